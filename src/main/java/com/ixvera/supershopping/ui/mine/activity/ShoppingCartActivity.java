/*
 * Drives the cart page. getCartList loads shops and their goods into mCartBeans, the one list that
 * ShoppingCartAdapter renders and whose selection flags every other method reads. Each selection
 * change ends in showTotal, whether it comes through the adapter callback or selectAll. showTotal
 * recomputes the price, the count and both select-all icons from those flags alone. The title-bar
 * toggle only swaps the settlement and delete bars, and delete posts the ticked ids and then
 * reloads the cart. A separate liked-goods grid pages through the server with mPage, which
 * pull-to-refresh and load-more share.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;
import com.ixvera.supershopping.ui.mine.adapter.MineLikeAdapter;
import com.ixvera.supershopping.ui.mine.adapter.ShoppingCartAdapter;
import com.ixvera.supershopping.ui.mine.bean.MineLikeBean;
import com.ixvera.supershopping.ui.mine.bean.ShoppingCartBean;
import com.ixvera.supershopping.utils.ArithUtils;
import com.ixvera.supershopping.widget.CustomExpandableListView;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 购物车：按店铺分组的商品，勾选商品、店铺或全选后合计价格和件数；“编辑”切换到删除栏，删除勾选的商品；
 * 下方为猜你喜欢，可刷新和加载更多。
 */
public class ShoppingCartActivity extends BaseActivity {

