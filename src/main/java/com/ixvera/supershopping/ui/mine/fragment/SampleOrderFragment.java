/*
 * Shows one status tab of the sample-order list as a paged list that supports pull-to-refresh and
 * load-more. initData reads the tab's status once and wires the refresh layout. After that, every
 * request goes through getData, which sends the current mIndex and mPage. The success callback
 * either replaces the adapter's list (page 1) or appends to it (later pages), and it toggles the
 * no-data text. mPage is the shared cursor: refresh sets it to 1, load-more raises it, and an
 * empty later page or any error steps it back through fail().
 */
package com.ixvera.supershopping.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.mine.adapter.OrderGoodsAdapter;
import com.ixvera.supershopping.ui.mine.bean.OrderGoodsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 样品订单列表的一页：参数 index 为状态（0 全部、1 待发货、2 待收货、3 已完成），可刷新和加载更多。
 */
public class SampleOrderFragment extends LazyBaseFragments {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private OrderGoodsAdapter mAdapter;
    /**
     * Sent as the "status" parameter, copied from the "index" argument; a missing key yields 0
     * from Bundle.getInt, which is the "all" tab.
     */
    private int mIndex;
    /**
     * 1-based page cursor. It is changed before a request is sent and rolled back when the request
     * brings nothing, so the next load-more asks for the same page again.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_sample_order, null);
        return mRootView;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        mIndex = getArguments().getInt("index");
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderGoodsAdapter(mContext);
        rvList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(rl -> {
            // Resetting to 1 makes the success callback take the replace branch instead of
            // appending.
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(rl -> {
            // Incremented before the request, for example from 2 to 3; if page 3 comes back empty
            // or fails, mPage returns to 2.
            mPage++;
            getData();
        });
    }

    @Override
    protected void loadData() {
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_SAMPLE_LIST)
                .addParam("status", mIndex + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The page items are read from the "records" array inside data; a null
                        // result is treated the same as an empty page below.
                        List<OrderGoodsBean> list = JSONUtils.parserArray(data, "records", OrderGoodsBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (list != null && list.size() > 0) {
                                // Clears a "no more data" state left by an earlier empty load, so
                                // load-more works again after a refresh.
                                refreshLayout.resetNoMoreData();
                                tvNoData.setVisibility(View.GONE);
                                mAdapter.refreshList(list);
                            } else {
                                mAdapter.clear();
                                tvNoData.setVisibility(View.VISIBLE);
                                // An empty first page also blocks load-more, because there is
                                // nothing to page past.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (list != null && list.size() > 0) {
                                mAdapter.appendToList(list);
                            } else {
                                // Rolls the cursor back so that mPage always names the last page
                                // that really held items.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        fail();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        fail();
                    }
                });
    }

    /**
     * Shared by server errors and network failures. On page 1 the list is emptied and the no-data
     * text is shown. On later pages only the cursor is rolled back and the already shown items
     * stay, and load-more is not marked finished, so the user can retry.
     */
    private void fail() {
        if (mPage == 1) {
            refreshLayout.finishRefresh();
            mAdapter.clear();
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            mPage--;
            refreshLayout.finishLoadMore();
        }
    }
}
