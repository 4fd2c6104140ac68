/*
 * Lists recommended goods, one item_chief_recommend_list row per ItemChiefBean. Each bind passes
 * the item at that position to setContent. It shows the goods name, a picture loaded from the
 * bean's picture path and a profit label. Taps on the row go to the inherited mOnItemClickListener
 * with the view, position and bean.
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
import com.ixvera.supershopping.ui.mine.bean.ItemChiefBean;

public class ChiefRecommendAdapter extends AFinalRecyclerViewAdapter<ItemChiefBean> {
    public ChiefRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ItemVideoViewHolder(m_Inflater.inflate(R.layout.item_chief_recommend_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((ItemVideoViewHolder) holder).setContent(getItem(position), position);
    }

    protected class ItemVideoViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_profit)
        TextView tvProfit;

        public ItemVideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final ItemChiefBean mBean, final int position) {
            tvName.setText("" + mBean.getGoodsName());
            // The URL is built from the bean's picture field by NetUrlUtils.createPhotoUrl. The 10
            // and the ic_default_shape resource are passed through unchanged to
            // ImageUtils.getCircularPic.
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), imgPhoto, m_Activity, 10, R.mipmap.ic_default_shape);
            // The ratio is shown as it comes, with a percent sign, so a sharer ratio of 12 reads
            // "利润12%"; nothing is scaled here.
            tvProfit.setText("利润" + mBean.getSharerRatio() + "%");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked on each tap, so one set after binding still receives
                    // clicks.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
