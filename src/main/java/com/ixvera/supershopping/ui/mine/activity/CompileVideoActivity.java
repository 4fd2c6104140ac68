/*
 * Lists the user's published videos in a two-column grid with pull-to-refresh and load-more
 * paging, and deletes the ones the user has selected. initData sets up the title, grid, adapter
 * and refresh listeners, then loads page 1. getData reads mPage to choose between replacing the
 * list or appending to it, and the refresh and load-more listeners set mPage before calling it.
 * Tapping the right title collects the selected ids from the adapter and, after a confirm popup,
 * deleteVideo posts them. On success the activity returns RESULT_OK and closes.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.WornPopup;
import com.ixvera.supershopping.ui.mine.adapter.CompileAdapter;
import com.ixvera.supershopping.ui.mine.bean.CompileBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompileVideoActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_compile)
    RecyclerView rlvCompile;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter owns the list shown on screen; selection state is read back from it when
     * deleting.
     */
    private CompileAdapter mCompileAdapter;
    /**
     * Holds only the last page that was fetched; each response replaces it, and the adapter keeps
     * the full list.
     */
    private List<CompileBean> mCompileBeans = new ArrayList<>();
    /**
     * 1 means a refresh that replaces the list; higher values are load-more pages that append to
     * it.
     */
    private int mPage = 1;

    //弹出框
    private WornPopup mWornPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.compile_video;
    }

    @Override
    protected void initData() {
        //设置标题
        initTitle("编辑视频");
        // The right-hand title acts as the delete button, which is handled in onViewClicked.
        rightTitle.setText("删除");
        //设置列表
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rlvCompile.setLayoutManager(manager);

        mCompileAdapter = new CompileAdapter(mContext);
        rlvCompile.setAdapter(mCompileAdapter);

        initRefreshLayout();
        //网络请求：我的视频
        getData();
    }


    @OnClick({R.id.right_title, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击删除
            case R.id.right_title:
                /**
                 * 拿到选中的视频id
                 * */
                String ids = "";
                // Builds a comma-separated id string from the items marked selected, in list
                // order; for selected ids 12 and 15 the result is "12,15".
                for (int i = 0; i < mCompileAdapter.getList().size(); i++) {
                    if (mCompileAdapter.getList().get(i).isSelect()) {
                        // The first id goes in without a leading comma; every later id is appended
                        // after one.
                        if (StringUtils.isEmpty(ids)){
                            ids =  mCompileAdapter.getList().get(i).getId();
                        }else {
                            ids += "," + mCompileAdapter.getList().get(i).getId();
                        }
                    }
                }
                // An empty string means nothing was selected, so a toast is shown and no popup or
                // request is made.
                if (StringUtils.isEmpty(ids)){
                    ToastUtils.show(mContext,"请选择待删除的视频");
                    return;
                }
                // A final copy is needed because the anonymous callback below cannot capture the
                // reassigned local ids.
                String finalIds = ids;
                // The delete request is sent only from submit; cancel does nothing and leaves the
                // selection as it was.
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        deleteVideo(finalIds);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setButton("取消", "确定");
                mWornPopup.setTitle("确认删除该商品吗？");
                mWornPopup.showAtLocation(rightTitle, Gravity.CENTER, 0, 0);
                break;
            case R.id.rl_back:
                break;
        }
    }

    //网络请求：我的视频
    private void getData() {
        // The paging values go as query parameters; mPage must already be set by the caller to
        // choose the page.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_MY_PUBLIC_VIDEO_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The page's items are read from the "records" array of the response data.
                        mCompileBeans = JSONUtils.parserArray(data, "records", CompileBean.class);
                        // Page 1 comes from a refresh, so the refresh indicator is closed and the
                        // list is replaced rather than extended.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mCompileBeans != null && mCompileBeans.size() > 0) {
                                // Clears a "no more data" state left by an earlier load-more, so
                                // paging can go on after the refresh.
                                refreshLayout.resetNoMoreData();
                                mCompileAdapter.refreshList(mCompileBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mCompileAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                // An empty first page shows the empty view and also stops
                                // load-more, because there is nothing to page through.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Later pages close the load-more indicator and append their items to
                            // those already shown.
                            refreshLayout.finishLoadMore();
                            if (mCompileBeans != null && mCompileBeans.size() > 0) {

                                mCompileAdapter.appendToList(mCompileBeans);
                            } else {
                                // An empty later page moves mPage back, so it again names the last
                                // page that had items; for example, loading page 3 with no items
                                // leaves mPage at 2.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed refresh clears the list and shows the empty view; a failed
                        // load-more keeps the list and stops further paging.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mCompileAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures are handled the same way as server errors.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mCompileAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * @methodName: deleteVideo
     * @Description: 删除视频
     */
    private void deleteVideo(String ids) {
        // ids is the comma-separated string built in onViewClicked and is sent as a single form
        // value.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_VIDEO_DELETE)
                .addParam("videoIds", "" + ids)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // RESULT_OK tells the calling screen that videos were deleted; the
                        // activity then closes instead of reloading the list.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure shows a fixed service-error string, because there is
                        // no server message to show.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * @methodName: initRefreshLayout
     * @Description: 上拉加载下拉刷新
     */
    private void initRefreshLayout() {
        // A pull-down starts again at page 1, so getData replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });
        // Each pull-up asks for the next page; getData moves mPage back if that page comes back
        // empty.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getData();
        });
    }
}
