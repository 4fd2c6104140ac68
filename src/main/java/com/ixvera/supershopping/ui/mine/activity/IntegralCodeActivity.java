/*
 * Lets the user type a points redemption code, or arrive with one already filled in, and send it
 * to the server. initData sizes a spacer view to the status bar height and copies the "code"
 * intent extra into the input. onClick sends back, mall and submit taps to their actions, with
 * submit going to exchangeCode. exchangeCode checks the input, shows a loading dialog and sends a
 * GET request. Every callback dismisses that dialog, and only the success callback closes the
 * screen.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.home.activity.IntegralActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

/**
 * @description : 輸入積分兌換碼
 */
public class IntegralCodeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_mall)
    TextView tvMall;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int mPage = 1;
    private String mCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_code;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }


    @Override
    protected void initData() {
        // This changes the existing LayoutParams in place, so the spacer is exactly as tall as the
        // status bar and the content below it starts under the bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);

        // getStringExtra returns null when no "code" extra was passed, and the isEmpty check then
        // leaves the input as the layout defines it.
        mCode = getIntent().getStringExtra("code");
        if (!StringUtils.isEmpty(mCode)) {
            etCode.setText(mCode);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_mall, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_mall:
                MyApplication.openActivity(mContext, IntegralActivity.class);
                break;
            case R.id.tv_submit:
                exchangeCode();
                break;
        }
    }

    /**
     * The trimmed text must be non-empty before any request is sent. For example, "  AB12 " is
     * sent as "AB12", and an input of only spaces trims to empty and is rejected with a toast.
     */
    private void exchangeCode() {
        String inputCode = etCode.getText().toString().trim();
        if (StringUtils.isEmpty(inputCode)) {
            toast("请输入兑换码");
            return;
        }
        // The dialog is shown before the request, and each of the three callbacks below dismisses
        // it, whichever way the call ends.
        StyledDialogUtils.getInstance().loading(mContext);

        // The code goes out as the query parameter exchangeCodeOrId. Appending "" to a String
        // leaves it unchanged.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_EXCHANGE_CODE)
                .addParam("exchangeCodeOrId", inputCode + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        // On success the toast shows the server's message and finish() returns to
                        // the previous screen.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server-reported error the screen stays open with the code still in
                        // the input, so the user can correct it and submit again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows a fixed resource string instead of the
                        // exception's details.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

}
