/*
 * Shows one row per SubmitOrderBusinessBean, each with a shop name, an optional amount line and
 * its own nested list of goods. onCreateCustomerViewHolder inflates item_submit_order_business,
 * and onBindCustomerViewHolder passes the bean at each position to OrderViewHolder.setContent.
 * setContent fills a new SubmitOrderGoodsAdapter with that bean's cart list, so the goods rows
 * come from the second adapter in this package.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.mine.bean.SubmitOrderBusinessBean;
import com.ixvera.supershopping.widget.CustomRecyclerView;

public class SubmitOrderBusinessAdapter extends AFinalRecyclerViewAdapter<SubmitOrderBusinessBean> {

	public SubmitOrderBusinessAdapter(Activity activity ) {
		super( activity);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
			int viewType) {
		// attachToRoot is false, so the RecyclerView adds the row itself; parent is still passed
		// so the row's layout params are resolved against it.
		return new OrderViewHolder(m_Inflater.inflate(R.layout.item_submit_order_business, parent, false));
	}

	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
                                            int position) {
		((OrderViewHolder) holder).setContent(getItem( position), position);
	}
	protected class OrderViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.rlv_goods)
		CustomRecyclerView rlvGoods;
		@BindView(R.id.tv_freeShippingMoney)
		TextView tvFreeShippingMoney;

		public OrderViewHolder(View itemView) {
			super(itemView);
			// ButterKnife.bind fills the @BindView fields once, when the holder is created, so
			// setContent can use them on every later bind.
			ButterKnife.bind(this,itemView);
		}

		private void setContent(SubmitOrderBusinessBean mBean, int position ) {
			// A new layout manager and a new goods adapter are built on every bind, so a recycled
			// row never keeps the goods of the bean it showed before.
			rlvGoods.setLayoutManager(new LinearLayoutManager(m_Context));
			SubmitOrderGoodsAdapter adapter = new SubmitOrderGoodsAdapter(m_Activity);
			rlvGoods.setAdapter(adapter);
			adapter.refreshList(mBean.getCartList());
			// Appending an empty string turns a null shop name into the text null rather than
			// throwing.
			tvName.setText(mBean.getShopName()+"");
			// A zero amount hides the line with GONE so it takes no space; any other value, e.g.
			// 99, is shown as 满99包邮. Both branches set visibility because a reused row may still
			// carry an earlier bean's state.
			if (mBean.getFreeShippingMoney() != 0) {
				tvFreeShippingMoney.setVisibility(View.VISIBLE);
				tvFreeShippingMoney.setText("满"+mBean.getFreeShippingMoney()+"包邮");
			} else {
				tvFreeShippingMoney.setVisibility(View.GONE);

			}
		}
	}

}
