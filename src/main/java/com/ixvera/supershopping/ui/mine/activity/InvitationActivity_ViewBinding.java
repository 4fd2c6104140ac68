/*
 * Connects InvitationActivity to its layout using ButterKnife. The constructor assigns seven view
 * fields by id and attaches a debouncing click listener to the back icon, which forwards to
 * onViewClicked. unbind clears those fields, detaches the listener and refuses a second call.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * This field holds the back icon so its listener can be removed. The activity has no field for
   * the icon.
   */
  private View view2131297184;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // The views are looked up in the window's decor view, so the content view must already be set.
    // Any missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is looked up without a cast because the field's type is plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvInvitationNum = Utils.findRequiredViewAsType(source, R.id.tv_invitation_num, "field 'tvInvitationNum'", TextView.class);
    target.tvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tvIncomeMoney'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.rvFriend = Utils.findRequiredViewAsType(source, R.id.rv_friend, "field 'rvFriend'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The lookup description names only the method, because the back icon is bound for its click
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_watch_back, "method 'onViewClicked'");
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked checks its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvNoData = null;
    target.tvInvitationNum = null;
    target.tvIncomeMoney = null;
    target.llytNoData = null;
    target.rvFriend = null;
    target.refreshLayout = null;

    // Removing the listener releases the icon's reference to the activity.
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
  }
}
