/*
 * Shows the goods of a refund request as a list of rows, each with a picture, a name and a spec
 * line taken from a DetailGoodsBean. The base adapter gets a holder from
 * onCreateCustomerViewHolder, built from the item_apply_refund layout. It then calls
 * onBindCustomerViewHolder, which looks up the item at that position and hands it to the holder's
 * setContent.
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
import com.ixvera.supershopping.ui.mine.bean.DetailGoodsBean;

public class ApplyRefundAdapter  extends AFinalRecyclerViewAdapter<DetailGoodsBean> {

    public ApplyRefundAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the row to the RecyclerView.
        return new ApplyRefundViewHolder(m_Inflater.inflate(R.layout.item_apply_refund, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((ApplyRefundViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * This is an inner class, not a static one, so setContent can reach the outer adapter's
     * activity when loading images.
     */
    protected class ApplyRefundViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;

        public ApplyRefundViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        private void setContent(DetailGoodsBean bean, int position){
            // The stored picture path goes through NetUrlUtils.createPhotoUrl before loading, and
            // the activity is passed in as context.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            // Concatenating with an empty string turns each value into text, so a null name or
            // spec shows as the word null.
            tvName.setText("" + bean.getGoodsName());
            tvSpec.setText("" + bean.getSkuName());
        }

    }
}
