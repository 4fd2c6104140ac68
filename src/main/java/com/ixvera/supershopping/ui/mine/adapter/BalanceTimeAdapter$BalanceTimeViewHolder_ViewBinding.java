package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Fills tvTime and the nested rvList from the row view and clears both on unbind.
 */
public class BalanceTimeAdapter$BalanceTimeViewHolder_ViewBinding implements Unbinder {
  private BalanceTimeAdapter.BalanceTimeViewHolder target;

  public BalanceTimeAdapter$BalanceTimeViewHolder_ViewBinding(
      BalanceTimeAdapter.BalanceTimeViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The lookup throws if rv_list is missing or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BalanceTimeAdapter.BalanceTimeViewHolder target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rvList = null;
  }
}
