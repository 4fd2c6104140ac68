/*
 * Connects SampleOrderListActivity's tab strip and pager fields to the views with matching ids,
 * and clears them on unbind; a missing id or a view of another type makes the lookup throw.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.supershopping.R;

public class SampleOrderListActivity_ViewBinding implements Unbinder {
  private SampleOrderListActivity target;

  public SampleOrderListActivity_ViewBinding(SampleOrderListActivity target) {
    // With no root view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SampleOrderListActivity_ViewBinding(SampleOrderListActivity target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SampleOrderListActivity target = this.target;
    // unbind works once: after the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
  }
}
