/*
 * Screen for changing the login password, with inputs for the old, new and confirmation passwords
 * and one submit view. A tap runs getAlterLogin. It checks the trimmed inputs in a fixed order and
 * stops at the first failure with a toast, and only when every check passes does it show a loading
 * dialog and POST the old and new passwords. A success toasts the server's message and closes the
 * screen, while an error or failure keeps it open for another try.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

// 修改登录密码
public class LoginPwdActivity extends BaseActivity{

    /**
     * LoginPwdActivity_ViewBinding assigns these fields and sets them to null in unbind.
     */
    @BindView(R.id.edt_login_pwd)
    EditText edtLoginPwd;
    @BindView(R.id.edt_login_new_pwd)
    EditText edtLoginNewPwd;
    @BindView(R.id.edt_login_affirm_pwd)
    EditText edtLoginAffirmPwd;
    @BindView(R.id.tv_login_submit)
    TextView tvLoginSubmit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected void initData() {
        initTitle("修改密码");
    }

    @OnClick(R.id.tv_login_submit)
    public void onViewClicked() {
        getAlterLogin();
    }

    /**
     * The checks run in this order: each field must be non-empty and at least six characters, the
     * new password must differ from the old one, and the confirmation must match the new one. For
     * example, old "abc123" with new "abc123" passes every length check and is stopped by the
     * sameness check.
     */
    private void getAlterLogin() {
        // Trimming happens before the length checks, so " 12345 " counts as five characters and is
        // rejected.
        String oldPwd = edtLoginPwd.getText().toString().trim();
        String newPwd = edtLoginNewPwd.getText().toString().trim();
        String affirmPwd = edtLoginAffirmPwd.getText().toString().trim();

        if (StringUtils.isEmpty(oldPwd)) {
            ToastUtils.show(mContext, "请输入旧密码");
            return;
        }
        if(oldPwd.length() < 6) {
            toast("密码至少六位");
            return;
        }

        if (StringUtils.isEmpty(newPwd)) {
            ToastUtils.show(mContext, "请输入新密码");
            return;
        }
        if(newPwd.length() < 6) {
            toast("密码至少六位");
            return;
        }

        if (StringUtils.isEmpty(affirmPwd)) {
            ToastUtils.show(mContext, "请输入确认密码");
            return;
        }
        if(affirmPwd.length() < 6) {
            toast("密码至少六位");
            return;
        }
        // The comparisons use the trimmed strings, so values that differ only in outer spaces
        // count as equal.
        if (oldPwd.equals(newPwd)){
            ToastUtils.show(mContext, "新老密码不能相同");
            return;
        }

        // For example, new "abcdef" with confirmation "abcdeg" stops here, and no request is sent.
        if (!affirmPwd.equals(newPwd)){
            ToastUtils.show(mContext, "两次输入的密码不同,请再次输入");
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        // Only the old and new passwords go into the POST. The confirmation is used only in the
        // local check above.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_LOGIN_PWD)
                .addParam("oldPassword", oldPwd + "")
                .addParam("newPassword", newPwd)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error the inputs are kept, so the user can edit them and submit
                        // again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows a fixed resource string, and the dialog is
                        // dismissed whichever way the request ended.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });

    }
}
