/*
 * Finds a shop-name text, a nested goods list, an evaluate text and a time text by id in the given
 * item view and assigns them to a ToBeEvaluateAdapter.ToBeEvaluateViewHolder; unbind clears the
 * four fields once.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomRecyclerView;

public class ToBeEvaluateAdapter$ToBeEvaluateViewHolder_ViewBinding implements Unbinder {
  private ToBeEvaluateAdapter.ToBeEvaluateViewHolder target;

  public ToBeEvaluateAdapter$ToBeEvaluateViewHolder_ViewBinding(
      ToBeEvaluateAdapter.ToBeEvaluateViewHolder target, View source) {
    this.target = target;

    // All four are required lookups, so the row layout must hold each id with a matching view
    // class or the constructor throws.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ToBeEvaluateAdapter.ToBeEvaluateViewHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.rlvGoods = null;
    target.tvEvaluate = null;
    target.tvTime = null;
  }
}
