/*
 * Connects the three view fields of an ApplyRefundAdapter row holder to the views in its row
 * layout, and later clears them. The constructor looks up each view by id inside the given source
 * view. If a view is missing, or is not of the requested type, the lookup throws an exception that
 * names the field. unbind drops the holder reference before nulling the fields, so it may run only
 * once.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class ApplyRefundAdapter$ApplyRefundViewHolder_ViewBinding implements Unbinder {
  private ApplyRefundAdapter.ApplyRefundViewHolder target;

  public ApplyRefundAdapter$ApplyRefundViewHolder_ViewBinding(
      ApplyRefundAdapter.ApplyRefundViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyRefundAdapter.ApplyRefundViewHolder target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvSpec = null;
  }
}
