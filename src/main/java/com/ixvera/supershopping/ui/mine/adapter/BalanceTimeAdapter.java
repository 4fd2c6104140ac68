/*
 * Shows balance history grouped by time. Each row has a time label and a nested RecyclerView
 * listing that group's entries. Binding a row sets the time from the BalanceTimeBean. It then
 * builds a fresh BalanceListAdapter with a LinearLayoutManager for the nested list and feeds it
 * the bean's getUserPointsList.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.mine.bean.BalanceTimeBean;

public class BalanceTimeAdapter extends AFinalRecyclerViewAdapter<BalanceTimeBean> {

    public BalanceTimeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BalanceTimeViewHolder(m_Inflater.inflate(R.layout.item_balance_time, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((BalanceTimeViewHolder) holder).setContent(position,getItem(position));
    }

    /**
     * An inner class, so it can reach the outer adapter's activity when building the nested list.
     */
    protected class BalanceTimeViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rv_list)
        RecyclerView rvList;

        public BalanceTimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        private void setContent(int position,BalanceTimeBean bean){
            tvTime.setText(""+bean.getCreateTime());

            // A new inner adapter and layout manager are made on every bind. A recycled row
            // therefore replaces the list it showed for its previous position instead of reusing
            // that adapter.
            BalanceListAdapter adapter = new BalanceListAdapter(m_Activity);
            // A LinearLayoutManager built from only a context lays its items out vertically.
            rvList.setLayoutManager(new LinearLayoutManager(m_Activity));
            rvList.setAdapter(adapter);
            adapter.refreshList(bean.getUserPointsList());
        }

    }
}
