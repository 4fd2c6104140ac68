/*
 * Connects CompileVideoActivity's annotated fields to the views found under a source view and
 * forwards clicks on the back area and the right title to onViewClicked. The one-argument
 * constructor uses the decor view as that source. unbind nulls every bound field and detaches both
 * listeners, and it throws if it is called a second time.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompileVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    private CompileVideoActivity target;

    /**
     * Kept so that unbind can remove the two click listeners that hold the captured target.
     */
    private View rlBackClickView;
    private View rightTitleClickView;

    public CompileVideoActivity_ViewBinding(CompileVideoActivity target) {
        // Binding against the window's root view finds every id in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public CompileVideoActivity_ViewBinding(final CompileVideoActivity target, View source) {
        this.target = target;

        View view;
        // A view that both fills a field and takes a click is found once as a View, then
        // type-checked by castView for the field.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackClickView = view;
        // The debouncing listener ignores clicks that follow too quickly after another one, so
        // onViewClicked runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This field is declared as a plain View, so no type check is needed and findRequiredView
        // is enough.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlvCompile = Utils.findRequiredViewAsType(source, R.id.rlv_compile, "field 'rlvCompile'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CompileVideoActivity target = this.target;
        // Calling unbind again after the bindings are cleared fails here rather than touching
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.rlvCompile = null;
        target.tvNoData = null;
        target.llytNoData = null;
        target.refreshLayout = null;

        // The listeners are removed after the fields are cleared; both click views are then
        // dropped so the binder holds no views.
        rlBackClickView.setOnClickListener(null);
        rlBackClickView = null;
        rightTitleClickView.setOnClickListener(null);
        rightTitleClickView = null;
    }
}
