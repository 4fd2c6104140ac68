/*
 * Shows saved goods, one item_collect row per CollectBean, with a selection toggle on each row.
 * Binding passes the bean at each position to setContent. It fills the goods picture and texts,
 * and draws the selected or unselected mark from the bean's select flag. Row taps go to the
 * inherited item click listener, while taps on the mark flip the flag. The flag is stored on each
 * bean rather than in the adapter.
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
import com.ixvera.supershopping.ui.mine.bean.CollectBean;

public class CollectAdapter extends AFinalRecyclerViewAdapter<CollectBean> {
    public CollectAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CollectViewHolder(m_Inflater.inflate(R.layout.item_collect, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((CollectViewHolder) holder).setContent(getItem(position), position);
    }

    protected class CollectViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;
        @BindView(R.id.tv_collect_title)
        TextView tvCollectTitle;
        @BindView(R.id.tv_collect_describe)
        TextView tvCollectDescribe;
        @BindView(R.id.tv_collect_money)
        TextView tvCollectMoney;
        @BindView(R.id.tv_collect_person)
        TextView tvCollectPerson;

        public CollectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final CollectBean mBean, final int position) {
            // Only rows with a goods object fill the image and text views; others are blanked.
            if (mBean.getGoods() != null) {
                // The picture path goes through NetUrlUtils.createPhotoUrl, and ic_default_shape
                // is passed as the fallback resource.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoods().getPicture()), ivCollect, m_Activity, R.mipmap.ic_default_shape);
                tvCollectTitle.setText("" + mBean.getGoods().getGoodsName());
                tvCollectDescribe.setText("" + mBean.getGoods().getIntroduction());
                // The price gets a "¥" prefix and the collect count gets the "人已收藏" suffix, so a
                // count of 8 reads "8人已收藏".
                tvCollectMoney.setText("¥" + mBean.getGoods().getPrice());
                tvCollectPerson.setText(mBean.getGoods().getCollects() + "人已收藏");
            } else {
                // A recycled row must not keep the previous item's goods.
                ImageUtils.getPic(null, ivCollect, m_Activity, R.mipmap.ic_default_shape);
                for (TextView tv : new TextView[]{tvCollectTitle, tvCollectDescribe, tvCollectMoney, tvCollectPerson}) tv.setText("");
            }
            // Both branches set the mark, so a recycled row never keeps the previous bean's state.
            if (mBean.isSelect()) {
                ivSelect.setImageResource(R.mipmap.ic_agree_selected);
            } else {
                ivSelect.setImageResource(R.mipmap.ic_agree_no_select);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, and position is the one captured at this
                    // bind.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the bean's own flag, then refreshes every row so the mark is
                    // redrawn. The item click listener is not told of this tap.
                    mBean.setSelect(!mBean.isSelect());
                    notifyDataSetChanged();
                }
            });
        }
    }
}
