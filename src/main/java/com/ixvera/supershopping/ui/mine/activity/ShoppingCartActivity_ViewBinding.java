/*
 * Finds each view that ShoppingCartActivity needs under a root view, stores it in the activity's
 * fields, and attaches debounced click listeners to three of them: iv_back, ll_order and
 * tv_right_content. All three listeners forward to the activity's onViewClicked. The views that
 * get listeners are also kept in this object's own fields, so unbind can detach those listeners
 * after the activity's fields are cleared. Construct it once after the layout is set, and call
 * unbind once when the views are torn down.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomExpandableListView;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks this binding as
   * spent.
   */
  private ShoppingCartActivity target;

  private View view7f090476;

  private View view7f090380;

  private View view7f0906f3;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity or every required lookup fails.
   */
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException naming the quoted field when the id
    // is absent under source, so a layout missing any of these ids fails here rather than later
    // with a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.shopping_cart_status_bar_view, "field 'statusBarView'");
    target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_cart, "field 'elvShoppingCar'", CustomExpandableListView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.llSelectAll2 = Utils.findRequiredViewAsType(source, R.id.ll_select_all2, "field 'llSelectAll2'", LinearLayout.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.ivSelectAll2 = Utils.findRequiredViewAsType(source, R.id.iv_select_all2, "field 'ivSelectAll2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    // castView checks the found view against the declared type and throws if it does not match.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090476 = view;
    // The debouncing listener ignores clicks that arrive before the main loop has run the
    // re-enable step posted by the first click, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.ll_order, "field 'btnOrder'", LinearLayout.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_delete is bound as a field only; no click listener is attached to it here.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'btnDelete'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_content, "field 'tvTitlebarRight' and method 'onViewClicked'");
    target.tvTitlebarRight = Utils.castView(view, R.id.tv_right_content, "field 'tvTitlebarRight'", TextView.class);
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.include_settlement = Utils.findRequiredView(source, R.id.include_settlement, "field 'include_settlement'");
    target.include_delete = Utils.findRequiredView(source, R.id.include_delete, "field 'include_delete'");
    target.shopping_cart_null = Utils.findRequiredView(source, R.id.shopping_cart_null, "field 'shopping_cart_null'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind call fails fast instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.elvShoppingCar = null;
    target.llSelectAll = null;
    target.llSelectAll2 = null;
    target.ivSelectAll = null;
    target.ivSelectAll2 = null;
    target.iv_back = null;
    target.btnOrder = null;
    target.btnDelete = null;
    target.tvTotalPrice = null;
    target.tvNum = null;
    target.tvReturnMoney = null;
    target.llTotalPrice = null;
    target.rvLike = null;
    target.tvTitlebarRight = null;
    target.include_settlement = null;
    target.include_delete = null;
    target.shopping_cart_null = null;
    target.refreshLayout = null;
    target.flBottom = null;

    // Listeners are removed through the views kept here, not through the activity's fields, which
    // are already null at this point.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
  }
}
