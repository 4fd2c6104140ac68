/*
 * Attaches a SearchShopViewHolder to its row: the constructor looks up iv_logo and tv_name in the
 * source view and stores them, and unbind clears the target reference before nulling both fields.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Binds the logo and name of a shop row.
 */
public class SearchShopAdapter$SearchShopViewHolder_ViewBinding implements Unbinder {
  private SearchShopAdapter.SearchShopViewHolder target;

  public SearchShopAdapter$SearchShopViewHolder_ViewBinding(SearchShopAdapter.SearchShopViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchShopAdapter.SearchShopViewHolder target = this.target;
    // The null check makes unbind one-shot; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
  }
}
