/*
 * Attaches TodayNewActivity's tab layout, pager and divider fields to views in its layout and
 * routes clicks on the more button to the activity's onViewClicked. unbind nulls those fields and
 * detaches the listener.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.supershopping.R;

public class TodayNewActivity_ViewBinding implements Unbinder {
  private TodayNewActivity target;

  /**
   * The more button has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View moreView;

  public TodayNewActivity_ViewBinding(TodayNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodayNewActivity_ViewBinding(final TodayNewActivity target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    View view;
    // Looked up only for its click handler; the description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TodayNewActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
    target.viewLine = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
