/*
 * Connects a WatchMoneyActivity to the views of its layout, and detaches them again. The
 * constructor finds each required view by id under a root view and stores the TextViews in the
 * activity's fields. It also gives five clickable views a debouncing listener that passes the
 * click to the activity's onViewClicked, and keeps those five views in its own fields. unbind uses
 * those fields to remove the listeners. unbind clears the target reference first, so binding must
 * come before the activity reads its view fields, and a second unbind throws
 * IllegalStateException.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class WatchMoneyActivity_ViewBinding implements Unbinder {
    private WatchMoneyActivity target;

    /**
     * These five views are the click targets, kept only so unbind can remove their listeners. The
     * tv_watch_sum view is both an activity field and one of these targets.
     */
    private View view2131298632;
    private View view2131297060;
    private View view2131298476;
    private View view2131297033;
    private View view2131298557;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public WatchMoneyActivity_ViewBinding(WatchMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WatchMoneyActivity_ViewBinding(final WatchMoneyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // goes into that error message.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // tv_watch_sum is looked up once because the same view serves as the field and as a click
        // target.
        view = Utils.findRequiredView(source, R.id.tv_watch_sum, "field 'tvWatchSum' and method 'onViewClicked'");
        target.tvWatchSum = Utils.castView(view, R.id.tv_watch_sum, "field 'tvWatchSum'", TextView.class);
        view2131298632 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, and every listener here passes the
        // clicked view on, so onViewClicked must tell the five views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvFrozenBalance = Utils.findRequiredViewAsType(source, R.id.tv_frozen_balance, "field 'tvFrozenBalance'", TextView.class);
        target.tvPlatformBalance = Utils.findRequiredViewAsType(source, R.id.tv_platform_balance, "field 'tvPlatformBalance'", TextView.class);
        target.tvWatchSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_watch_sum_money, "field 'tvWatchSumMoney'", TextView.class);
        target.tvWatchCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_watch_count_money, "field 'tvWatchCountMoney'", TextView.class);
        // The back icon has no activity field, so only its listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_watch_back, "method 'onViewClicked'");
        view2131297060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
        view2131298476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
        view2131297033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_make_moeny, "method 'onViewClicked'");
        view2131298557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WatchMoneyActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvWatchSum = null;
        target.tvUnit = null;
        target.tvFrozenBalance = null;
        target.tvPlatformBalance = null;
        target.tvWatchSumMoney = null;
        target.tvWatchCountMoney = null;

        // Removing each listener also drops the reference that the anonymous listener holds to the
        // activity through the final target parameter.
        view2131298632.setOnClickListener(null);
        view2131298632 = null;
        view2131297060.setOnClickListener(null);
        view2131297060 = null;
        view2131298476.setOnClickListener(null);
        view2131298476 = null;
        view2131297033.setOnClickListener(null);
        view2131297033 = null;
        view2131298557.setOnClickListener(null);
        view2131298557 = null;
    }
}
