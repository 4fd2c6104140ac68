/*
 * Shows deposit change records in a list, one item_detail row per ChiefDepositBean.RecordsBean.
 * The inherited base adapter supplies m_Inflater and getItem. onBindCustomerViewHolder hands each
 * record to its holder's setContent, which writes the title, signed amount and time and always
 * hides the type label.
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
import com.ixvera.supershopping.ui.mine.bean.ChiefDepositBean;

public class ChiefDepositAdapter extends AFinalRecyclerViewAdapter<ChiefDepositBean.RecordsBean> {
    public ChiefDepositAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ChiefDepositViewHolder(m_Inflater.inflate(R.layout.item_detail, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((ChiefDepositViewHolder) holder).setContent(getItem(position), position);
    }

    protected class ChiefDepositViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_detail_title)
        TextView tvDetailTitle;
        @BindView(R.id.tv_detail_money)
        TextView tvDetailMoney;
        @BindView(R.id.tv_detail_date)
        TextView tvDetailDate;
        @BindView(R.id.tv_type)
        TextView tvType;

        public ChiefDepositViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields through the matching ViewBinding class; without this
            // call they would stay null.
            ButterKnife.bind(this, view);
        }

        private void setContent(final ChiefDepositBean.RecordsBean bean, final int position) {
            // Prefixing "" turns a null title into the text "null" rather than throwing.
            tvDetailTitle.setText("" + bean.getTitle());
            // getSign() and getChangeMoney() are joined with no space between them. When either is
            // a String this concatenates, so "-" and 20 show "-20".
            tvDetailMoney.setText(bean.getSign() + bean.getChangeMoney());
            tvDetailDate.setText("" + bean.getCreateTime());
            tvType.setVisibility(View.GONE);
        }
    }
}