    @BindView(R.id.shopping_cart_status_bar_view)
    View statusBarView;
    @BindView(R.id.elv_shopping_cart)
    CustomExpandableListView elvShoppingCar;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.ll_select_all2)
    LinearLayout llSelectAll2;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.iv_select_all2)
    ImageView ivSelectAll2;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_order)
    LinearLayout btnOrder;
    @BindView(R.id.ll_delete)
    LinearLayout btnDelete;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(R.id.rv_like)
    CustomRecyclerView rvLike;
    @BindView(R.id.tv_right_content)
    TextView tvTitlebarRight;
    @BindView(R.id.include_settlement)
    View include_settlement;
    @BindView(R.id.include_delete)
    View include_delete;
    @BindView(R.id.shopping_cart_null)
    View shopping_cart_null;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;

    /**
     * Final so the instance handed to ShoppingCartAdapter never changes; reloads clear and refill
     * this same list instead of replacing it.
     */
    private final List<ShoppingCartBean> mCartBeans = new ArrayList<>();
    private ShoppingCartAdapter mCartAdapter;
    private MineLikeAdapter mLikeAdapter;
    /**
     * The liked-list page last requested, starting at 1. Load-more raises it before the request,
     * and the callbacks lower it when that page fails or comes back empty. After a failed page 3,
     * for example, mPage returns to 2 and the next load-more asks for 3 again.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initData() {
        // Removes the default expand/collapse arrow; getCartList opens the groups from code
        // instead.
        elvShoppingCar.setGroupIndicator(null);
        // 店铺组始终展开，点击店铺不收起
        elvShoppingCar.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        // The adapter gets the same mCartBeans list and showTotal as a callback, so whenever it
        // calls back, the totals are recomputed from the shared flags.
        mCartAdapter = new ShoppingCartAdapter(mContext, mCartBeans, this::showTotal);
        elvShoppingCar.setAdapter(mCartAdapter);
        // Both select-all controls run the same toggle, and showTotal keeps their two icons in
        // step.
        llSelectAll.setOnClickListener(v -> selectAll());
        llSelectAll2.setOnClickListener(v -> selectAll());
        btnDelete.setOnClickListener(v -> delete());

        // Vertical scrolling is disabled so the two-column liked grid never scrolls by itself.
        rvLike.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Kept from taking focus, so the grid does not grab focus when its items load.
        rvLike.setFocusable(false);
        mLikeAdapter = new MineLikeAdapter(mContext);
        rvLike.setAdapter(mLikeAdapter);
        mLikeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineLikeBean>() {
            @Override
            public void onItemClick(View view, int position, MineLikeBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, MineLikeBean data) {
            }
        });
        // Pull-to-refresh reloads the cart and page 1 of the liked list. Only the liked request's
        // callbacks call finishRefresh, so the refresh header waits for that request, not for the
        // cart.
        refreshLayout.setOnRefreshListener(rl -> {
            mPage = 1;
            getCartList();
            getLikeList();
        });
        // Load-more touches only the liked list, and raises mPage before requesting it.
        refreshLayout.setOnLoadMoreListener(rl -> {
            mPage++;
            getLikeList();
        });
        // The first load starts both requests at once. Their callbacks update different views, so
        // the order in which they return does not matter.
        getCartList();
        getLikeList();
    }

    /**
     * Handles the back arrow, the settlement button and the edit toggle; the select-all and delete
     * controls are wired in initData instead.
     */
    @OnClick({R.id.iv_back, R.id.ll_order, R.id.tv_right_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_order:
                // An empty id string means no goods are ticked, and brings the choose-goods
                // prompt.
                if (getSelectIds().isEmpty()) {
                    toast("请选择要结算的商品");
                }
                break;
            case R.id.tv_right_content:
                // 编辑：显示删除栏；完成：回到结算栏
                boolean edit = include_settlement.getVisibility() == View.VISIBLE;
                // The mode is read from include_settlement's visibility, not kept in a field, so
                // the two bars must always be set to opposite states, as these two lines do.
                include_settlement.setVisibility(edit ? View.GONE : View.VISIBLE);
                include_delete.setVisibility(edit ? View.VISIBLE : View.GONE);
                tvTitlebarRight.setText(edit ? "完成" : "编辑");
                break;
        }
    }

    /**
     * 获取购物车列表
     */
    private void getCartList() {
        // The loading dialog covers only the cart request; getLikeList runs without one.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CART_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<ShoppingCartBean> list = JSONUtils.jsonString2Beans(data, ShoppingCartBean.class);
                        // Cleared and refilled in place because the adapter holds this exact list;
                        // a null parse result leaves it empty.
                        mCartBeans.clear();
                        if (list != null) {
                            mCartBeans.addAll(list);
                        }
                        mCartAdapter.notifyDataSetChanged();
                        // Every shop group is expanded after notifyDataSetChanged, because the
                        // group click listener swallows taps and a group could not be opened by
                        // hand.
                        for (int i = 0; i < mCartBeans.size(); i++) {
                            elvShoppingCar.expandGroup(i);
                        }
                        // An empty cart shows the empty view and hides the list; otherwise the
                        // reverse.
                        shopping_cart_null.setVisibility(mCartBeans.isEmpty() ? View.VISIBLE : View.GONE);
                        elvShoppingCar.setVisibility(mCartBeans.isEmpty() ? View.GONE : View.VISIBLE);
                        // Totals are recomputed because the reload replaced every bean and its
                        // selection flag.
                        showTotal();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 合计勾选商品的价格和件数，并同步全选图标
     */
    private void showTotal() {
        // Sums in BigDecimal: each line's ArithUtils.mul product of price and quantity becomes a
        // BigDecimal and is added. Ticked lines of 12.5 × 2 and 3.1 × 1 give a total equal to 28.1
        // and a count of 3.
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        // Starts true only when at least one shop exists, and any unticked goods turns it false,
        // so an empty cart shows both select-all icons unticked.
        boolean all = !mCartBeans.isEmpty();
        for (ShoppingCartBean shop : mCartBeans) {
            for (ShoppingCartBean.GoodsBean goods : shop.getGoods()) {
                if (goods.isSelect()) {
                    total = total.add(new BigDecimal(ArithUtils.mul(goods.getPrice(), goods.getNum() + "")));
                    // The count adds quantities, not lines, so one goods with quantity 3 adds 3.
                    count += goods.getNum();
                } else {
                    all = false;
                }
            }
        }
        // toPlainString keeps the amount out of exponent notation.
        tvTotalPrice.setText("¥" + total.toPlainString());
        tvNum.setText("结算(" + count + ")");
        ivSelectAll.setImageResource(all ? R.mipmap.ic_agree_selected : R.mipmap.ic_agree_no_select);
        ivSelectAll2.setImageResource(all ? R.mipmap.ic_agree_selected : R.mipmap.ic_agree_no_select);
    }

    /**
     * 全选；已全选时全部取消
     */
    private void selectAll() {
        // First pass: select becomes true if any goods is unticked. A partly ticked cart therefore
        // becomes fully ticked, only a fully ticked cart is cleared, and an empty cart stays
        // unchanged.
        boolean select = false;
        for (ShoppingCartBean shop : mCartBeans) {
            for (ShoppingCartBean.GoodsBean goods : shop.getGoods()) {
                select |= !goods.isSelect();
            }
        }
        // Second pass writes that one value into every goods, then the list and the totals are
        // refreshed.
        for (ShoppingCartBean shop : mCartBeans) {
            for (ShoppingCartBean.GoodsBean goods : shop.getGoods()) {
                goods.setSelect(select);
            }
        }
        mCartAdapter.notifyDataSetChanged();
        showTotal();
    }

    /**
     * 勾选的购物车记录 id，逗号分隔
     */
    private String getSelectIds() {
        StringBuilder ids = new StringBuilder();
        for (ShoppingCartBean shop : mCartBeans) {
            for (ShoppingCartBean.GoodsBean goods : shop.getGoods()) {
                if (goods.isSelect()) {
                    // A comma goes before every id except the first, so ticked ids 7, 9 and 12
                    // give "7,9,12". Nothing ticked gives an empty string, which both callers
                    // treat as no selection.
                    ids.append(ids.length() == 0 ? "" : ",").append(goods.getId());
                }
            }
        }
        return ids.toString();
    }

    /**
     * Posts all ticked ids as one comma-separated "ids" parameter. The local list is not edited;
     * it is rebuilt only by the reload after success.
     */
    private void delete() {
        String ids = getSelectIds();
        if (ids.isEmpty()) {
            toast("请选择要删除的商品");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CART_DELETE)
                .addParam("ids", ids)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // Reloads instead of removing beans locally, so the list and the totals
                        // show what the server kept; getCartList opens its own loading dialog.
                        getCartList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 获取猜你喜欢列表
     */
    private void getLikeList() {
        // Sends mPage and Constants.PAGE_SIZE as parameters, without a loading dialog; the refresh
        // layout's own animations show progress.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_GUESS_LIKE)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Reads the array under "records" in the result.
                        List<MineLikeBean> list = JSONUtils.parserArray(result, "records", MineLikeBean.class);
                        // Page 1 replaces the grid's items and ends a refresh; later pages append
                        // and end a load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (list != null && list.size() > 0) {
                                // A non-empty first page turns load-more back on after an earlier
                                // empty result had switched it off.
                                refreshLayout.resetNoMoreData();
                                mLikeAdapter.refreshList(list);
                            } else {
                                // An empty first page clears the old items and blocks load-more
                                // until the next refresh.
                                mLikeAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (list != null && list.size() > 0) {
                                mLikeAdapter.appendToList(list);
                            } else {
                                // An empty later page is not kept as current, so mPage points back
                                // at the last page that had items.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishLike();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishLike();
                    }
                });
    }

    /**
     * Shared by onError and onFailure. It stops whichever animation the request started and, for a
     * load-more, steps mPage back so the same page is requested next time. A failed refresh keeps
     * mPage at 1 and leaves the old items on screen.
     */
    private void finishLike() {
        if (mPage == 1) {
            refreshLayout.finishRefresh();
        } else {
            mPage--;
            refreshLayout.finishLoadMore();
        }
    }
}
