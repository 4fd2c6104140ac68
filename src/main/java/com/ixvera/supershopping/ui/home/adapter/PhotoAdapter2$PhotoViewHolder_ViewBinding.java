/*
 * Connects a PhotoAdapter2.PhotoViewHolder to its item layout. The constructor finds the image
 * view and the play-marker view under source and stores them in the holder, and unbind later drops
 * those references.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.AutoScaleWidthImageView;

public class PhotoAdapter2$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter2.PhotoViewHolder target;

  @UiThread
  public PhotoAdapter2$PhotoViewHolder_ViewBinding(PhotoAdapter2.PhotoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // mismatch shows up as soon as the holder is built.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AutoScaleWidthImageView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter2.PhotoViewHolder target = this.target;
    // Target doubles as the bound flag, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivStart = null;
  }
}
