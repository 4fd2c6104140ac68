/*
 * Connects IntegralCodeActivity to its layout using ButterKnife. The constructor looks up each
 * bound view by id, assigns it to the activity's field and attaches a debouncing click listener to
 * the back, mall and submit views, each of which forwards to the activity's onClick. unbind
 * reverses this exactly once: it clears the fields, detaches the three listeners and throws if it
 * is called again.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralCodeActivity_ViewBinding implements Unbinder {
  private IntegralCodeActivity target;

  /**
   * These fields keep the three clickable views so that unbind can remove their listeners after
   * the activity's fields have been cleared.
   */
  private View view2131297006;

  private View view2131298306;

  private View view2131298539;

  /**
   * This form searches the window's decor view, so the activity's content view must already be
   * set. findRequiredView throws if an id is missing from the layout.
   */
  public IntegralCodeActivity_ViewBinding(IntegralCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralCodeActivity_ViewBinding(final IntegralCodeActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description string only appears in the exception message when the lookup or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297006 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and passes the first one
    // on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which tells the views apart by their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall, "field 'tvMall' and method 'onClick'");
    target.tvMall = Utils.castView(view, R.id.tv_mall, "field 'tvMall'", TextView.class);
    view2131298306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131298539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralCodeActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.ivBack = null;
    target.tvMall = null;
    target.etCode = null;
    target.tvSubmit = null;
    target.rvList = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Detaching the listeners stops these views from holding references to the activity after
    // unbinding.
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131298306.setOnClickListener(null);
    view2131298306 = null;
    view2131298539.setOnClickListener(null);
    view2131298539 = null;
  }
}
