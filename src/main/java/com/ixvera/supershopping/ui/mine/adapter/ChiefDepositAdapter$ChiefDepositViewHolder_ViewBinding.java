/*
 * Connects a ChiefDepositViewHolder to the four text views of its row. The constructor looks each
 * one up by id in the source view and assigns it to the holder's field, and unbind releases them.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class ChiefDepositAdapter$ChiefDepositViewHolder_ViewBinding implements Unbinder {
  private ChiefDepositAdapter.ChiefDepositViewHolder target;

  public ChiefDepositAdapter$ChiefDepositViewHolder_ViewBinding(
      ChiefDepositAdapter.ChiefDepositViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'tvDetailMoney'", TextView.class);
    target.tvDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'tvDetailDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    ChiefDepositAdapter.ChiefDepositViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailTitle = null;
    target.tvDetailMoney = null;
    target.tvDetailDate = null;
    target.tvType = null;
  }
}
