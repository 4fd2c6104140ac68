/*
 * Wires a GoodsListViewHolder to its cell: the constructor looks up iv_img and tv_title in the
 * given view and stores them in the holder, and unbind clears both fields along with the stored
 * target.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Binds the icon and name of a sub-category cell.
 */
public class GoodsListAdapter$GoodsListViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.GoodsListViewHolder target;

  public GoodsListAdapter$GoodsListViewHolder_ViewBinding(GoodsListAdapter.GoodsListViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsListAdapter.GoodsListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
  }
}
