/*
 * Shows second-level categories as cells built from item_goods_list, using the inflater, item list
 * and click listener inherited from the base adapter. Each holder binds its views by annotation
 * and fills them from one ClassifySecondBean. A tap hands the view, position and bean to the
 * listener set on the adapter; if none is set, the tap does nothing.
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
import com.ixvera.supershopping.ui.home.bean.ClassifySecondBean;

/**
 * 二级分类格子：图标和名称，点击回调。
 */
public class GoodsListAdapter extends AFinalRecyclerViewAdapter<ClassifySecondBean> {

    public GoodsListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the view to RecyclerView.
        return new GoodsListViewHolder(m_Inflater.inflate(R.layout.item_goods_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GoodsListViewHolder) holder).setContent(getItem(position), position);
    }

    protected class GoodsListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public GoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, so the click listener is replaced each time and captures the
         * position and bean of this bind.
         */
        private void setContent(final ClassifySecondBean mBean, final int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPic()), ivImg, m_Activity, R.mipmap.ic_default_shape);
            tvTitle.setText("" + mBean.getCategoryName());
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
        }
    }
}
