/*
 * Binds QrCodeActivity's annotated view fields and routes seven clickable views to its single
 * onViewClicked under ButterKnife's Unbinder contract. The constructor finds each view by id under
 * the given root and throws if one is missing. unbind clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.superluo.textbannerlibrary.TextBannerView;

public class QrCodeActivity_ViewBinding implements Unbinder {
	private QrCodeActivity target;

	/**
	 * Kept so unbind can detach each listener; tvQrCodeObtainedView is the same view as
	 * target.tv_qr_code_obtained.
	 */
	private View tvQrCodeObtainedView;
	private View backView;
	private View refreshView;
	private View wxView;
	private View codeView;
	private View momentsView;
	private View quicklyView;

	/**
	 * Uses the window's decor view as root, so ids are searched in the activity's whole view tree.
	 */
	public QrCodeActivity_ViewBinding(QrCodeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is absent, so the layout must contain every bound
		// id; the description string names the field in that error.
		target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
		target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
		target.tvQrCodeWeigh = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_weigh, "field 'tvQrCodeWeigh'", TextView.class);
		target.tvQrWeightNumber = Utils.findRequiredViewAsType(source, R.id.tv_qr_weight_number, "field 'tvQrWeightNumber'", TextView.class);
		// This view is both a field and a click source, so it is found once, cast for the field,
		// and then given a listener.
		view = Utils.findRequiredView(source, R.id.tv_qr_code_obtained, "field 'tv_qr_code_obtained' and method 'onViewClicked'");
		target.tv_qr_code_obtained = Utils.castView(view, R.id.tv_qr_code_obtained, "field 'tv_qr_code_obtained'", TextView.class);
		tvQrCodeObtainedView = view;
		// The debouncing listener drops clicks that arrive in quick succession, so a fast double
		// tap runs onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
		// Click-only views are not stored on the activity; only the binding keeps their
		// references, for unbind.
		view = Utils.findRequiredView(source, R.id.iv_qr_back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
		refreshView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
		wxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
		codeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_wechat_moments, "method 'onViewClicked'");
		momentsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_qr_quickly, "method 'onViewClicked'");
		quicklyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// Reads and nulls target first, so a second unbind throws instead of touching released
		// views.
		QrCodeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.statusBarView = null;
		target.tvBanner = null;
		target.tvQrCodeWeigh = null;
		target.tvQrWeightNumber = null;
		target.tv_qr_code_obtained = null;
		target.rlTop = null;
		// Removing the listeners drops their captured reference to the activity.
		tvQrCodeObtainedView.setOnClickListener(null);
		tvQrCodeObtainedView = null;
		backView.setOnClickListener(null);
		backView = null;
		refreshView.setOnClickListener(null);
		refreshView = null;
		wxView.setOnClickListener(null);
		wxView = null;
		codeView.setOnClickListener(null);
		codeView = null;
		momentsView.setOnClickListener(null);
		momentsView = null;
		quicklyView.setOnClickListener(null);
		quicklyView = null;
	}
}
