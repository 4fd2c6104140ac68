/*
 * Shows a ranked list of SearchHotBean keywords. Binding sends each bean and its position to
 * setContent, which sets the keyword, adds a trailing icon chosen by the bean's status and shows
 * the rank: an image for the first three rows and a number for the rest. A row tap passes the
 * view, position and bean to the base adapter's listener.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.home.bean.SearchHotBean;

public class SearchHotAdapter extends AFinalRecyclerViewAdapter<SearchHotBean> {

    public SearchHotAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SearchLabelViewHolder(m_Inflater.inflate(R.layout.item_search_hot, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        SearchLabelViewHolder holder = (SearchLabelViewHolder) baseHolder;
        SearchHotBean mBean = getItem(position);
        holder.setContent(mBean, position);
    }

    protected class SearchLabelViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_up)
        TextView tvUp;
        @BindView(R.id.iv_ranking)
        ImageView ivRanking;
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.tv_label)
        TextView tvLabel;

        public SearchLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final SearchHotBean mBean, final int position) {
            tvLabel.setText(""+mBean.getKeyword());
            // Status 1 and status 2 each put their own icon at the right of the label. Status 0
            // removes it, so a recycled row loses an old icon.
            if (mBean.getStatus()==1){
                Drawable drawable = m_Context.getResources().getDrawable(R.mipmap.ic_search_sales);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here
                // to its minimum size. Without this the bounds would be empty and the icon would
                // not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLabel.setCompoundDrawables(null, null, drawable, null);
            }else if (mBean.getStatus()==2){
                Drawable drawable = m_Context.getResources().getDrawable(R.mipmap.ic_search_new);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLabel.setCompoundDrawables(null, null, drawable, null);
            }else if (mBean.getStatus()==0){
                tvLabel.setCompoundDrawables(null, null, null, null);
            }
            // The number text is hidden first so that rows reused from position 3 onward do not
            // keep their number beside a top-three image.
            tvRanking.setVisibility(View.GONE);
            if (position == 0) {
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.mipmap.ic_search_top1);
            } else if (position == 1) {
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.mipmap.ic_search_top2);
            } else if (position == 2) {
                ivRanking.setVisibility(View.VISIBLE);
                ivRanking.setImageResource(R.mipmap.ic_search_top3);
            } else {
                tvRanking.setVisibility(View.VISIBLE);
                ivRanking.setVisibility(View.GONE);
                tvRanking.setText(""+(position+1));
            }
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
