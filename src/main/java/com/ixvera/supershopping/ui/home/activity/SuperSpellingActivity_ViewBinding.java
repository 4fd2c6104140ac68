/*
 * Attaches SuperSpellingActivity's view fields to views in its layout and sends clicks on the
 * search text and the super image to the activity's onViewClicked, passing the clicked view.
 * Construction does all lookups and listener setup at once, and unbind reverses it by nulling the
 * fields and detaching the two listeners. The activity's content must already be in place when
 * this is built, because each lookup is a required one.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.AutoMaticPageGridView;
import com.ixvera.supershopping.widget.CustomImageView25;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SuperSpellingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null value to detect a second
   * call.
   */
  private SuperSpellingActivity target;

  /**
   * Kept only so unbind can remove the click listener; the field on the activity is nulled
   * separately.
   */
  private View tvSearchView;

  private View ivSuperImgView;

  public SuperSpellingActivity_ViewBinding(SuperSpellingActivity target) {
    // Lookups search the window's decor view, so the layout has to be set before this constructor
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SuperSpellingActivity_ViewBinding(final SuperSpellingActivity target, View source) {
    this.target = target;

    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    View view;
    // The description names both the field and the handler, so an error for a missing view
    // mentions both uses of it.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops rapid repeat clicks, and the view is passed on so the shared
    // handler can tell search and image apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_super_img, "field 'ivSuperImg' and method 'onViewClicked'");
    target.ivSuperImg = Utils.castView(view, R.id.iv_super_img, "field 'ivSuperImg'", CustomImageView25.class);
    ivSuperImgView = view;
    // Same shared handler as the search text; the clicked view is what distinguishes the two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.homeGridView = Utils.findRequiredViewAsType(source, R.id.home_gridView, "field 'homeGridView'", AutoMaticPageGridView.class);
  }

  @Override
  public void unbind() {
    SuperSpellingActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHome = null;
    target.llytDot = null;
    target.tvSearch = null;
    target.rvClassify = null;
    target.ivSuperImg = null;
    target.rvRecommend = null;
    target.refreshLayout = null;
    target.homeGridView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSuperImgView.setOnClickListener(null);
    ivSuperImgView = null;
  }
}
