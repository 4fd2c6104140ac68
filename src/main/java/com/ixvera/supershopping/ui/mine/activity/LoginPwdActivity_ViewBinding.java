/*
 * Connects LoginPwdActivity to its layout using ButterKnife. The constructor assigns three
 * password inputs and the submit view, and attaches a debouncing listener that calls
 * onViewClicked. unbind clears those fields, detaches the listener and throws on a second call.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  private View view2131298297;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // The views are looked up in the decor view, so the content view must already exist. A missing
    // id throws.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.edtLoginPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtLoginPwd'", EditText.class);
    target.edtLoginNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_new_pwd, "field 'edtLoginNewPwd'", EditText.class);
    target.edtLoginAffirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_affirm_pwd, "field 'edtLoginAffirmPwd'", EditText.class);
    // The submit view is bound both as a field and for its click, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_login_submit, "field 'tvLoginSubmit' and method 'onViewClicked'");
    target.tvLoginSubmit = Utils.castView(view, R.id.tv_login_submit, "field 'tvLoginSubmit'", TextView.class);
    view2131298297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // This guard makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginPwd = null;
    target.edtLoginNewPwd = null;
    target.edtLoginAffirmPwd = null;
    target.tvLoginSubmit = null;

    // Detaching the listener releases the submit view's reference to the activity.
    view2131298297.setOnClickListener(null);
    view2131298297 = null;
  }
}
