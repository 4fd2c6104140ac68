/*
 * Fills LoginActivity's two EditText fields and attaches a debouncing click listener to tv_login.
 * unbind() nulls the fields and removes that listener. tv_login gets no field of its own, so
 * viewLogin is its only reference.
 */
package com.ixvera.supershopping.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Binds the phone and password fields of LoginActivity and routes tv_login to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewLogin;

  /**
   * Looks up views under the activity window's decor view, so the layout with these ids must
   * already be set on the window when this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;

    // The listener captures target, so it is removed here; otherwise the login view would keep the
    // activity reachable after unbind.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
