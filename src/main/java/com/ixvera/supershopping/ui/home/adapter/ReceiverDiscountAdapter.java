/*
 * Lists ReceiverDiscountBean coupons with amount, name, expiry and a receive control whose text
 * and enabled state follow the coupon's state code. Binding passes each bean to setContent. Only
 * the receive control gets a click handler, and it forwards the view, position and bean to the
 * base adapter's listener. Android does not deliver clicks to a disabled view, so only coupons
 * left enabled reach the listener by tapping.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.home.bean.ReceiverDiscountBean;

public class ReceiverDiscountAdapter extends AFinalRecyclerViewAdapter<ReceiverDiscountBean> {

    public ReceiverDiscountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ReceiverDiscountViewHolder(m_Inflater.inflate(R.layout.item_receiver_discount, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        ReceiverDiscountViewHolder holder = (ReceiverDiscountViewHolder) baseHolder;
        ReceiverDiscountBean mBean = getItem(position);
        holder.setContent(mBean, position);
    }

    protected class ReceiverDiscountViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rlyt_lift)
        RelativeLayout rlytLift;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ReceiverDiscountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final ReceiverDiscountBean mBean, final int position) {
            tvTitle.setText("" + mBean.getCouponName());
            tvType.setText("" + mBean.getCouponName());
            // If getMoney returns a number, concatenation makes it a string so setText shows it as
            // text rather than treating it as a resource id.
            tvMoney.setText("" + mBean.getMoney());
            // Every occurrence of 00:00:00 is removed from the end time, so a midnight timestamp
            // shows only its date part (and any separating space) after the prefix text. Other
            // times of day are shown in full.
            tvTime.setText("" + "有效期至" + mBean.getEndTime().replace("00:00:00",""));
            // State 0 sets one label and leaves the control enabled, while states 1, 2 and 3 each
            // set their own label and disable it.
            if (mBean.getState() == 0) {
                tvReceive.setText("待领取");
                tvReceive.setEnabled(true);
            } else if (mBean.getState() == 1) {
                tvReceive.setText("已领取");
                tvReceive.setEnabled(false);
            } else if (mBean.getState() == 2) {
                tvReceive.setText("已使用");
                tvReceive.setEnabled(false);
            } else if (mBean.getState() == 3) {
                tvReceive.setText("已过期");
                tvReceive.setEnabled(false);
            }
            tvReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
