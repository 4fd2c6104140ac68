/*
 * Shows the share-and-invite screen. initData reads the share data from the launching Intent,
 * shows the weight text, and starts two independent GET requests; their callbacks fill the
 * scrolling banner and the config-driven count. The invite callback also opens the QR code popup
 * when the isShow extra was true, so that popup waits for the invite response. queryConfigBeans,
 * set by the config callback, is read later by the rule click. The banner animates only between
 * onResume and onStop, and every click goes through one handler that switches on the view id.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.QrCodeHintPopup;
import com.ixvera.supershopping.pop.QrCodePopup;
import com.ixvera.supershopping.ui.NormalWebViewActivity;
import com.ixvera.supershopping.ui.mine.bean.QueryConfigBean;
import com.ixvera.supershopping.ui.mine.bean.QueryInviteBean;
import com.ixvera.supershopping.utils.InfoUtils;
import com.ixvera.supershopping.utils.ShareUtils;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class QrCodeActivity extends BaseActivity {


    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;

    @BindView(R.id.tv_qr_code_weigh)
    TextView tvQrCodeWeigh;
    @BindView(R.id.tv_qr_weight_number)
    TextView tvQrWeightNumber;
    @BindView(R.id.tv_qr_code_obtained)
    TextView tv_qr_code_obtained;

    /**
     * Copied from Intent extras in initData and null if the launcher omitted one; shareUrl and
     * qrCode are reused later by the share and QR clicks.
     */
    private String shareScore;
    private String shareUrl;
    private String qrCode;

    private int mStatusBarHeight;
    private String mFilePath;
    /**
     * Invite records from the last successful invite query; null until that response arrives.
     */
    private List<QueryInviteBean> mBean;
    private QrCodePopup qrCodePopup;
    private QrCodeHintPopup qrCodeHintPopup;
    /**
     * Share-group config entries; null until getConfig succeeds, so a rule click before then
     * passes null to InfoUtils.getConfig.
     */
    private List<QueryConfigBean> queryConfigBeans;
    private IWXAPI wxApi;
    /**
     * Defaults to false when the extra is absent; when true, the QR popup opens as soon as the
     * invite list loads.
     */
    private boolean isShow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initData() {

        // Draws the activity under the status bar, then sizes the placeholder view to the bar's
        // height so the content starts below it.
        StatusBarUtils.fullScreen(this, getStatusBarColor());
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);

        //获取状态栏高度
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight;

        shareScore = getIntent().getStringExtra("shareScore");
        shareUrl = getIntent().getStringExtra("shareUrl");
        qrCode = getIntent().getStringExtra("qrCode");
        isShow = getIntent().getBooleanExtra("isShow", false);

        // Created once and reused by both the automatic show after the invite query and the
        // tv_code click.
        qrCodePopup = new QrCodePopup(this);

        tvQrCodeWeigh.setText(shareScore);

        // The two requests run concurrently and may complete in either order; neither reads the
        // other's result.
        getInvite();
        getConfig();
    }

    /**
     * Fetches the invite list, parses it into QueryInviteBean objects and feeds the banner through
     * InfoUtils.getDatas. Error and failure only dismiss the loading dialog, which leaves the
     * banner empty and skips the automatic popup.
     */
    private void getInvite() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_INVITATION_QUERY_INVITE).
                get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mBean = JSONUtils.jsonString2Beans(data, QueryInviteBean.class);
                tvBanner.setDatas(InfoUtils.getDatas(mBean));
                if (isShow) {
                    qrCodePopup.setCod(qrCode);
                    // The anchor view only supplies a window; Gravity.CENTER with zero offsets
                    // centres the popup on screen.
                    qrCodePopup.showAtLocation(statusBarView, Gravity.CENTER, 0, 0);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Asks for config entries in the share group. On success it keeps the list for the rule click
     * and shows the sharenum entry; on error tvQrWeightNumber keeps its layout text.
     */
    private void getConfig() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_QUERY_CONFIG)
                .addParam("configGroup", "share").get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                queryConfigBeans = JSONUtils.jsonString2Beans(data, QueryConfigBean.class);
                tvQrWeightNumber.setText(InfoUtils.getConfig(queryConfigBeans, "sharenum"));
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * One handler for all seven bound click views; the Bundle is filled and used only by the rule
     * branch.
     */
    @OnClick({R.id.tv_wx, R.id.iv_qr_back,
            R.id.tv_wechat_moments, R.id.tv_qr_code_obtained, R.id.tv_code, R.id.iv_refresh, R.id.ll_qr_quickly})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_qr_code_obtained:
                qrCodeHintPopup = new QrCodeHintPopup(this);
                qrCodeHintPopup.showAtLocation(tv_qr_code_obtained, Gravity.RIGHT, 0, 0);
                break;
            // No break here: tv_wx falls through into ll_qr_quickly, so both share the page to
            // SHARE_MEDIA.WEIXIN, while the moments button sends the same title, text and logo to
            // WEIXIN_CIRCLE.
            case R.id.tv_wx:

            case R.id.ll_qr_quickly:
                ShareUtils.shareWeb(mContext, shareUrl, "招办直联", "每个考生的不二选择", "", R.mipmap.logo, SHARE_MEDIA.WEIXIN);

                break;
            case R.id.tv_wechat_moments:
                ShareUtils.shareWeb(mContext, shareUrl, "招办直联", "每个考生的不二选择", "", R.mipmap.logo, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_code:
                //二维码
                qrCodePopup.setCod(qrCode);
                // Shows the same popup as the automatic show; the anchor only provides the window.
                qrCodePopup.showAtLocation(tvQrWeightNumber, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_qr_back:
                finish();
                break;
            case R.id.iv_refresh:
                // Looks up the rule entry in the config list and opens it in NormalWebViewActivity
                // with a fixed title, so getConfig must have succeeded first.
                bundle.putString("url", InfoUtils.getConfig(queryConfigBeans, "rule"));
                bundle.putString("title", "规则");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started here and stopped in onStop, so the banner animates only while the screen is
        // visible.
        tvBanner.startViewAnimator();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

}
