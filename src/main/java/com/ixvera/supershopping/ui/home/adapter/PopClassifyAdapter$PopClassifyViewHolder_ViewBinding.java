/*
 * Connects a PopClassifyAdapter.PopClassifyViewHolder to its item layout by finding the title text
 * and the underline view under source, and unbind clears both again.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class PopClassifyAdapter$PopClassifyViewHolder_ViewBinding implements Unbinder {
  private PopClassifyAdapter.PopClassifyViewHolder target;

  @UiThread
  public PopClassifyAdapter$PopClassifyViewHolder_ViewBinding(PopClassifyAdapter.PopClassifyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The underline is fetched as a plain View since only its visibility is used.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopClassifyAdapter.PopClassifyViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewLine = null;
  }
}
