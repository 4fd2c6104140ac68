/*
 * Connects a RightListAdapter.RightClassifyViewHolder to its layout by storing the section title
 * view and the nested goods RecyclerView found under source, and unbind clears both.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class RightListAdapter$RightClassifyViewHolder_ViewBinding implements Unbinder {
  private RightListAdapter.RightClassifyViewHolder target;

  @UiThread
  public RightListAdapter$RightClassifyViewHolder_ViewBinding(RightListAdapter.RightClassifyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup throws when the id is absent or the view is not a RecyclerView, so the layout
    // must contain rv_goods.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightListAdapter.RightClassifyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGoods = null;
  }
}
