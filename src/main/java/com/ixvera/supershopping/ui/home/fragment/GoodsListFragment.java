/*
 * Loads goods page by page into a two-column grid. loadData and pull-to-refresh reset mPage to 1,
 * a pull-up adds one, and each then calls getGoodsList, which builds the request from the fragment
 * arguments and the current mPage. The reply either replaces the list (page 1) or is appended to
 * it, and a short page marks the end so load-more stops. A tap opens GoodsDetailActivity with the
 * goods id.
 */
package com.ixvera.supershopping.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;
import com.ixvera.supershopping.ui.home.adapter.SearchResultAdapter;
import com.ixvera.supershopping.ui.home.bean.SearchResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 商品列表页：参数 "id" 为分类（"" 为全部），有 "activityId"、"adverId" 时一并带上；
 * 两列商品，下拉刷新、上拉加载，点击打开商品详情。第一次可见时加载。
 */
public abstract class GoodsListFragment extends LazyBaseFragments {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    private SearchResultAdapter mAdapter;
    /**
     * Page number of the latest request, starting at 1; refresh, load-more and the reply handler
     * all share it.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so layout params declared on the root in XML are not
        // applied.
        return inflater.inflate(R.layout.frag_goods_list, null);
    }

    @Override
    public void initView() {
        rvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new SearchResultAdapter(mContext);
        rvGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchResultBean>() {
            @Override
            public void onItemClick(View view, int position, SearchResultBean item) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + item.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SearchResultBean item) {
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getGoodsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request, so the reply handler sees this page number, e.g. 2
            // after the first pull-up.
            mPage = mPage + 1;
            getGoodsList();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void loadData() {
        mPage = 1;
        getGoodsList();
    }

    /**
     * 排序：1 综合，5 最新
     */
    protected String getSortType() {
        // Default sort; a subclass may override this to change the sortType parameter.
        return "1";
    }

    private void getGoodsList() {
        // Assumes arguments were set before the first load, since getArguments returns null
        // otherwise.
        Bundle args = getArguments();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_GOODS_LIST)
                .addParam("categoryId", "" + args.getString("id"))
                .addParam("sortType", getSortType())
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE);
        // Optional filters are sent only when their key is present, e.g. arguments with activityId
        // but no adverId add only activityId.
        for (String key : new String[]{"activityId", "adverId"}) {
            if (args.containsKey(key)) {
                builder.addParam(key, args.getString(key));
            }
        }
        // A blocking loading dialog shows for every request, including refreshes, and each
        // callback path dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        builder.get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<SearchResultBean> beans = JSONUtils.parserArray(result, "records", SearchResultBean.class);
                // mPage is read when the reply arrives, so it must still hold the page that was
                // requested.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    // Clears any earlier no-more-data state so load-more works again after a
                    // refresh.
                    refreshLayout.resetNoMoreData();
                    mAdapter.refreshList(beans);
                } else {
                    refreshLayout.finishLoadMore();
                    mAdapter.appendToList(beans);
                }
                // If PAGE_SIZE were 10, a reply of 7 items, or none at all, would end paging,
                // while exactly 10 would leave load-more on.
                if (beans == null || beans.size() < Constants.PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Both finish calls run whichever gesture started the request, so neither
                // indicator is left spinning.
                StyledDialogUtils.getInstance().dismissLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
