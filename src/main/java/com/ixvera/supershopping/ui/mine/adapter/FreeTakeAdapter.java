/*
 * Renders each FreeTakeBean as an item_assistance row showing the photo and nickname. The base
 * adapter calls onCreateCustomerViewHolder to inflate and bind a row, then
 * onBindCustomerViewHolder with a position whose item setContent copies into the views.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.mine.bean.FreeTakeBean;

/**
 * 0元拿的助力好友：头像和昵称。
 */
public class FreeTakeAdapter extends AFinalRecyclerViewAdapter<FreeTakeBean> {

    public FreeTakeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since the RecyclerView attaches it itself.
        return new FreeTakeViewHolder(m_Inflater.inflate(R.layout.item_assistance, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((FreeTakeViewHolder) holder).setContent(getItem(position));
    }

    /**
     * Inner rather than static, so setContent can use the adapter's m_Activity for image loading.
     */
    protected class FreeTakeViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;

        public FreeTakeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(FreeTakeBean bean) {
            // The bean's photo path goes through createPhotoUrl first; ic_default_header is handed
            // to ImageUtils as the fallback image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getPhoto()), ivHeader, m_Activity, R.mipmap.ic_default_header);
            // Concatenating with an empty string always gives setText a String; a null nickname is
            // shown as the text null.
            tvName.setText("" + bean.getNickName());
        }
    }
}
