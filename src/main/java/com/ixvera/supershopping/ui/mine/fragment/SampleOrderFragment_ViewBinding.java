/*
 * Fills SampleOrderFragment's three @BindView fields from the inflated root by id. Butterknife's
 * findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
 * name is used in that message. unbind() drops the target reference before clearing the fields, so
 * the binding can be released only once.
 */
package com.ixvera.supershopping.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the list, the no-data text and the refresh layout of SampleOrderFragment and clears them in unbind().
 */
public class SampleOrderFragment_ViewBinding implements Unbinder {
  private SampleOrderFragment target;

  public SampleOrderFragment_ViewBinding(SampleOrderFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SampleOrderFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoData = null;
    target.refreshLayout = null;
  }
}
