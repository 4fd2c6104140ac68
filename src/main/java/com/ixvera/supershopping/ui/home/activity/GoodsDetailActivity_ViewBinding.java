/*
 * Finds tv_add_car and tv_buy in the source view and gives each a debouncing listener that calls
 * target.onViewClicked with the tapped view. No activity fields are set; the two views are kept
 * here only so unbind() can detach their listeners.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Routes the bottom bar's two buttons of GoodsDetailActivity to onViewClicked.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Held only so unbind() can remove this view's listener later.
   */
  private View viewAddCar;

  private View viewBuy;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_car, "method 'onViewClicked'");
    viewAddCar = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAddCar.setOnClickListener(null);
    viewAddCar = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
