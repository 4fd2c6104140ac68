/*
 * Connects CollectionActivity's annotated fields to the views found under a source view and
 * forwards clicks on the two customer rows to onViewClicked. The one-argument constructor uses the
 * activity's decor view as that source. unbind clears every field and click listener it set, and
 * it may run only once.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class CollectionActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks bindings that were already
     * cleared.
     */
    private CollectionActivity target;

    /**
     * The row views are kept so that unbind can detach their click listeners after the fields on
     * the target are nulled.
     */
    private View llytCustomerClickView;
    private View llytCustomerMessageClickView;

    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // The decor view is the window's root, so every id in the activity's layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is absent or the view is of another
        // type; the quoted text names the field in that error.
        target.ivCollectionService = Utils.findRequiredViewAsType(source, R.id.iv_collection_service, "field 'ivCollectionService'", ImageView.class);
        target.ivCollectionNews = Utils.findRequiredViewAsType(source, R.id.iv_collection_news, "field 'ivCollectionNews'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyUrl = Utils.findRequiredViewAsType(source, R.id.tv_company_url, "field 'tvCompanyUrl'", TextView.class);
        target.tvCompanyWx = Utils.findRequiredViewAsType(source, R.id.tv_company_wx, "field 'tvCompanyWx'", TextView.class);
        target.tvCompanyEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tvCompanyEmail'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        // Looked up as a plain View first because the same view both fills a field and receives a
        // listener; castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.llyt_customer, "field 'llytCustomer' and method 'onViewClicked'");
        target.llytCustomer = Utils.castView(view, R.id.llyt_customer, "field 'llytCustomer'", LinearLayout.class);
        llytCustomerClickView = view;
        // The debouncing listener drops clicks that come too quickly after a previous one, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llyt_customer_message, "field 'llytCustomerMessage' and method 'onViewClicked'");
        target.llytCustomerMessage = Utils.castView(view, R.id.llyt_customer_message, "field 'llytCustomerMessage'", LinearLayout.class);
        llytCustomerMessageClickView = view;
        // Same wiring as the phone row; onViewClicked tells the two rows apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
        target.tvServiceTime2 = Utils.findRequiredViewAsType(source, R.id.tv_service_time2, "field 'tvServiceTime2'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        // A second unbind call throws here instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that this binder no longer refers to the
        // activity.
        this.target = null;

        target.ivCollectionService = null;
        target.ivCollectionNews = null;
        target.tvCompanyName = null;
        target.tvCompanyUrl = null;
        target.tvCompanyWx = null;
        target.tvCompanyEmail = null;
        target.tvAddress = null;
        target.tvCustomer = null;
        target.llytCustomer = null;
        target.llytCustomerMessage = null;
        target.tvServiceTime = null;
        target.tvServiceTime2 = null;
        target.tvVersion = null;

        // Detaching the listeners drops the anonymous classes that hold the final target reference
        // captured in the constructor.
        llytCustomerClickView.setOnClickListener(null);
        llytCustomerClickView = null;
        llytCustomerMessageClickView.setOnClickListener(null);
        llytCustomerMessageClickView = null;
    }
}
