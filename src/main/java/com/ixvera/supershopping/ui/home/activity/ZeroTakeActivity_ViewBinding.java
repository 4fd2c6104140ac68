/*
 * Finds rlv_zero, checks that it is a RecyclerView, and stores it in the activity's rlvZero field.
 * unbind() nulls that field and throws if called a second time.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Looks up the list of ZeroTakeActivity and clears it in unbind().
 */
public class ZeroTakeActivity_ViewBinding implements Unbinder {
  private ZeroTakeActivity target;

  public ZeroTakeActivity_ViewBinding(ZeroTakeActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZeroTakeActivity_ViewBinding(ZeroTakeActivity target, View source) {
    this.target = target;

    target.rlvZero = Utils.findRequiredViewAsType(source, R.id.rlv_zero, "field 'rlvZero'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and cleared before the field is nulled; a second unbind() then
    // sees null and throws.
    ZeroTakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvZero = null;
  }
}
