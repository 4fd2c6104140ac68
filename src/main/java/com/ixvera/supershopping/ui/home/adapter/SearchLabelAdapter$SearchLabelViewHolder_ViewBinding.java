/*
 * Connects a SearchLabelViewHolder to its row: the constructor finds tv_label in the source view
 * and stores it, and unbind nulls that field after dropping the target.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Binds the label text of a history row.
 */
public class SearchLabelAdapter$SearchLabelViewHolder_ViewBinding implements Unbinder {
  private SearchLabelAdapter.SearchLabelViewHolder target;

  public SearchLabelAdapter$SearchLabelViewHolder_ViewBinding(SearchLabelAdapter.SearchLabelViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchLabelAdapter.SearchLabelViewHolder target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
