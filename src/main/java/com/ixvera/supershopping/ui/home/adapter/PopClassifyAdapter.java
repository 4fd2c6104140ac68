/*
 * Lists HomeClassifyBean categories, one title per row, and marks the selected one. Each bind
 * reads the bean at the position and lets setContent color the title and show or hide an underline
 * from the bean's select flag. A tap passes the view, position and bean to the listener kept by
 * the base adapter. Selection lives only in the beans' flags, and this adapter never changes them.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.home.bean.HomeClassifyBean;

public class PopClassifyAdapter extends AFinalRecyclerViewAdapter<HomeClassifyBean> {

    public PopClassifyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new PopClassifyViewHolder(m_Inflater.inflate(R.layout.item_pop_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        PopClassifyViewHolder holder = (PopClassifyViewHolder) baseHolder;
        HomeClassifyBean mBean = getItem(position);
        holder.setContent(mBean, position);
    }

    protected class PopClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_line)
        View viewLine;

        public PopClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HomeClassifyBean mBean, final int position) {
            // A selected row gets the theme color and a visible underline. Other rows get
            // color_333333 and INVISIBLE, which keeps the line's space so rows do not change
            // height when the selection moves.
            if (mBean.isSelect()) {
                tvTitle.setTextColor(m_Activity.getResources().getColor(R.color.theme));
                viewLine.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(m_Activity.getResources().getColor(R.color.color_333333));
                viewLine.setVisibility(View.INVISIBLE);
            }
            // Concatenation turns the name into text, so a null name shows as "null".
            tvTitle.setText("" + mBean.getCategoryName());
            this.itemView.setOnClickListener(new View.OnClickListener() {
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
