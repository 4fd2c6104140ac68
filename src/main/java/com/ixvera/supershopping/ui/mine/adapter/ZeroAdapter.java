/*
 * Shows one row per ZeroBean using the item_zero layout, with the views bound through ButterKnife
 * in ZeroViewHolder's constructor. On each bind, onBindCustomerViewHolder passes the bean at that
 * position to setContent, which gives the take text a click listener that starts FreeTakeActivity
 * with the bean's id.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.mine.activity.FreeTakeActivity;
import com.ixvera.supershopping.ui.mine.bean.ZeroBean;

public class ZeroAdapter extends AFinalRecyclerViewAdapter<ZeroBean> {

	public ZeroAdapter(Activity activity ) {
		super( activity);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
			int viewType) {
		// The row is inflated against parent without attaching, leaving the RecyclerView to add
		// it.
		return new ZeroViewHolder(m_Inflater.inflate(R.layout.item_zero, parent, false));
	}

	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
			int position) {
		((ZeroViewHolder) holder).setContent(getItem( position), position);
	}
	protected class ZeroViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.iv_zero)
		ImageView ivZero;
		@BindView(R.id.tv_zero_name)
		TextView tvZeroName;
		@BindView(R.id.tv_zero_piece)
		TextView tvZeroPiece;
		@BindView(R.id.tv_zero_take)
		TextView tvZeroTake;

		public ZeroViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}

		private void setContent(ZeroBean mBean, int position ) {
			// A new listener replaces the old one on each bind, so a recycled row opens the bean
			// it currently shows rather than an earlier one.
			tvZeroTake.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					// The id is sent as a string under the key id; appending an empty string turns
					// a number or null into text, e.g. 42 becomes "42".
					bundle.putString("id", mBean.getId() + "");
					MyApplication.openActivity(m_Context, FreeTakeActivity.class, bundle);
				}
			});
		}
	}

}
