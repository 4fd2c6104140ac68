/*
 * Connects a SearchHotAdapter.SearchLabelViewHolder to its row layout. The constructor finds the
 * tv_up text, the rank image, the rank number text and the keyword label under source and stores
 * them in the holder, and unbind drops all four.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class SearchHotAdapter$SearchLabelViewHolder_ViewBinding implements Unbinder {
  private SearchHotAdapter.SearchLabelViewHolder target;

  @UiThread
  public SearchHotAdapter$SearchLabelViewHolder_ViewBinding(SearchHotAdapter.SearchLabelViewHolder target,
      View source) {
    this.target = target;

    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    // ivRanking and tvRanking share the rank slot, and the adapter shows one or the other.
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotAdapter.SearchLabelViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUp = null;
    target.ivRanking = null;
    target.tvRanking = null;
    target.tvLabel = null;
  }
}
