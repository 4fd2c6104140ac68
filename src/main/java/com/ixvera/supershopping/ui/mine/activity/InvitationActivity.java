/*
 * Shows the current user's invitation list together with an invitee count and an income total.
 * initData sets up a full-screen status bar and its spacer, the RecyclerView and adapter, and the
 * refresh and load-more listeners. It then sends two independent requests: getData for the paged
 * invitee list and getConsume for the income sum. mPage is the state the listeners and getData
 * share. Refresh sets it to 1 and load-more increments it, and getData's callbacks check it to
 * decide whether to replace or append rows and which refresh indicator to finish.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.mine.adapter.MyFriendAdapter;
import com.ixvera.supershopping.ui.mine.bean.MyFriendBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @description : 我的邀请
 */
public class InvitationActivity extends BaseActivity {


    /**
     * InvitationActivity_ViewBinding assigns these fields and sets them to null in unbind.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_invitation_num)
    TextView tvInvitationNum;
    @BindView(R.id.tv_income_money)
    TextView tvIncomeMoney;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rv_friend)
    RecyclerView rvFriend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private int mStatusBarHeight; //	状态栏高度

    private MyFriendAdapter mMyFriendAdapter;
    /**
     * Each response replaces this field's value. The rows that have accumulated across pages live
     * in the adapter, not in this list.
     */
    private List<MyFriendBean> mMyFriendBeans = new ArrayList<>();
    /**
     * The one-based page number that is sent as pageNo.
     */
    private int mPage = 1;
    /**
     * Sent as the "type" parameter. Nothing in this class changes it from 1.
     */
    private int mType = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initData() {

        // Going full screen lets the layout draw under the status bar, which is why the spacer
        // below is set to the bar's height.
        StatusBarUtils.fullScreen(this, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);

        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight; //修改状态栏高度

        rvFriend.setLayoutManager(new LinearLayoutManager(this));
        mMyFriendAdapter = new MyFriendAdapter(mContext);
        rvFriend.setAdapter(mMyFriendAdapter);

        // The listeners are registered before the first load, so a pull or a scroll to the end
        // during that load already uses mPage.
        initRefreshLayout();
        // The two requests run independently, and their callbacks write to different views, so it
        // does not matter which one finishes first.
        getData();
        getConsume();
    }


    @OnClick(R.id.iv_watch_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_watch_back: //返回
                finish();
                break;
        }
    }

    /**
     * Requests the income sum for the stored user id. On success the result string is shown
     * exactly as received. On an error the message is toasted, and on a transport failure the
     * income text is left unchanged with no message.
     */
    private void getConsume() {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_CONSUME_SUMINCOME)
                .addParam("userId", MyApplication.mPreferenceProvider.getUId())
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        tvIncomeMoney.setText(result);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Loads the page given by mPage. Page 1 replaces the adapter's contents and finishes the
     * refresh indicator. Later pages are appended and finish the load-more indicator.
     */
    private void getData() {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MY_INVITATION)
                .addParam("type", mType + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // This reads the "records" array out of the response, and the null and
                        // size checks below allow for it being null or empty.
                        mMyFriendBeans = JSONUtils.parserArray(result, "records", MyFriendBean.class);

                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mMyFriendBeans != null && mMyFriendBeans.size() > 0) {
                                // Resetting here turns load-more back on after an earlier empty
                                // page had turned it off.
                                refreshLayout.resetNoMoreData();
                                llytNoData.setVisibility(View.GONE);

                                // refreshList replaces the rows rather than adding to them, so
                                // pulling to refresh does not duplicate entries.
                                mMyFriendAdapter.refreshList(mMyFriendBeans);
                                // The count shown is the page's total, the number of all invitees.
                                tvInvitationNum.setText(JSONUtils.jsonString2Bean(result, JsonObject.class).get("total").getAsString());
                            } else {
                                // An empty first page shows "0", shows the empty view, clears old
                                // rows and disables load-more.
                                tvInvitationNum.setText("0");
                                llytNoData.setVisibility(View.VISIBLE);
                                mMyFriendAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Trace: page 1 is full, a scroll sets mPage to 2, and page 2 comes
                            // back empty. Load-more is then disabled and mPage stays at 2 until a
                            // refresh sets it back to 1.
                            refreshLayout.finishLoadMore();
                            if (mMyFriendBeans != null && mMyFriendBeans.size() > 0) {
                                mMyFriendAdapter.appendToList(mMyFriendBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page shows the empty view and clears the rows, but leaves
                        // the invitee count as it was.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mMyFriendAdapter.clear();
                        } else {
                            // A failed later page disables load-more without lowering mPage, so
                            // that page is only fetched again after a refresh starts over from
                            // page 1.
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure is handled the same way as an error response, but
                        // shows no message.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mMyFriendAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }
                });
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page number is incremented before the request, so getData's callbacks see the
            // new page and take the append branch.
            mPage++;
            getData();
        });
    }
}
