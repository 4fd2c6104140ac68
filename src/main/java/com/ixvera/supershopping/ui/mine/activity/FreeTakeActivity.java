/*
 * Shows the detail screen for one zero-price item and lets the user share it. initData reads the
 * "id" extra, sets up a list that does not scroll, and calls getData. getData loads the detail for
 * that id and fills in the image, title, price, helper counts, a locked progress bar, a countdown
 * and the detail rows. The parsed response is kept in mDetailBean, and the countdown's TimerUtil
 * is kept in mTimerUtil so that onDestroy can release it. The invite button wraps the same id in a
 * JSON payload and shares it as a mini-program card through the Umeng share SDK.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.home.bean.ZeroDetailBean;
import com.ixvera.supershopping.ui.mine.adapter.FreeTakeAdapter;
import com.ixvera.supershopping.ui.mine.bean.FreeTakeBean;
import com.ixvera.supershopping.utils.ArithUtils;
import com.ixvera.supershopping.utils.TimerUtil;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class FreeTakeActivity extends BaseActivity {

    @BindView(R.id.iv_freetake)
    ImageView ivFreetake;
    @BindView(R.id.tv_freetake_title)
    TextView tvFreetakeTitle;
    @BindView(R.id.tv_freetake_person)
    TextView tvFreetakePerson;
    @BindView(R.id.tv_freetake_bargain)
    TextView tvFreetakeBargain;
    @BindView(R.id.tv_freetake_bad)
    TextView tvFreetakeBad;
    @BindView(R.id.rlv_freetake)
    CustomRecyclerView rlvFreetake;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.seek_progress)
    AppCompatSeekBar seekProgress;
    @BindView(R.id.tv_invite_friend)
    TextView tvInviteFriend;
    @BindView(R.id.tv_chop_friend)
    TextView tvChopFriend;
    @BindView(R.id.tv_cluster)
    TextView tvCluster;
    private ArrayList<FreeTakeBean> mFreeTakeBeans = new ArrayList<>();
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    private FreeTakeAdapter mFreeTakeAdapter;
    /**
     * Set by the detail request's success callback and read only inside that callback.
     */
    private ZeroDetailBean mDetailBean;
    private String mId = "";
    /**
     * Stays null unless the loaded expiry is still in the future, which is why onDestroy checks it
     * before releasing.
     */
    private TimerUtil mTimerUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freetake;
    }

    @Override
    protected void initData() {
        // The id keys both the detail request and the share payload, so it must be read before
        // getData runs.
        mId = getIntent().getStringExtra("id");
        initTitle("芒果-0元拿");
        // Returning false from canScrollVertically stops the list from scrolling on its own, so
        // its rows move only with the layout that holds them.
        rlvFreetake.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mFreeTakeAdapter = new FreeTakeAdapter(mContext);
        rlvFreetake.setAdapter(mFreeTakeAdapter);
        rlvFreetake.setFocusable(false);
        getData();
    }

    private void getData() {
        // Every callback path below dismisses this dialog first: success, error response and
        // network failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_ZERO_DETAIL)
                .addParam("zeroId", mId + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String bean, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parsing sits outside the try block, but every view update sits inside it, so a
                // null bean or field ends in a logged exception rather than a crash in the
                // callback.
                mDetailBean = JSONUtils.jsonString2Bean(bean, ZeroDetailBean.class);
                try {
                    if (mDetailBean.getZeroGoods() != null) {
                        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getZeroGoods().getSkuPicture()), ivFreetake, mContext, 10, R.mipmap.ic_default_wide);
                        tvFreetakeTitle.setText(mDetailBean.getZeroGoods().getGoodsName() + "");
                        tvFreetakePerson.setText(ArithUtils.showNumber(mDetailBean.getPurchasedQuantity()) + "人已免费拿");
                        tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getZeroGoods().getMoney()));

                        // The bar is locked so the user cannot drag it, and it only reflects
                        // server counts.
                        seekProgress.setEnabled(false);
                        // Max is the total helper count and progress is those already counted. For
                        // example, total 10 and left 3 gives progress 7 of 10, and the two text
                        // views then read 7 and 3.
                        seekProgress.setMax(mDetailBean.getTotalUserNum());
                        seekProgress.setProgress(mDetailBean.getTotalUserNum() - mDetailBean.getLeftUserNum());
                        tvFreetakeBargain.setText(mDetailBean.getTotalUserNum() - mDetailBean.getLeftUserNum() + "");
                        tvFreetakeBad.setText(mDetailBean.getLeftUserNum() + "");

                        // Remaining time is the expiry, parsed through DateUtils, minus the
                        // current time in milliseconds. An expiry one hour ahead gives 3,600,000.
                        // A zero or negative result starts no countdown.
                        long time = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getZeroGoods().getExpiredTime())) - System.currentTimeMillis();
                        if (time > 0) {
                            // The duration goes through the static millisInFuture, so it is set
                            // before the timer is built and started, and every TimerUtil sees the
                            // same value.
                            TimerUtil.millisInFuture = time;
                            mTimerUtil = new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond);
                            mTimerUtil.halfMillSecondTimers();
                        }
                    }
                    // The detail list is checked separately from the goods block, so its rows
                    // still appear when getZeroGoods is null.
                    if (mDetailBean.getDetailList() != null) {
                        mFreeTakeAdapter.refreshList(mDetailBean.getDetailList());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On an error response only the dialog is closed, and the views keep whatever the
                // layout gave them.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * A single handler serves three buttons and picks the branch by view id. The wiring is done in
     * FreeTakeActivity_ViewBinding.
     */
    @OnClick({R.id.tv_invite_friend, R.id.tv_chop_friend, R.id.tv_cluster})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_friend:
                // Builds {"type":"2","data":{"id":mId}}. If a put throws, the exception is only
                // printed, and the partly built object is still logged and shared.
                JSONObject object = new JSONObject();
                try {
                    object.put("type", "2");
                    JSONObject json = new JSONObject();
                    json.put("id", "" + mId);
                    object.put("data", json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.e("TAG", " object.toString()=" + object.toString());
                // 实例化一个UMMin对象，参数为兼容低版本的网页链接
                UMMin umMin = new UMMin("http://www.baidu.com");
                // 分享小程序的缩略图
                umMin.setThumb(new UMImage(mContext, R.mipmap.ic_share_zero_take));
                // 小程序标题
                umMin.setTitle("帮我0元拿");
                // 小程序描述
                umMin.setDescription("内容");
                // 小程序页面路径
                umMin.setPath("/pages/index/index?shareInfo=" + object.toString());
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                // Shares to the WEIXIN platform. The listener answers a result, an error or a
                // cancel with a short toast, and onStart does nothing.
                new ShareAction(mContext)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umMin)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                            }
                        }).share();
                break;
            case R.id.tv_chop_friend:
                break;
            case R.id.tv_cluster:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is released with the screen, so it stops ticking into its views.
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
            // Dropping the reference also lets the timer and the views it holds be released along
            // with the activity.
            mTimerUtil = null;
        }
    }
}
