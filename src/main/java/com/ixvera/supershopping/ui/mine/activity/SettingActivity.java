/*
 * Settings screen. It fills the header with the nick from the launching intent and the photo and
 * mobile number from stored preferences, then routes every row tap through one click handler. Rows
 * guarded by LoginCheckUtils.check() show the login prompt instead when it returns true; the other
 * rows open their pages directly. Sign-out and account cancellation both ask for confirmation in a
 * WornPopup. On confirm, each ends the session, opens LoginActivity and finishes this screen.
 * Cancellation does so only after its server request succeeds.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DataCleanManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.WornPopup;
import com.ixvera.supershopping.ui.NormalWebViewActivity;
import com.ixvera.supershopping.ui.login.LoginActivity;
import com.ixvera.supershopping.utils.LoginCheckUtils;
import com.ixvera.supershopping.utils.ShowListUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_security)
    TextView tvSecurity;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_cache)
    TextView tvCache;


    private WornPopup mWornPopup;

    /**
     * Intent extra key for the nick shown in tvName; the starting screen must supply it.
     */
    public static final String USER_NICK = "USER_NICK";
    /**
     * Options for the cache prompt; it is cleared before each use so repeated taps don't stack
     * extra entries.
     */
    private List<String> mShowList = new ArrayList<>();

    private String getUserNick() {
        // Returns null when the extra is missing, which leaves tvName empty.
        return getIntent().getStringExtra(USER_NICK);
    }

    @Override
    protected void initData() {
        initTitle("设置");
        tvName.setText(getUserNick());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto()), ivHeader,
                mContext, R.mipmap.ic_default_header);
        // Prefixes the stored mobile number with the label "账号：" (account).
        tvAccount.setText("账号："+MyApplication.mPreferenceProvider.getMobile());
    }

    /**
     * A single handler serves all nine ids. The bundle is filled only by the privacy-policy and
     * user-agreement cases.
     */
    @OnClick({R.id.tv_exit, R.id.tv_address, R.id.tv_security, R.id.tv_about, R.id.tv_cache,
            R.id.rl_editor,R.id.tv_private,R.id.tv_user,R.id.tv_cancellation})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_exit:
                // When check() returns true, the login prompt replaces the confirmation popup and
                // nothing else runs.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Confirming ends the session, opens LoginActivity and finishes this screen so it
                // is not left on the back stack; cancel changes nothing.
                WornPopup wornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        LoginCheckUtils.exit();
                        MyApplication.openActivity(mContext, LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                wornPopup.setTitle("退出登录？");
                // tvAbout only serves as the anchor for the popup's window; Gravity.CENTER with
                // zero offsets centres it on screen.
                wornPopup.showAtLocation(tvAbout, Gravity.CENTER, 0, 0);
            break;
            case R.id.tv_address:
                //收货地址
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, AddressActivity.class);
                break;
            case R.id.tv_security:
                //账号安全

                MyApplication.openActivity(mContext, AccountSecurityActivity.class);
                break;
            case R.id.tv_about:
                //关于平台
                MyApplication.openActivity(mContext, AboutActivity.class);
                break;
            case R.id.tv_cache:
                // The prompt offers one option, so any callback means the user chose it; the toast
                // is shown, then all cache is cleared.
                mShowList.clear();
                mShowList.add("确定");
                ShowListUtils.show(mContext, "确定清除缓存吗？", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String name, int position) {
                        toast("缓存已清除");
                        DataCleanManager.clearAllCache(mContext);
                    }
                });
                break;
            case R.id.rl_editor:
                //个人信息
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, PersonDataActivity.class);
                break;
            case R.id.tv_private:
                //隐私政策
                bundle.putString("url", NetUrlUtils.REGISTER_PRIVATE);
                bundle.putString("title", "隐私政策");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
            case R.id.tv_user:
                //用户协议
                bundle.putString("url", NetUrlUtils.REGISTER_AGREE);
                bundle.putString("title", "用户协议");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
            case R.id.tv_cancellation:
                //注销账号
                WornPopup wornPopup1 = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        // The account is cancelled on the server first; only then is the user
                        // logged out here. A refusal keeps the user logged in.
                        BaseOkHttpClient.newBuilder()
                                .url(NetUrlUtils.MINE_CANCELLATION)
                                .post()
                                .build()
                                .enqueue(mContext, new BaseCallBack<String>() {
                                    @Override
                                    public void onSuccess(String result, String msg) {
                                        LoginCheckUtils.exit();
                                        MyApplication.openActivity(mContext, LoginActivity.class);
                                        finish();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        // The server's own message is shown; the session and this
                                        // screen stay as they are.
                                        toast(msg);
                                    }

                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        // A transport failure has no server message, so a fixed
                                        // service-error text from resources is shown instead.
                                        toast(getString(R.string.toast_service_error));
                                    }
                                });
                    }

                    @Override
                    public void cancel() {
                    }
                });
                wornPopup1.setTitle("确定注销账号？");
                wornPopup1.showAtLocation(tvAbout, Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
