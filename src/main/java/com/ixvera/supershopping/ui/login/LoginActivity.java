/*
 * Collects a phone number and a password, posts them to the login endpoint and, on success, stores
 * the returned token and profile values in MyApplication.mPreferenceProvider before closing the
 * page. The input checks run on the click, before any request is made. The loading dialog opened
 * before the request is dismissed first in each of the three callbacks. The EditText fields are
 * filled by LoginActivity_ViewBinding.
 */
package com.ixvera.supershopping.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 登录页：手机号和密码登录，成功后保存 token 和用户信息并关闭。
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        initTitle("登录");
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked(View view) {
        // Both values are trimmed, so input made only of spaces counts as empty, and leading or
        // trailing spaces are never sent, including in the password.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // The phone is checked before the password, so when both are empty the user sees only the
        // phone prompt.
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        // Shown before enqueue. onSuccess, onError and onFailure each dismiss it first, so no
        // outcome leaves it on screen.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN)
                .addParam("mobile", phone)
                .addParam("password", pwd)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // When parsing the data string gives null, the response is treated as a service
                // error: nothing is stored and the page stays open.
                LoginBean bean = JSONUtils.jsonString2Bean(data, LoginBean.class);
                if (bean == null) {
                    toast(getString(R.string.toast_service_error));
                    return;
                }
                // The token, user id, mobile, nickname and photo all come from one parsed
                // response. The error callbacks store nothing, so an earlier login's values stay
                // as they were.
                MyApplication.mPreferenceProvider.setToken(bean.token);
                MyApplication.mPreferenceProvider.setUId(bean.userId);
                MyApplication.mPreferenceProvider.setMobile(bean.mobile);
                MyApplication.mPreferenceProvider.setUserName(bean.nickName);
                MyApplication.mPreferenceProvider.setPhoto(bean.photo);
                toast("登录成功");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 登录接口返回的用户信息
     */
    static class LoginBean {
        /**
         * Filled from the response's data by JSONUtils.jsonString2Bean and read only inside
         * onSuccess.
         */
        String token;
        String userId;
        String mobile;
        String nickName;
        String photo;
    }
}
