/*
 * Connects SignInActivity to its layout: finds the date, points and sign text views and the
 * calendar, stores them in the activity, and routes clicks from five views to onViewClicked
 * through debounced listeners. Only iv_sign_in_date_right is both stored in a field and clickable.
 * The back, right, exchange and left-arrow views only get listeners, so the activity holds no
 * reference to them. Each clickable view is also kept here so unbind can remove its listener.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CalendarRecycleView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view7f0903c1;

  private View view7f0903c2;

  private View view7f0903c0;

  private View view7f0903bf;

  private View view7f0903bd;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException here, with the quoted
    // field name in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_date, "field 'tvDate'", TextView.class);
    target.tvSignInNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_num, "field 'tvSignInNum'", TextView.class);
    target.tvSignInContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_content, "field 'tvSignInContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_in_date_right, "field 'ivSignInDateRight' and method 'onViewClicked'");
    target.ivSignInDateRight = Utils.castView(view, R.id.iv_sign_in_date_right, "field 'ivSignInDateRight'", ImageView.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcDate = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'rcDate'", CalendarRecycleView.class);
    // Looked up only for its click, so the description names just the method, since no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.iv_sign_in_back, "method 'onViewClicked'");
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_in_right, "method 'onViewClicked'");
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in_exchange, "method 'onViewClicked'");
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_in_date_left, "method 'onViewClicked'");
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Calling unbind twice fails instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvSignInNum = null;
    target.tvSignInContent = null;
    target.ivSignInDateRight = null;
    target.rcDate = null;

    // All five listeners are cleared through the views kept here, since four of them have no
    // activity field to reach them by.
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
  }
}
