/*
 * Looks up the three views of an order row in the given item view and stores them in the matching
 * fields of a SubmitOrderBusinessAdapter.OrderViewHolder; unbind later clears those fields and
 * releases the holder.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomRecyclerView;

public class SubmitOrderBusinessAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private SubmitOrderBusinessAdapter.OrderViewHolder target;

  public SubmitOrderBusinessAdapter$OrderViewHolder_ViewBinding(
      SubmitOrderBusinessAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which throws if the id is absent from the view or
    // the view is not of the requested class, so the row layout must hold all three ids with
    // matching view types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
    target.tvFreeShippingMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeShippingMoney, "field 'tvFreeShippingMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitOrderBusinessAdapter.OrderViewHolder target = this.target;
    // The first call nulls this.target, so a second unbind reaches this check and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rlvGoods = null;
    target.tvFreeShippingMoney = null;
  }
}
