/*
 * Binds the views of ApplyRefundActivity and routes clicks on the reason, status, refund price and
 * submit views to its onViewClicked. The constructor finds each view under the given root and
 * throws if one is missing or of the wrong type. It keeps the four clickable views in fields so
 * that unbind can detach their listeners. unbind clears the activity's view fields and those
 * listeners, and it may be called only once.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomRecyclerView;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View view7f090880;

  private View view7f0908eb;

  private View view7f090894;

  private View view7f0908e0;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent, the lookup throws an exception that names the field, so a layout that
    // loses a view fails here rather than later.
    target.rlvRefund = Utils.findRequiredViewAsType(source, R.id.rlv_refund, "field 'rlvRefund'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view7f090880 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession before it
    // re-enables itself, which limits repeated calls to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view7f0908e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_price, "field 'tvRefundPrice' and method 'onViewClicked'");
    target.tvRefundPrice = Utils.castView(view, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    view7f090894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edtExplain = Utils.findRequiredViewAsType(source, R.id.edt_explain, "field 'edtExplain'", EditText.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0908eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRefund = null;
    target.tvReason = null;
    target.tvStatus = null;
    target.tvRefundPrice = null;
    target.edtPrice = null;
    target.edtExplain = null;
    target.rlvPhoto = null;
    target.tvSubmit = null;

    // Removing the listeners means these views no longer hold a reference back to the activity.
    view7f090880.setOnClickListener(null);
    view7f090880 = null;
    view7f0908e0.setOnClickListener(null);
    view7f0908e0 = null;
    view7f090894.setOnClickListener(null);
    view7f090894 = null;
    view7f0908eb.setOnClickListener(null);
    view7f0908eb = null;
  }
}
