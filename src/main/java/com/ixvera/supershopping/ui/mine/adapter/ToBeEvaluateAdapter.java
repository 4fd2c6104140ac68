/*
 * Shows one row per ToBeEvaluateBean, each with a nested, non-scrolling list of OrderGoodsBean
 * items and an evaluate text that opens PublicEvaluateActivity. onCreateCustomerViewHolder
 * inflates item_to_be_evaluate, and onBindCustomerViewHolder passes the bean at each position to
 * ToBeEvaluateViewHolder.setContent. setContent builds a new OrderGoodsAdapter for the nested list
 * and installs the click listener on every bind.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.mine.activity.PublicEvaluateActivity;
import com.ixvera.supershopping.ui.mine.bean.OrderGoodsBean;
import com.ixvera.supershopping.ui.mine.bean.ToBeEvaluateBean;
import com.ixvera.supershopping.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ToBeEvaluateAdapter extends AFinalRecyclerViewAdapter<ToBeEvaluateBean> {

	public ToBeEvaluateAdapter(Activity activity ) {
		super( activity);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
			int viewType) {
		return new ToBeEvaluateViewHolder(m_Inflater.inflate(R.layout.item_to_be_evaluate, parent, false));
	}

	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
                                            int position) {
		((ToBeEvaluateViewHolder) holder).setContent(getItem( position), position);
	}
	protected class ToBeEvaluateViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.tv_shop_name)
		TextView tvShopName;
		@BindView(R.id.rlv_goods)
		CustomRecyclerView rlvGoods;
		@BindView(R.id.tv_evaluate)
		TextView tvEvaluate;
		@BindView(R.id.tv_time)
		TextView tvTime;

		public ToBeEvaluateViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}

		private void setContent(ToBeEvaluateBean mBean, int position ) {
			// canScrollVertically returns false so the inner list never scrolls on its own and
			// vertical drags go to the outer list that holds this row.
			LinearLayoutManager layoutManager = new LinearLayoutManager(m_Activity){
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			};
			rlvGoods.setLayoutManager(layoutManager);
			// The inner list is made non-focusable so binding a row does not hand it focus.
			rlvGoods.setFocusable(false);
			List<OrderGoodsBean> list = new ArrayList<>();
			// A new OrderGoodsAdapter is created and set on every bind, before refreshList fills
			// it, so a recycled row does not show the previous row's goods.
			OrderGoodsAdapter adapter = new OrderGoodsAdapter(m_Activity);
			rlvGoods.setAdapter(adapter);
			// two empty placeholder goods items
			for (int i = 0; i < 2; i++) {
				list.add(new OrderGoodsBean());
			}
			adapter.refreshList(list);

			// The listener is replaced on every bind and opens PublicEvaluateActivity through
			// MyApplication.openActivity with no extras, so every row opens the same screen.
			tvEvaluate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MyApplication.openActivity(m_Activity, PublicEvaluateActivity.class);
				}
			});
		}
	}

}
