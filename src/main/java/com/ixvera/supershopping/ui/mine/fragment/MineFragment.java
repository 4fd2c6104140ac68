/*
 * Drives the personal-centre tab. When the view resumes or is pulled to refresh, it requests the
 * user's profile, order and follow counters, shop status and a paged guess-you-like list. Each
 * reply is written into the bound views when its callback arrives. The four requests run
 * independently through BaseOkHttpClient, so they can finish in any order. Their shared state is
 * mPersonDataBean, mDepositMoney, mPage and the label of tvMineOpen. Taps go through
 * onViewClicked, which sends logged-out users to the login prompt and otherwise opens the matching
 * screen, sometimes with values from the last loaded profile.
 */
package com.ixvera.supershopping.ui.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.WornPopup;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;
import com.ixvera.supershopping.ui.home.activity.IntegralActivity;
import com.ixvera.supershopping.ui.home.activity.ZeroTakeActivity;
import com.ixvera.supershopping.ui.mine.activity.CollectActivity;
import com.ixvera.supershopping.ui.mine.activity.CollectionActivity;
import com.ixvera.supershopping.ui.mine.activity.ConcernActivity;
import com.ixvera.supershopping.ui.mine.activity.DisCountActivity;
import com.ixvera.supershopping.ui.mine.activity.FeedBackActivity;
import com.ixvera.supershopping.ui.mine.activity.FootActivity;
import com.ixvera.supershopping.ui.mine.activity.InvitationActivity;
import com.ixvera.supershopping.ui.mine.activity.MyShopActivity;
import com.ixvera.supershopping.ui.mine.activity.OpenShopActivity;
import com.ixvera.supershopping.ui.mine.activity.OrderActivity;
import com.ixvera.supershopping.ui.mine.activity.PersonDataActivity;
import com.ixvera.supershopping.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.supershopping.ui.mine.activity.QrCodeActivity;
import com.ixvera.supershopping.ui.mine.activity.RealNameActivity;
import com.ixvera.supershopping.ui.mine.activity.SettingActivity;
import com.ixvera.supershopping.ui.mine.activity.ShoppingCartActivity;
import com.ixvera.supershopping.ui.mine.activity.SignInActivity;
import com.ixvera.supershopping.ui.mine.activity.VipActivity;
import com.ixvera.supershopping.ui.mine.activity.WatchMoneyActivity;
import com.ixvera.supershopping.ui.mine.adapter.MineLikeAdapter;
import com.ixvera.supershopping.ui.mine.bean.MineCountBean;
import com.ixvera.supershopping.ui.mine.bean.MineLikeBean;
import com.ixvera.supershopping.ui.mine.bean.MySetBean;
import com.ixvera.supershopping.ui.mine.bean.PersonDataBean;
import com.ixvera.supershopping.ui.mine.bean.ShopDataBean;
import com.ixvera.supershopping.utils.LoginCheckUtils;
import com.ixvera.supershopping.utils.NumDataUtil;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述 我的
 */
