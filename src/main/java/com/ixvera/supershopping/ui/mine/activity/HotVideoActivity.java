/*
 * Lists hot videos page by page with pull-to-refresh and load-more. Both gestures set mPage and
 * call getData, which requests that page with the fixed page size. On success, page 1 replaces the
 * list and later pages append to it. An empty or failed page 1 clears the list and shows the
 * no-data layout, while an empty or failed later page stops load-more. The shared mPage value
 * tells each callback which of these cases it is handling.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.mine.adapter.UpHotAdapter;
import com.ixvera.supershopping.ui.mine.bean.UpHotBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HotVideoActivity extends BaseActivity {

    @BindView(R.id.rlv_hotvideo)
    RecyclerView rlvHotvideo;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds only the most recent page's parsed records, while the adapter holds the accumulated
     * list.
     */
    private List<UpHotBean> mUpHotBeans = new ArrayList<>();

    /**
     * Page index starting at 1. Refresh resets it to 1 and load-more increments it before the
     * request.
     */
    private int mPage = 1;
    private UpHotAdapter mUpHotAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotvideo;
    }

    @Override
    protected void initData() {
        initTitle("上热门");
        rlvHotvideo.setLayoutManager(new LinearLayoutManager(this));
        rlvHotvideo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mUpHotAdapter = new UpHotAdapter(mContext);
        rlvHotvideo.setAdapter(mUpHotAdapter);
        initRefreshLayout();
        getData();
    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOT_UP_VIDEO_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String bean, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mUpHotBeans = JSONUtils.parserArray(bean, "records", UpHotBean.class);
                // Page 1 means a first load or a refresh. resetNoMoreData turns load-more back on
                // only when that page returned rows.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mUpHotBeans != null && mUpHotBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mUpHotAdapter.refreshList(mUpHotBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mUpHotAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (mUpHotBeans != null && mUpHotBeans.size() > 0) {
                        mUpHotAdapter.appendToList(mUpHotBeans);
                    } else {
                        // Undoes the load-more increment so mPage stays at the last page that had
                        // data. For example, if pages 1 to 3 loaded and page 4 is empty, mPage
                        // goes from 4 back to 3.
                        mPage--;
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On page 1 an error looks the same as an empty result. On later pages load-more
                // is simply stopped.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mUpHotAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mUpHotAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Both listeners set mPage before calling getData, because getData reads the page to build the
     * request and to choose how its callbacks update the list.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getData();
        });
    }
}
