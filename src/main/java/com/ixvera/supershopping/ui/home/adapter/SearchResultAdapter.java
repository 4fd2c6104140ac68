/*
 * Shows goods as cells from item_search_result; GoodsListFragment uses it for its two-column grid.
 * Each holder binds picture, name, price and sales by annotation, and setContent fills them from
 * one SearchResultBean and passes taps to the adapter's listener with position and bean.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.home.bean.SearchResultBean;

/**
 * 商品格子：图片、名称、价格、销量，点击回调给页面。
 */
public class SearchResultAdapter extends AFinalRecyclerViewAdapter<SearchResultBean> {

    public SearchResultAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultViewHolder(m_Inflater.inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SearchResultViewHolder) holder).setContent(getItem(position), position);
    }

    protected class SearchResultViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sales)
        TextView tvSales;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final SearchResultBean mBean, final int position) {
            // The goods picture goes through NetUrlUtils.createPhotoUrl before ImageUtils.getPic,
            // which also receives the activity and ic_default_wide.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPic()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvTitle.setText("" + mBean.getGoodsName());
            // The price is a String shown unformatted, e.g. "12.50" becomes ¥12.50; sales is an
            // int, so 3 shows as 已售3件.
            tvPrice.setText("¥" + mBean.getPrice());
            tvSales.setText("已售" + mBean.getSales() + "件");
            // The lambda reads mOnItemClickListener when tapped, so the listener can be set before
            // or after the rows bind.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
        }
    }
}
