/*
 * Shows saved search terms as labels from item_search_label. Each holder binds tv_label by
 * annotation; setContent writes the bean's search_name and passes taps, with position and bean, to
 * the adapter's listener if one is set.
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
import com.ixvera.supershopping.ui.home.bean.SearchLabelBean;

/**
 * 历史搜索标签，点击标签回调给页面。
 */
public class SearchLabelAdapter extends AFinalRecyclerViewAdapter<SearchLabelBean> {

    public SearchLabelAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SearchLabelViewHolder(m_Inflater.inflate(R.layout.item_search_label, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SearchLabelViewHolder) holder).setContent(getItem(position), position);
    }

    protected class SearchLabelViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;

        public SearchLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final SearchLabelBean mBean, final int position) {
            // Concatenating with an empty string means setText always receives a String, whatever
            // getSearch_name returns.
            tvLabel.setText("" + mBean.getSearch_name());
            // Replaced on each bind, so a recycled holder always reports its latest position and
            // bean.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
        }
    }
}
