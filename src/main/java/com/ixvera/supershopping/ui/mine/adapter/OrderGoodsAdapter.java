/*
 * Shows each OrderGoodsBean of the list as one row: the holder binds its six views once, and every
 * bind passes the bean at that position to setContent. The holder keeps no bean, and each bind
 * rewrites all six views, so a recycled row carries nothing over from its last item.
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
import com.ixvera.supershopping.ui.mine.bean.OrderGoodsBean;

/**
 * 订单中的商品：图片、名称、规格、金额、数量和订单状态。
 */
public class OrderGoodsAdapter extends AFinalRecyclerViewAdapter<OrderGoodsBean> {

    public OrderGoodsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the list adds the row itself, while passing parent still
        // applies the layout's root parameters.
        return new OrderGoodsViewHolder(m_Inflater.inflate(R.layout.item_order_goods, parent, false));
    }

    /**
     * The cast relies on every holder reaching here coming from onCreateCustomerViewHolder, which
     * only builds OrderGoodsViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((OrderGoodsViewHolder) holder).setContent(getItem(position));
    }

    protected class OrderGoodsViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public OrderGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(OrderGoodsBean bean) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            // Joining with "" turns a null name into the text "null" instead of throwing.
            tvName.setText("" + bean.getGoodsName());
            tvSpec.setText("" + bean.getSkuName());
            tvPrice.setText("¥" + bean.getGoodsMoney());
            tvNum.setText("x" + bean.getNum());
            String status = bean.getStatus();
            // Only "1", "2" and "3" have labels; null or any other value, for example "4", leaves
            // the status empty.
            tvStatus.setText("1".equals(status) ? "待发货" : "2".equals(status) ? "待收货" : "3".equals(status) ? "已完成" : "");
        }
    }
}
