/*
 * Attaches a FreeTakeViewHolder to its row. The constructor looks up iv_header as a
 * CircleImageView and tv_name as a TextView and assigns them, throwing if either is absent or of
 * another type.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;

/**
 * Fills ivHeader and tvName from the row view and clears them on unbind.
 */
public class FreeTakeAdapter$FreeTakeViewHolder_ViewBinding implements Unbinder {
  private FreeTakeAdapter.FreeTakeViewHolder target;

  public FreeTakeAdapter$FreeTakeViewHolder_ViewBinding(FreeTakeAdapter.FreeTakeViewHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeTakeAdapter.FreeTakeViewHolder target = this.target;
    // Release works once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
  }
}
