/*
 * Lists shop search results from item_search_shop. Each holder binds logo and name by annotation,
 * and setContent shows one SearchShopBean and forwards taps, with position and bean, to the
 * adapter's click listener when one is set.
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
import com.ixvera.supershopping.ui.home.bean.SearchShopBean;

/**
 * 店铺搜索结果：店铺头像和名称，点击回调给页面。
 */
public class SearchShopAdapter extends AFinalRecyclerViewAdapter<SearchShopBean> {

    public SearchShopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView adds the view itself.
        return new SearchShopViewHolder(m_Inflater.inflate(R.layout.item_search_shop, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SearchShopViewHolder) holder).setContent(getItem(position), position);
    }

    protected class SearchShopViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_name)
        TextView tvName;

        public SearchShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final SearchShopBean mBean, final int position) {
            // The logo goes through NetUrlUtils.createPhotoUrl and is loaded with
            // ic_default_shape, the same resource the category cells use.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getShopLogo()), ivLogo, m_Activity, R.mipmap.ic_default_shape);
            tvName.setText("" + mBean.getShopName());
            // Set again on every bind, so a recycled row reports the position and bean it shows
            // now, not those from its first use.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
        }
    }
}
