/*
 * Lists the zero-price goods of one campaign. initData reads the "activityId" extra, requests
 * KONG_ZERO_LIST with it, and replaces the ZeroAdapter's items with the parsed ZeroBean list.
 * There is one vertical list with no refresh or paging. A loading dialog covers the request and is
 * closed on every outcome.
 */
package com.ixvera.supershopping.ui.home.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.mine.adapter.ZeroAdapter;
import com.ixvera.supershopping.ui.mine.bean.ZeroBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 0元拿：活动（extra activityId）中的0元商品，点“0元拿”进入 FreeTakeActivity。
 */
public class ZeroTakeActivity extends BaseActivity {

    /**
     * Filled by ZeroTakeActivity_ViewBinding before initData uses it.
     */
    @BindView(R.id.rlv_zero)
    RecyclerView rlvZero;

    private ZeroAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zero_take;
    }

    @Override
    protected void initData() {
        initTitle("0元拿");
        rlvZero.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ZeroAdapter(mContext);
        rlvZero.setAdapter(mAdapter);
        // The adapter is attached before the request starts, so the response always has a list to
        // fill.
        getData(getIntent().getStringExtra("activityId"));
    }

    private void getData(String activityId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_ZERO_LIST)
                .addParam("activityId", activityId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The parse result goes straight into refreshList; this method adds no
                        // check or fallback of its own.
                        mAdapter.refreshList(JSONUtils.jsonString2Beans(data, ZeroBean.class));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A server error shows the server's own message, while a network failure
                        // shows the generic service-error string.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }
}
