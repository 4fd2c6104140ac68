/*
 * Implements ButterKnife's Unbinder for HotVideoActivity. The constructor finds and casts four
 * required views from the given root, or from the window's decor view in the one-argument form,
 * and stores them in the activity's fields. unbind sets those fields back to null.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotVideoActivity_ViewBinding implements Unbinder {
  private HotVideoActivity target;

  public HotVideoActivity_ViewBinding(HotVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotVideoActivity_ViewBinding(HotVideoActivity target, View source) {
    this.target = target;

    target.rlvHotvideo = Utils.findRequiredViewAsType(source, R.id.rlv_hotvideo, "field 'rlvHotvideo'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotVideoActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHotvideo = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;
  }
}
