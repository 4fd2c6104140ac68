/*
 * Shows balance entries as rows of a type label and an amount, inflated from item_balance_list.
 * BalanceTimeAdapter creates one of these adapters inside each of its rows to list that group's
 * entries. Binding fetches the item at the position and hands it to the holder's setContent.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.mine.bean.BalanceListBean;

public class BalanceListAdapter extends AFinalRecyclerViewAdapter<BalanceListBean> {

    public BalanceListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BalanceListViewHolder(m_Inflater.inflate(R.layout.item_balance_list, parent, false));
    }

    /**
     * Unlike the other adapters here, this one passes the position first to setContent, then the
     * item.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((BalanceListViewHolder) holder).setContent(position,getItem(position));
    }

    protected class BalanceListViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public BalanceListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        private void setContent(int position,BalanceListBean bean){
            // Both values become text by concatenation, so a null type name or amount shows as
            // null. If getAmount returns a double, 12 prints as 12.0.
            tvTitle.setText(""+bean.getTypeName());
            tvMoney.setText(""+bean.getAmount());
        }

    }
}
