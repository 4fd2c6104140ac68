/*
 * Wires SettingActivity to its layout. Eight annotated fields are looked up by id, and nine views
 * get a debouncing click listener that forwards to onViewClicked. Five of the clicked views are
 * also fields. rl_editor, tv_private, tv_user and tv_cancellation are only clicked, so they are
 * held here just to remove their listeners later. unbind nulls the fields, detaches every listener
 * and may run only once.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the guard against a second unbind.
   */
  private SettingActivity target;

  /**
   * The clicked views are kept here, not only on the activity, so unbind can reach every listener,
   * including those on views with no activity field.
   */
  private View viewExit;

  private View viewAddress;

  private View viewSecurity;

  private View viewAbout;

  private View viewCache;

  private View viewEditor;

  private View viewPrivate;

  private View viewUser;

  private View viewCancellation;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent; castView then
    // checks the type. The text names both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    viewExit = view;
    // The listener captures the constructor's target, so it keeps calling the activity until it is
    // removed in unbind. Debouncing drops a click that arrives before an earlier one has been
    // re-enabled, which keeps a quick double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are display-only: they get a field but no listener.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_security, "field 'tvSecurity' and method 'onViewClicked'");
    target.tvSecurity = Utils.castView(view, R.id.tv_security, "field 'tvSecurity'", TextView.class);
    viewSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache, "field 'tvCache' and method 'onViewClicked'");
    target.tvCache = Utils.castView(view, R.id.tv_cache, "field 'tvCache'", TextView.class);
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_editor has no field, so only the click handler is named in the failure text and no cast
    // is done.
    view = Utils.findRequiredView(source, R.id.rl_editor, "method 'onViewClicked'");
    viewEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    viewPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "method 'onViewClicked'");
    viewCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExit = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvAddress = null;
    target.tvSecurity = null;
    target.tvAbout = null;
    target.tvCache = null;

    // Detaching is needed because each listener holds the activity directly, not through
    // this.target.
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSecurity.setOnClickListener(null);
    viewSecurity = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewEditor.setOnClickListener(null);
    viewEditor = null;
    viewPrivate.setOnClickListener(null);
    viewPrivate = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewCancellation.setOnClickListener(null);
    viewCancellation = null;
  }
}
