/*
 * Binds RealNameActivity's five view fields from the given root and routes the two card images and
 * the commit button to onViewClicked through debounced listeners. A missing id makes the
 * constructor throw. unbind clears the fields and listeners, and throws if it is called a second
 * time.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomImageView45;

public class RealNameActivity_ViewBinding implements Unbinder {
	private RealNameActivity target;

	private View cardVersoView;
	private View cardFrontView;
	private View commitView;

	/**
	 * Defaults the search root to the window's decor view.
	 */
	public RealNameActivity_ViewBinding(RealNameActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
		this.target = target;

		View view;
		target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
		target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
		target.edtRealCard = Utils.findRequiredViewAsType(source, R.id.edt_real_card, "field 'edtRealCard'", EditText.class);
		// Each card image is both a field and a click source, so it is found once, cast to
		// CustomImageView45 and then given a listener.
		view = Utils.findRequiredView(source, R.id.iv_card_verso, "field 'ivCardVerso' and method 'onViewClicked'");
		target.ivCardVerso = Utils.castView(view, R.id.iv_card_verso, "field 'ivCardVerso'", CustomImageView45.class);
		cardVersoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
		target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", CustomImageView45.class);
		cardFrontView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Commit is click-only, so only the binding keeps its view reference.
		view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
		commitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// Taking and nulling target first makes a second unbind fail fast.
		RealNameActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rightTitle = null;
		target.edtRealName = null;
		target.edtRealCard = null;
		target.ivCardVerso = null;
		target.ivCardFront = null;
		// Detaching the listeners drops their captured reference to the activity.
		cardVersoView.setOnClickListener(null);
		cardVersoView = null;
		cardFrontView.setOnClickListener(null);
		cardFrontView = null;
		commitView.setOnClickListener(null);
		commitView = null;
	}
}
