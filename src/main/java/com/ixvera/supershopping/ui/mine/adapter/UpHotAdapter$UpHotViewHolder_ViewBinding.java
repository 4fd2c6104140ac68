/*
 * Looks up five views of a row, two images and three texts, in the given item view and assigns
 * them to an UpHotAdapter.UpHotViewHolder; unbind nulls them again.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class UpHotAdapter$UpHotViewHolder_ViewBinding implements Unbinder {
  private UpHotAdapter.UpHotViewHolder target;

  public UpHotAdapter$UpHotViewHolder_ViewBinding(UpHotAdapter.UpHotViewHolder target,
      View source) {
    this.target = target;

    target.ivHotStart = Utils.findRequiredViewAsType(source, R.id.iv_hot_start, "field 'ivHotStart'", ImageView.class);
    // The field ivImg is bound to the id iv_hot_img, so field name and id differ; renaming either
    // side must keep this pairing.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_img, "field 'ivImg'", ImageView.class);
    target.tvHotHeart = Utils.findRequiredViewAsType(source, R.id.tv_hot_heart, "field 'tvHotHeart'", TextView.class);
    target.tvHotDate = Utils.findRequiredViewAsType(source, R.id.tv_hot_date, "field 'tvHotDate'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
  }

  @Override
  public void unbind() {
    UpHotAdapter.UpHotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before clearing the views means any later unbind call fails on the check
    // above.
    this.target = null;

    target.ivHotStart = null;
    target.ivImg = null;
    target.tvHotHeart = null;
    target.tvHotDate = null;
    target.tvHot = null;
  }
}
