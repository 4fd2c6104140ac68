/*
 * Binds review beans to rows inflated from item_goods_evaluate. Each view holder creates its own
 * three-column photo grid and PhotoAdapter2 once, when it is created. Binding only refreshes that
 * adapter with the bean's imgList, so a recycled row reuses its grid instead of building a new
 * one.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.home.bean.GoodsEvaluateBean;

/**
 * 商品评价列表：评价人头像、昵称、时间、规格、内容，图片和视频用 PhotoAdapter2 三列显示。
 */
public class GoodsEvaluateAdapter extends AFinalRecyclerViewAdapter<GoodsEvaluateBean> {

    public GoodsEvaluateAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params resolve.
        return new GoodsEvaluateViewHolder(m_Inflater.inflate(R.layout.item_goods_evaluate, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        GoodsEvaluateViewHolder holder = (GoodsEvaluateViewHolder) baseHolder;
        GoodsEvaluateBean mBean = getItem(position);
        // The photo path is turned into a full URL. R.mipmap.ic_default_header is passed as the
        // fallback image for the avatar.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPhoto()), holder.ivHeader, m_Activity, R.mipmap.ic_default_header);
        holder.tvName.setText(mBean.getNickName());
        holder.tvTime.setText(mBean.getCreateTime());
        holder.tvSku.setText(mBean.getSkuName());
        holder.tvContent.setText(mBean.getContent());
        // Called on every bind, so a recycled row's grid follows the current bean and not the bean
        // it showed before.
        holder.mPhotoAdapter.refreshList(mBean.getImgList());
    }

    /**
     * Looks up the row's views once at creation, so binding does no findViewById calls.
     */
    protected class GoodsEvaluateViewHolder extends BaseRecyclerViewHolder {
        ImageView ivHeader;
        TextView tvName;
        TextView tvTime;
        TextView tvSku;
        TextView tvContent;
        PhotoAdapter2 mPhotoAdapter;

        public GoodsEvaluateViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSku = itemView.findViewById(R.id.tv_sku);
            tvContent = itemView.findViewById(R.id.tv_content);
            RecyclerView rvPhoto = itemView.findViewById(R.id.rv_photo);
            // m_Activity comes from the enclosing adapter, which this non-static inner class can
            // reach. Three columns put up to three pictures on each line.
            rvPhoto.setLayoutManager(new GridLayoutManager(m_Activity, 3));
            mPhotoAdapter = new PhotoAdapter2(m_Activity);
            rvPhoto.setAdapter(mPhotoAdapter);
        }
    }
}
