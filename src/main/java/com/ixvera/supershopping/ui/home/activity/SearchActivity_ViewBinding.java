/*
 * Finds every view SearchActivity uses inside the source view, checks its type, and writes it
 * straight into the activity's fields. Eight of these views also get a debouncing listener, and
 * all eight call the same onViewClicked, which has to tell them apart by view id. Each of those
 * eight views is also held in a private field here. That lets unbind() first null the activity's
 * 23 view fields and then still detach the listeners. The activity fields must be at least
 * package-visible, because this class assigns them directly.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the search screen's fields and sends the clicks of its eight buttons to onViewClicked.
 * unbind() clears them and may run only once.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind(), and that is how a second unbind() is
   * detected.
   */
  private SearchActivity target;

  /**
   * Kept apart from target.ivBack because unbind() nulls the activity field first but still needs
   * this view to remove its listener. The other seven view fields below work the same way.
   */
  private View viewIvBack;

  private View viewIvDelete;

  private View viewTvSearch;

  private View viewIvVoice;

  private View viewLlytPrice;

  private View viewLlytSale;

  private View viewTvComplex;

  private View viewTvSearchShop;

  /**
   * Searches the decor view, so it must run after the activity's content view is set. If an id is
   * missing, findRequiredView throws an IllegalStateException whose message carries the quoted
   * field or method description.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then throws if the view found is
    // not an ImageView, rather than storing a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtSearch and the plain fields that follow get no listener; they are only stored on the
    // activity.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
    target.rlytHistory = Utils.findRequiredViewAsType(source, R.id.rlyt_history, "field 'rlytHistory'", RelativeLayout.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // tvComplex, llytSale and llytPrice each receive both a field and a listener. tvSale and
    // tvPrice in between are stored only, so a tap on them is not routed here.
    view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onViewClicked'");
    target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    viewTvComplex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_sale, "field 'llytSale' and method 'onViewClicked'");
    target.llytSale = Utils.castView(view, R.id.llyt_sale, "field 'llytSale'", LinearLayout.class);
    viewLlytSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_price, "field 'llytPrice' and method 'onViewClicked'");
    target.llytPrice = Utils.castView(view, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    viewLlytPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.llytResult = Utils.findRequiredViewAsType(source, R.id.llyt_result, "field 'llytResult'", LinearLayout.class);
    target.llytScreen = Utils.findRequiredViewAsType(source, R.id.llyt_screen, "field 'llytScreen'", LinearLayout.class);
    target.rlytHot = Utils.findRequiredViewAsType(source, R.id.rlyt_hot, "field 'rlytHot'", RelativeLayout.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout must be a SmartRefreshLayout; any other view type under this id makes the
    // lookup throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_shop, "field 'tvSearchShop' and method 'onViewClicked'");
    target.tvSearchShop = Utils.castView(view, R.id.tv_search_shop, "field 'tvSearchShop'", TextView.class);
    viewTvSearchShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvShop = Utils.findRequiredViewAsType(source, R.id.rlv_shop, "field 'rlvShop'", RecyclerView.class);
    // viewSearch is declared as a plain View, so the lookup needs no cast.
    target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
    // iv_voice gets a listener but no activity field, so onViewClicked can only recognise it by
    // R.id.iv_voice.
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field before any other work, so a repeated call
    // fails at the check instead of partly clearing twice.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields throws NullPointerException; the activity must
    // not touch its views once unbind() has run.
    target.ivBack = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.llytSearch = null;
    target.rlytHistory = null;
    target.rvLabel = null;
    target.llytNoData = null;
    target.tvNoData = null;
    target.tvComplex = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.llytSale = null;
    target.llytPrice = null;
    target.rvResult = null;
    target.llytResult = null;
    target.llytScreen = null;
    target.rlytHot = null;
    target.rvHot = null;
    target.ivDelete = null;
    target.refreshLayout = null;
    target.tvSearchShop = null;
    target.rlvShop = null;
    target.viewSearch = null;

    // Listeners are removed through the views kept here, because the matching activity fields are
    // already null, and iv_voice never had one.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
    viewLlytPrice.setOnClickListener(null);
    viewLlytPrice = null;
    viewLlytSale.setOnClickListener(null);
    viewLlytSale = null;
    viewTvComplex.setOnClickListener(null);
    viewTvComplex = null;
    viewTvSearchShop.setOnClickListener(null);
    viewTvSearchShop = null;
  }
}
