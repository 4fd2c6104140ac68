/*
 * Connects the money and title text fields of a BalanceListAdapter row holder to views in the row
 * layout, and later clears them. Each lookup throws, naming the field, when the id is missing or
 * the view has the wrong type. unbind clears the holder reference first, so it works once.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class BalanceListAdapter$BalanceListViewHolder_ViewBinding implements Unbinder {
  private BalanceListAdapter.BalanceListViewHolder target;

  public BalanceListAdapter$BalanceListViewHolder_ViewBinding(BalanceListAdapter.BalanceListViewHolder target,
      View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceListAdapter.BalanceListViewHolder target = this.target;
    // A repeated unbind finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvTitle = null;
  }
}
