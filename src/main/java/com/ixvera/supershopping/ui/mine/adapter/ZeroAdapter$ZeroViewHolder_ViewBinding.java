/*
 * Finds an image and three texts of a row in the given item view and stores them in a
 * ZeroAdapter.ZeroViewHolder's fields; unbind clears them once.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class ZeroAdapter$ZeroViewHolder_ViewBinding implements Unbinder {
  private ZeroAdapter.ZeroViewHolder target;

  public ZeroAdapter$ZeroViewHolder_ViewBinding(ZeroAdapter.ZeroViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when an id is absent or its view is not the requested class, so the
    // row layout must define all four ids.
    target.ivZero = Utils.findRequiredViewAsType(source, R.id.iv_zero, "field 'ivZero'", ImageView.class);
    target.tvZeroName = Utils.findRequiredViewAsType(source, R.id.tv_zero_name, "field 'tvZeroName'", TextView.class);
    target.tvZeroPiece = Utils.findRequiredViewAsType(source, R.id.tv_zero_piece, "field 'tvZeroPiece'", TextView.class);
    target.tvZeroTake = Utils.findRequiredViewAsType(source, R.id.tv_zero_take, "field 'tvZeroTake'", TextView.class);
  }

  @Override
  public void unbind() {
    ZeroAdapter.ZeroViewHolder target = this.target;
    // unbind can run once: the first call nulls target, and a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZero = null;
    target.tvZeroName = null;
    target.tvZeroPiece = null;
    target.tvZeroTake = null;
  }
}
