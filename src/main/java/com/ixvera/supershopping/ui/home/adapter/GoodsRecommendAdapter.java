/*
 * Lists recommended goods from item_goods_recommend: each row shows the picture, name and price of
 * a GoodsRecommendBean and forwards taps, with the row's position and bean, to the adapter's click
 * listener. Unlike the other adapters here, the holder finds its views with findViewById, and all
 * filling happens in onBindCustomerViewHolder.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.home.bean.GoodsRecommendBean;
import com.ixvera.supershopping.utils.ArithUtils;

/**
 * 推荐商品：图片、名称、价格，点一行交给监听。
 */
public class GoodsRecommendAdapter extends AFinalRecyclerViewAdapter<GoodsRecommendBean> {

    public GoodsRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GoodsRecommendViewHolder(m_Inflater.inflate(R.layout.item_goods_recommend, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        GoodsRecommendViewHolder holder = (GoodsRecommendViewHolder) baseHolder;
        GoodsRecommendBean mBean = getItem(position);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPic()), holder.ivImg, m_Activity, R.mipmap.ic_default_wide);
        holder.tvName.setText(mBean.getGoodsName());
        // The price is a double, formatted by ArithUtils.saveSecond and prefixed with the yuan
        // sign.
        holder.tvPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPrice()));
        // The listener is set again on every bind. The lambda reads mOnItemClickListener at tap
        // time, so a listener set after binding still receives the tap.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, mBean);
            }
        });
    }

    protected class GoodsRecommendViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;

        public GoodsRecommendViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per holder, not once per bind.
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
