package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomImageView;

/**
 * Connects a CompileViewHolder to the ten views of its row. The constructor looks each one up by
 * id in the source view, and unbind sets all ten fields back to null.
 */
public class CompileAdapter$CompileViewHolder_ViewBinding implements Unbinder {
  private CompileAdapter.CompileViewHolder target;

  public CompileAdapter$CompileViewHolder_ViewBinding(CompileAdapter.CompileViewHolder target,
      View source) {
    this.target = target;

    // ivCompileImg must be a CustomImageView; a plain ImageView under this id fails the type check
    // in findRequiredViewAsType.
    target.ivCompileImg = Utils.findRequiredViewAsType(source, R.id.iv_compile_img, "field 'ivCompileImg'", CustomImageView.class);
    target.ivCompileCircle = Utils.findRequiredViewAsType(source, R.id.iv_compile_circle, "field 'ivCompileCircle'", ImageView.class);
    target.ivCompileStart = Utils.findRequiredViewAsType(source, R.id.iv_compile_start, "field 'ivCompileStart'", ImageView.class);
    target.tvCompileTime = Utils.findRequiredViewAsType(source, R.id.tv_compile_time, "field 'tvCompileTime'", TextView.class);
    target.tvCompileTitle = Utils.findRequiredViewAsType(source, R.id.tv_compile_title, "field 'tvCompileTitle'", TextView.class);
    target.tvCompilePrice = Utils.findRequiredViewAsType(source, R.id.tv_compile_price, "field 'tvCompilePrice'", TextView.class);
    target.tvCompileMoney = Utils.findRequiredViewAsType(source, R.id.tv_compile_money, "field 'tvCompileMoney'", TextView.class);
    // llytCompileCoupon is cast as a LinearLayout, so the coupon container in the layout must be
    // that type or a subclass of it.
    target.llytCompileCoupon = Utils.findRequiredViewAsType(source, R.id.llyt_compile_coupon, "field 'llytCompileCoupon'", LinearLayout.class);
    target.tvCompileNumber = Utils.findRequiredViewAsType(source, R.id.tv_compile_number, "field 'tvCompileNumber'", TextView.class);
    target.tvCompileOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_compile_old_price, "field 'tvCompileOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // second unbind call throws instead of running again.
    CompileAdapter.CompileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references once the binding ends.
    target.ivCompileImg = null;
    target.ivCompileCircle = null;
    target.ivCompileStart = null;
    target.tvCompileTime = null;
    target.tvCompileTitle = null;
    target.tvCompilePrice = null;
    target.tvCompileMoney = null;
    target.llytCompileCoupon = null;
    target.tvCompileNumber = null;
    target.tvCompileOldPrice = null;
  }
}
