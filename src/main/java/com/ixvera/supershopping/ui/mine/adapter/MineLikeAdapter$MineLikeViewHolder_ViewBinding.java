/*
 * Looks up the image, name, price and sales views in a MineLikeViewHolder's row view and assigns
 * them to its fields; any missing id or wrong widget type throws during construction. unbind nulls
 * the fields again so the holder no longer references those views.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Fills the four row fields of MineLikeViewHolder from the row view and clears them on unbind.
 */
public class MineLikeAdapter$MineLikeViewHolder_ViewBinding implements Unbinder {
  private MineLikeAdapter.MineLikeViewHolder target;

  public MineLikeAdapter$MineLikeViewHolder_ViewBinding(MineLikeAdapter.MineLikeViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
  }

  @Override
  public void unbind() {
    MineLikeAdapter.MineLikeViewHolder target = this.target;
    // A second unbind sees the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSales = null;
  }
}
