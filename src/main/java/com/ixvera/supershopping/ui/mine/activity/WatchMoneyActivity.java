/*
 * Fetches the asset figures from NetUrlUtils.MINE_ASSETS and shows them as total, frozen balance,
 * platform balance, total earnings and today's earnings. initData switches to a transparent
 * full-screen status bar, sizes a spacer view to the status bar height and loads once; the refresh
 * icon reloads. Every load shows a loading dialog, and each callback path closes it before filling
 * the views or showing a toast.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.mine.bean.AssetsBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 我的钱包：总资产、冻结余额、平台余额、累计收益和今日收益。
 */
public class WatchMoneyActivity extends BaseActivity {

    /**
     * Spacer resized in initData to the status bar height reported by StatusBarUtils.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_watch_sum)
    TextView tvWatchSum;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_frozen_balance)
    TextView tvFrozenBalance;
    @BindView(R.id.tv_platform_balance)
    TextView tvPlatformBalance;
    @BindView(R.id.tv_watch_sum_money)
    TextView tvWatchSumMoney;
    @BindView(R.id.tv_watch_count_money)
    TextView tvWatchCountMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_money;
    }

    /**
     * Overridden to transparent; initData passes this same value to StatusBarUtils.fullScreen.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        StatusBarUtils.fullScreen(this, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        // Changes the existing layout params object in place rather than assigning new params.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        getData();
    }

    /**
     * Dispatches by view id; refresh repeats the whole load, including the loading dialog.
     */
    @OnClick({R.id.tv_watch_sum, R.id.iv_watch_back, R.id.iv_refresh, R.id.tv_withdraw, R.id.tv_make_moeny})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_watch_back:
                finish();
                break;
            case R.id.iv_refresh:
                getData();
                break;
            case R.id.tv_make_moeny: //赚钱
                MyApplication.openActivity(mContext, InvitationActivity.class);
                break;
            default:
                break;
        }
    }

    private void getData() {
        // Shown before the request starts; onSuccess, onError and onFailure each dismiss it, so
        // any new callback path must do the same or the dialog stays up.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ASSETS)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // When parsing yields null, no view is touched and the screen keeps its
                        // previous figures, or the layout defaults on the first load.
                        AssetsBean bean = JSONUtils.jsonString2Bean(data, AssetsBean.class);
                        if (bean != null) {
                            // The total gets the raw value with no prefix, while the other four
                            // lines add a label and ¥ before the value.
                            tvWatchSum.setText("" + bean.getAllMoney());
                            tvFrozenBalance.setText("冻结余额：¥" + bean.getFrozenMoney());
                            tvPlatformBalance.setText("平台余额：¥" + bean.getUserMoney());
                            tvWatchSumMoney.setText("累计收益：¥" + bean.getSumMoney());
                            tvWatchCountMoney.setText("今日收益：¥" + bean.getCountMoney());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Server-side errors show the message from the response as-is.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Transport failures such as no connection get the generic
                        // toast_service_error string instead.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
