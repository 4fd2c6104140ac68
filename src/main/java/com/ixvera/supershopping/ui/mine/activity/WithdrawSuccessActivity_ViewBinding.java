/*
 * Binds WithdrawSuccessActivity's two TextView fields from a root view, and sets them back to null
 * on unbind. No click listeners are involved.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class WithdrawSuccessActivity_ViewBinding implements Unbinder {
    private WithdrawSuccessActivity target;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not a TextView.
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawSuccessActivity target = this.target;
        // target is cleared before the fields are, so a repeated unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStyle = null;
        target.tvMoney = null;
    }
}