public class MineFragment extends LazyBaseFragments {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.iv_my_vip)
    ImageView ivMyVip;
    @BindView(R.id.rv_like)
    CustomRecyclerView rvLike;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_my_card)
    TextView tvMyCard;
    @BindView(R.id.tv_my_vermicelli_num)
    TextView tvMyVermicelliNum;
    @BindView(R.id.tv_my_care_num)
    TextView tvMyCareNum;
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;
    @BindView(R.id.tv_my_foot)
    TextView tvMyFoot;
    @BindView(R.id.tv_unread_pay)
    TextView tvUnreadPay;
    @BindView(R.id.tv_unread_deliver)
    TextView tvUnreadDeliver;
    @BindView(R.id.tv_unread_receiver)
    TextView tvUnreadReceiver;
    /**
     * Bound to the exchange badge id; it shows the after-sale count from getCount and also serves
     * as the anchor view for the real-name popup.
     */
    @BindView(R.id.tv_unread_exchange)
    TextView tvUnreadSale;
    @BindView(R.id.tv_mine_open)
    TextView tvMineOpen;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced by a fresh popup each time the shop-entry button needs to ask for real-name
     * verification.
     */
    private WornPopup mWornPopup;
    private MineLikeAdapter mLikeAdapter;

    private int mStatusBarHeight;//状态栏的高度

    /**
     * Set by getPersonData and set back to null in the logged-out branch of onResume. The VIP,
     * settings and QR-code taps read it, and each of them checks it for null first.
     */
    private PersonDataBean mPersonDataBean;

    /**
     * Reassigned by every list reply, so it holds only the most recent page; the adapter keeps the
     * accumulated list.
     */
    private List<MineLikeBean> mLikeBeans = new ArrayList<>();
    private List<MySetBean> mySetBeans = new ArrayList<>();
    /**
     * One-based page number sent as pageNo. onResume and pull-to-refresh set it to 1, and
     * load-more adds 1. The list callbacks read it when the reply arrives to choose between
     * replacing and appending.
     */
    private int mPage = 1;
    protected boolean isVisible = false;//视图是否可见
    /**
     * Deposit amount taken from the shop reply when its state is 3, then passed to the payment
     * screen when the button reads 未缴纳保证金.
     */
    private String mDepositMoney = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent view, so the root element's own layout_ attributes are not
        // applied.
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Two columns. canScrollVertically returns false, so this RecyclerView never scrolls
        // vertically by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLike.setLayoutManager(layoutManager);
        rvLike.setFocusable(false);
        // Sets the refresh listeners before the adapter exists. This works because the listeners
        // only use mLikeAdapter when a gesture fires, and the adapter is assigned immediately
        // after.
        initRefreshLayout();
        mLikeAdapter = new MineLikeAdapter(mContext);
        rvLike.setAdapter(mLikeAdapter);
        //为recycleView类型的Adapter设置item点击监听
        mLikeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineLikeBean>() {
            @Override
            public void onItemClick(View view, int position, MineLikeBean data) {
                Bundle bundle = new Bundle();
                // The goods id is turned into a string by concatenation and sent under the key
                // "id".
                bundle.putString("id", data.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, MineLikeBean data) {
            }
        });
    }

    @Override
    protected void loadData() {
        // Only delegates. Every fetch on this screen starts from onResume or from the refresh
        // listeners.
        super.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so data is refetched each time. The
        // guess-you-like list restarts from page 1 whether or not a user is logged in.
        mPage = 1;
        getLikeList();
        // Resets the shop button to its default label before getShopInfo may replace it. A
        // logged-out user, a failed shop request or a null parse result therefore leaves 商家入驻
        // showing.
        tvMineOpen.setText("商家入驻");
        // Throughout this class, check() returning true leads to the login prompt, so this negated
        // test is the logged-in branch.
        if (!LoginCheckUtils.check()) {
            getPersonData();
            getCount();
            getShopInfo();

            // Set to true only here, and set back to false in onDestroyView.
            isVisible = true;
        } else {
            // Logged-out placeholder: the last user's counters show 0, the order badges and the
            // VIP mark are hidden as for a user without them, and that user's data is dropped.
            tvName.setText("未登录");
            ivHeader.setImageResource(R.mipmap.ic_default_header);
            for (TextView count : new TextView[]{tvMyCard, tvMyCareNum, tvMyCollection, tvMyFoot, tvMyVermicelliNum}) count.setText("0");
            for (TextView badge : new TextView[]{tvUnreadPay, tvUnreadDeliver, tvUnreadReceiver, tvUnreadSale}) badge.setVisibility(View.INVISIBLE);
            ivMyVip.setVisibility(View.GONE);
            mPersonDataBean = null;
        }
    }


    @OnClick({R.id.iv_header, R.id.tv_my_sign_in, R.id.tv_mine_integer, R.id.tv_my_vip, R.id.tv_mine_feedback,
            R.id.ll_card, R.id.tv_mine_setting, R.id.llyt_collection, R.id.tv_watch_money, R.id.llyt_foot,
            R.id.tv_mine_collection, R.id.tv_order, R.id.iv_car, R.id.rlyt_pay, R.id.rlyt_deliver, R.id.rlyt_receiver,
            R.id.rlyt_exchange, R.id.tv_my_care, R.id.tv_my_care_num, R.id.tv_name, R.id.tv_mine_invitation, R.id.tv_mine_zero,
            R.id.tv_mine_qr_code, R.id.tv_mine_open})
    public void onViewClicked(View view) {
        // Created for every tap; only the cases that pass extras fill it.
        Bundle bundle = new Bundle();
        // Most cases follow one pattern: when check() is true, show the login prompt; otherwise
        // open the target screen.
        switch (view.getId()) {
            case R.id.tv_my_care_num:
            case R.id.tv_my_care:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, ConcernActivity.class);
                }
                break;
            case R.id.tv_mine_invitation://分享赚钱
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, InvitationActivity.class);
                }
                break;
            case R.id.tv_mine_collection://我的收藏
                // The only case that opens its screen without the login check.
                MyApplication.openActivity(mContext, CollectionActivity.class);
                break;
            case R.id.tv_mine_zero://我的0元拿
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    // Fixed activityId sent to the zero-price screen.
                    bundle.putString("activityId", "8");
                    MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                }
                break;
            case R.id.iv_header://头像
            case R.id.tv_name://昵称
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, PersonDataActivity.class);
                }
                break;
            case R.id.tv_my_vip://VIP
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else if (mPersonDataBean != null) {
                    // userType comes from the last personal data loaded by getPersonData; until
                    // that has loaded, a tap does nothing.
                    bundle.putString("userType", mPersonDataBean.getUserType());
                    MyApplication.openActivity(mContext, VipActivity.class, bundle);
                }
                break;
            case R.id.tv_mine_integer://积分
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, IntegralActivity.class);
                }
                break;
            case R.id.ll_card: //卡券
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, DisCountActivity.class);
                }
                break;
            case R.id.tv_mine_feedback://意见反馈
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, FeedBackActivity.class);
                }
                break;
            case R.id.tv_my_sign_in://签到
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, SignInActivity.class);
                }
                break;
            case R.id.tv_mine_setting: //设置
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    if (mPersonDataBean != null) {
                        // The nickname is added only once a profile has loaded; before that,
                        // SettingActivity gets an empty bundle.
                        bundle.putString("USER_NICK", mPersonDataBean.getNickname() + "");
                    }
                    MyApplication.openActivity(mContext, SettingActivity.class, bundle);
                }
                break;
            case R.id.tv_watch_money: //我的钱包
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, WatchMoneyActivity.class);
                }
                break;
            case R.id.llyt_collection: //我的收藏--商品
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, CollectActivity.class);
                }
                break;
            case R.id.llyt_foot://我的足迹
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, FootActivity.class);
                }
                break;
            case R.id.iv_car://购物车
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, ShoppingCartActivity.class);
                }
                break;
            case R.id.tv_order:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    //全部
                    bundle.putInt("index", 0);
                    MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                }
                break;
            case R.id.rlyt_pay://待付款
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    bundle.putInt("index", 1);
                    MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                }
                break;
            case R.id.rlyt_deliver://待发货
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    bundle.putInt("index", 2);
                    MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                }
                break;
            case R.id.rlyt_receiver://待收货
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    bundle.putInt("index", 3);
                    MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                }
                break;
            case R.id.rlyt_exchange://售后退款
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    bundle.putInt("index", 5);
                    MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                }
                break;
            case R.id.tv_mine_qr_code:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else if (mPersonDataBean != null) {
                    bundle.putString("shareScore", mPersonDataBean.getShareScore());
                    bundle.putString("qrCode", mPersonDataBean.getQrCode());
                    bundle.putString("shareUrl", mPersonDataBean.getShareUrl());
                    // Always passes isShow as true from this screen.
                    bundle.putBoolean("isShow", true);
                    MyApplication.openActivity(mContext, QrCodeActivity.class, bundle);
                }
                break;
            case R.id.tv_mine_open:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    // The action depends on the current label text, trimmed, as set by onResume or
                    // getShopInfo. The labels 店铺已关闭 and 店铺审核中 match no branch, so with them a tap
                    // does nothing.
                    if ("我的店铺".equals(tvMineOpen.getText().toString().trim())) {
                        MyApplication.openActivity(mContext, MyShopActivity.class);
                        // Returning here has the same effect as break, because nothing follows the
                        // switch.
                        return;
                    } else if ("商家入驻".equals(tvMineOpen.getText().toString().trim())) {
                        // The real-auth value comes from preferences, which getPersonData fills
                        // from certificationStatus. It therefore reflects the last profile saved,
                        // not a fresh check. The value "3" shows the under-review toast, "2" opens
                        // the shop application, and any other value shows the verification popup.
                        if ("3".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
                            ToastUtils.show(mContext, "实名认证审核中，请审核通过后再试");
                            return;
                        } else if ("2".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
                            MyApplication.openActivity(mContext, OpenShopActivity.class);
                        } else {
                            // The popup's submit opens real-name verification. Its cancel callback
                            // does nothing here.
                            mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                                @Override
                                public void submit() {
                                    MyApplication.openActivity(mContext, RealNameActivity.class);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            mWornPopup.setTitle("系统检测到您未实名认证或没有申请商家服务，请认证");
                            mWornPopup.setButton("取消", "去认证");
                            // The anchor view only provides the window; the popup is centred with
                            // zero offsets.
                            mWornPopup.showAtLocation(tvUnreadSale, Gravity.CENTER, 0, 0);
                        }
                    } else if ("未缴纳保证金".equals(tvMineOpen.getText().toString().trim())) {
                        //缴纳保证金
                        bundle.putBoolean("deposit",true);
                        // The label reads 未缴纳保证金 only after the state-3 branch of getShopInfo has
                        // run, and that branch also stores mDepositMoney. The amount sent is
                        // therefore the one from that same reply.
                        bundle.putString("depositMoney", mDepositMoney + "");
                        MyApplication.openActivity(mContext, PlayMoenyActivity.class, bundle);
                    }
                }
                break;
        }
    }

    /**
     * 获取个人信息
     */
    private void getPersonData() {
        // Loads the logged-in user's profile, fills the header, name, card count, VIP mark and fan
        // count, and saves several fields into preferences.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_PERSON_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        // Every callback in this class dismisses the shared loading dialog
                        // whatever the outcome, although no method here shows it.
                        StyledDialogUtils.getInstance().dismissLoading();
                        mPersonDataBean = JSONUtils.jsonString2Bean(result, PersonDataBean.class);
                        // The avatar path is turned into a full photo URL, with the default header
                        // image as the fallback resource.
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mPersonDataBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                        tvName.setText(mPersonDataBean.getNickname());
                        tvMyCard.setText(mPersonDataBean.getCountCard());
                        // The VIP mark is shown only when userType equals "2"; every other value
                        // hides it.
                        if ("2".equals(mPersonDataBean.getUserType())) {
                            ivMyVip.setVisibility(View.VISIBLE);
                        } else {
                            ivMyVip.setVisibility(View.GONE);
                        }
                        // Fan counts below 10000 are shown as plain numbers, so 9999 appears as
                        // "9999". From 10000 upward, the text goes through
                        // NumDataUtil.formatNumberWithUnit.
                        if (mPersonDataBean.getCoutUser() < 10000) {
                            tvMyVermicelliNum.setText(mPersonDataBean.getCoutUser() + "");
                        } else {
                            tvMyVermicelliNum.setText(NumDataUtil.formatNumberWithUnit(mPersonDataBean.getCoutUser() + ""));
                        }
                        // Saves the profile fields into preferences. The real-auth value saved
                        // from certificationStatus is what the shop-entry tap checks later.
                        MyApplication.mPreferenceProvider.setIsPayPwd(mPersonDataBean.getIsSetPayPassword());
                        MyApplication.mPreferenceProvider.setPhoto(mPersonDataBean.getAvatar() + "");
                        MyApplication.mPreferenceProvider.setUserName(mPersonDataBean.getNickname() + "");
                        MyApplication.mPreferenceProvider.setIsBindWx(mPersonDataBean.getIsBindWeChat() + "");
                        MyApplication.mPreferenceProvider.setIsBindWx(mPersonDataBean.getIsBindWeChat() + "");
                        MyApplication.mPreferenceProvider.setRealAuth(mPersonDataBean.getCertificationStatus() + "");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 获取数量统计
     */
    private void getCount() {
        // Loads the follow, collection and footprint counters and the four order-state badges.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_TYPE_COUNT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        MineCountBean countBean = JSONUtils.jsonString2Bean(result, MineCountBean.class);
                        // When parsing yields null, every counter and badge keeps its previous
                        // text and visibility.
                        if (countBean != null) {
                            tvMyCareNum.setText(countBean.getTotalFocus() + "");
                            tvMyCollection.setText(countBean.getTotalCollect() + "");
                            tvMyFoot.setText(countBean.getTotalBrowse() + "");
                            // Each badge follows the same rule. A count above 99 shows "+99", a
                            // count from 1 to 99 shows the number, and zero or less hides the
                            // badge with INVISIBLE, so its space stays. For example, 150 becomes
                            // "+99", 7 becomes "7" and 0 is hidden.
                            if (countBean.getPendingPayment() > 0) {
                                tvUnreadPay.setVisibility(View.VISIBLE);
                                if (countBean.getPendingPayment() > 99) {
                                    tvUnreadPay.setText("+99");
                                } else {
                                    tvUnreadPay.setText(countBean.getPendingPayment() + "");
                                }
                            } else {
                                tvUnreadPay.setVisibility(View.INVISIBLE);
                            }
                            if (countBean.getToBeDelivered() > 0) {
                                tvUnreadDeliver.setVisibility(View.VISIBLE);
                                if (countBean.getToBeDelivered() > 99) {
                                    tvUnreadDeliver.setText("+99");
                                } else {
                                    tvUnreadDeliver.setText(countBean.getToBeDelivered() + "");
                                }
                            } else {
                                tvUnreadDeliver.setVisibility(View.INVISIBLE);
                            }

                            // The inbound count drives the to-be-received badge.
                            if (countBean.getInbound() > 0) {
                                tvUnreadReceiver.setVisibility(View.VISIBLE);
                                if (countBean.getInbound() > 99) {
                                    tvUnreadReceiver.setText("+99");
                                } else {
                                    tvUnreadReceiver.setText(countBean.getInbound() + "");
                                }
                            } else {
                                tvUnreadReceiver.setVisibility(View.INVISIBLE);
                            }


                            // The returns count drives the after-sale badge held in tvUnreadSale.
                            if (countBean.getReturns() > 0) {
                                tvUnreadSale.setVisibility(View.VISIBLE);
                                if (countBean.getReturns() > 99) {
                                    tvUnreadSale.setText("+99");
                                } else {
                                    tvUnreadSale.setText(countBean.getReturns() + "");
                                }
                            } else {
                                tvUnreadSale.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 获取猜你喜欢列表
     */
    private void getLikeList() {
        // Requests page mPage of the guess-you-like list, with Constants.PAGE_SIZE items per page.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_GUESS_LIKE)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Items are read from the "records" array of the result.
                        mLikeBeans = JSONUtils.parserArray(result, "records", MineLikeBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mLikeBeans != null && mLikeBeans.size() > 0) {
                                // A non-empty first page clears any earlier no-more-data state, so
                                // load-more works again after a refresh.
                                refreshLayout.resetNoMoreData();
                                mLikeAdapter.refreshList(mLikeBeans);
                            } else {
                                // An empty or unparsable first page clears the grid and turns off
                                // load-more.
                                mLikeAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mLikeBeans != null && mLikeBeans.size() > 0) {
                                // Later pages are appended to what the adapter already holds.
                                mLikeAdapter.appendToList(mLikeBeans);
                            } else {
                                // An empty later page ends loading, so further pull-ups do not
                                // request more.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On a server error, a first page clears the grid; a later page stops the
                        // load-more spinner and turns off further loading.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mLikeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure is handled the same way as a server error.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mLikeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }


    /**
     * 获取商家信息
     */
    private void getShopInfo() {
        // Loads the user's shop record and sets the shop-entry label from its state.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_MY_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ShopDataBean shopDataBean = JSONUtils.jsonString2Bean(result, ShopDataBean.class);
                        if (shopDataBean != null) {


                            // State 1 shows 我的店铺, 0 shows 店铺已关闭, 3 shows 未缴纳保证金 and stores the
                            // deposit amount, and any other value shows 店铺审核中.
                            if (shopDataBean.getShopState() == 1) {
                                tvMineOpen.setText("我的店铺");
                            } else if (shopDataBean.getShopState() == 0) {
                                tvMineOpen.setText("店铺已关闭");
                            } else if (shopDataBean.getShopState() == 3) {
                                tvMineOpen.setText("未缴纳保证金");
                                // The amount is concatenated into a string. Other states leave the
                                // previously stored amount unchanged.
                                mDepositMoney = shopDataBean.getMoneyBzj() + "";
                            } else {
                                tvMineOpen.setText("店铺审核中");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 初始化 刷新布局
     */
    private void initRefreshLayout() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Pull-to-refresh repeats the fetches made by onResume. It does not reset the shop
            // label or the logged-out placeholders.
            mPage = 1;
            getLikeList();
            if (!LoginCheckUtils.check()) {
                getPersonData();
                getCount();
                getShopInfo();
            }

        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            // Load-more requests the next page and, when logged in, also reloads the profile and
            // counters, but not the shop info.
            mPage += 1;
            getLikeList();
            if (!LoginCheckUtils.check()) {
                getPersonData();
                getCount();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared when the view is destroyed, which pairs with the logged-in branch of onResume
        // that sets it.
        isVisible = false;
    }
}
