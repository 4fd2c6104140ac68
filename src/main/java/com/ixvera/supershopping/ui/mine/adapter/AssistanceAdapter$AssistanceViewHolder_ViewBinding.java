/*
 * Connects the header image and name fields of an AssistanceAdapter row holder to views in the row
 * layout, and later clears them. Each lookup throws, naming the field, if the id is absent or the
 * view has another type. unbind empties the holder reference before nulling the fields.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;

public class AssistanceAdapter$AssistanceViewHolder_ViewBinding implements Unbinder {
  private AssistanceAdapter.AssistanceViewHolder target;

  public AssistanceAdapter$AssistanceViewHolder_ViewBinding(AssistanceAdapter.AssistanceViewHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistanceAdapter.AssistanceViewHolder target = this.target;
    // Calling unbind twice reaches this check with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
  }
}
