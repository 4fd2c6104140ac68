/*
 * Lists MineLikeBean products in item_mine_like rows with picture, name, price and sales count.
 * Each bind also installs a fresh click listener on the whole row that reports the bean and
 * position to mOnItemClickListener.
 */
package com.ixvera.supershopping.ui.mine.adapter;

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
import com.ixvera.supershopping.ui.mine.bean.MineLikeBean;
import com.ixvera.supershopping.utils.ArithUtils;

/**
 * 猜你喜欢：商品图片、名称、价格、销量；点击一项回调 OnItemClickListener。
 */
public class MineLikeAdapter extends AFinalRecyclerViewAdapter<MineLikeBean> {

    public MineLikeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MineLikeViewHolder(m_Inflater.inflate(R.layout.item_mine_like, parent, false));
    }

    /**
     * Passes the position along because the row's click listener reports it back to the caller.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MineLikeViewHolder) holder).setContent(getItem(position), position);
    }

    protected class MineLikeViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sales)
        TextView tvSales;

        public MineLikeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final MineLikeBean bean, final int position) {
            // The goods picture URL is built by createPhotoUrl; ic_default_shape is passed as the
            // fallback image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPic()), ivImg, m_Activity, R.mipmap.ic_default_shape);
            tvName.setText("" + bean.getGoodsName());
            tvPrice.setText("¥" + bean.getPrice());
            // The sales count is formatted by ArithUtils.showNumber and wrapped between 已售 and 件.
            tvSales.setText("已售" + ArithUtils.showNumber(bean.getSales()) + "件");
            // Replaced on every bind, so a recycled row always reports the bean and position of
            // its latest bind rather than those of an earlier item.
            itemView.setOnClickListener(v -> {
                // Checked at click time, not bind time, so a listener set after the rows are shown
                // still receives clicks; until then clicks do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, bean);
                }
            });
        }
    }
}
