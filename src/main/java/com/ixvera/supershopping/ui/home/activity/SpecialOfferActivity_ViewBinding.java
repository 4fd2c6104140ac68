/*
 * Points the tab strip and pager fields of a SpecialOfferActivity at views looked up by id, and
 * sets them back to null on unbind. The one-argument constructor searches the activity window's
 * decor view. ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong
 * type.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.supershopping.R;

public class SpecialOfferActivity_ViewBinding implements Unbinder {
  private SpecialOfferActivity target;

  @UiThread
  public SpecialOfferActivity_ViewBinding(SpecialOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialOfferActivity_ViewBinding(SpecialOfferActivity target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SpecialOfferActivity target = this.target;
    // unbind works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.vpContent = null;
  }
}
