/*
 * Looks up the six views of a goods row, one image and five texts, in the given item view and
 * assigns them to a SubmitOrderGoodsAdapter.GoodsViewHolder; unbind nulls all six fields and
 * releases the holder.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class SubmitOrderGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private SubmitOrderGoodsAdapter.GoodsViewHolder target;

  public SubmitOrderGoodsAdapter$GoodsViewHolder_ViewBinding(
      SubmitOrderGoodsAdapter.GoodsViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes the constructor
    // throw, so the inflated layout must define all six ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvAddressRemark = Utils.findRequiredViewAsType(source, R.id.tv_address_remark, "field 'tvAddressRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitOrderGoodsAdapter.GoodsViewHolder target = this.target;
    // Copying target to a local before nulling the field lets the method mark the binding cleared
    // and still reach the holder's fields; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvStyle = null;
    target.tvAddressRemark = null;
  }
}
