/*
 * Fills a SearchResultViewHolder's four views from its cell: the constructor finds iv_img,
 * tv_title, tv_price and tv_sales in the source view and stores them. unbind drops the target
 * first and then nulls each of the four fields.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Binds the picture, name, price and sales of a goods cell.
 */
public class SearchResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.SearchResultViewHolder target;

  public SearchResultAdapter$SearchResultViewHolder_ViewBinding(SearchResultAdapter.SearchResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is not of the given
    // class, and the message names the field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.SearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSales = null;
  }
}
