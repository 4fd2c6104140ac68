/*
 * Each view is looked up once, when the holder is created, and stored straight into its field, so
 * binding code reads the fields with no further lookup. unbind must follow the constructor and may
 * run only once.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Fills the six row fields of OrderGoodsViewHolder from the row view and clears them on unbind.
 */
public class OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.OrderGoodsViewHolder target;

  public OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(OrderGoodsAdapter.OrderGoodsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row or the view is of another
    // class, and the quoted text names the field in that failure.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsAdapter.OrderGoodsViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvStatus = null;
  }
}
