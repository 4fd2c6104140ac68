/*
 * Connects a ReceiverDiscountAdapter.ReceiverDiscountViewHolder to its coupon layout. The
 * constructor looks up six views under source (text views for money, type, title and time, a
 * RelativeLayout container and the receive label) and writes each into the matching holder field,
 * and unbind nulls them all.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class ReceiverDiscountAdapter$ReceiverDiscountViewHolder_ViewBinding implements Unbinder {
  private ReceiverDiscountAdapter.ReceiverDiscountViewHolder target;

  @UiThread
  public ReceiverDiscountAdapter$ReceiverDiscountViewHolder_ViewBinding(
      ReceiverDiscountAdapter.ReceiverDiscountViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing or the view is not of the expected class, so a
    // layout lacking any of these fails at holder creation rather than at bind time.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlytLift = Utils.findRequiredViewAsType(source, R.id.rlyt_lift, "field 'rlytLift'", RelativeLayout.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverDiscountAdapter.ReceiverDiscountViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvType = null;
    target.rlytLift = null;
    target.tvReceive = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
