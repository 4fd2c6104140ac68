/*
 * Connects a SuperClassifyActivity to its layout: it fills the four view fields by id and routes
 * taps on the more icon to onViewClicked. The one-argument constructor looks up views in the
 * activity window's decor view. unbind nulls the fields, drops the click listener and may only run
 * once. ButterKnife's lookup helpers throw if a required view is missing or has the wrong type.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.supershopping.R;

public class SuperClassifyActivity_ViewBinding implements Unbinder {
  private SuperClassifyActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the target field is cleared.
   */
  private View ivMoreView;

  @UiThread
  public SuperClassifyActivity_ViewBinding(SuperClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperClassifyActivity_ViewBinding(final SuperClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split because the same view is both assigned to ivMore and
    // given the click handler.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // DebouncingOnClickListener is ButterKnife's click wrapper that ignores rapid repeat taps, so
    // fast double taps open at most one popup at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    SuperClassifyActivity target = this.target;
    // Throws if bindings were already cleared, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.viewLine = null;

    // The listener is removed as well as the fields being nulled, so the detached view no longer
    // calls back into the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
