/*
 * Connects an ItemVideoViewHolder to its photo, name and profit views. The constructor looks each
 * one up by id in the row view and stores it in the holder, and unbind sets the fields back to
 * null.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class ChiefRecommendAdapter$ItemVideoViewHolder_ViewBinding implements Unbinder {
  private ChiefRecommendAdapter.ItemVideoViewHolder target;

  public ChiefRecommendAdapter$ItemVideoViewHolder_ViewBinding(
      ChiefRecommendAdapter.ItemVideoViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing from the source view or has the wrong view type, and the quoted
    // field name labels the error.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChiefRecommendAdapter.ItemVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.tvName = null;
    target.tvProfit = null;
  }
}
