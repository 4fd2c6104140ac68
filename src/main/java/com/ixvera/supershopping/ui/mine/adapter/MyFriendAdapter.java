/*
 * Shows MyFriendBean entries as item_my_friend rows with avatar, nickname and mobile number. The
 * base adapter asks onCreateCustomerViewHolder for a holder whose fields ButterKnife fills, then
 * onBindCustomerViewHolder copies the item at each position into it.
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
import com.ixvera.supershopping.ui.mine.bean.MyFriendBean;

/**
 * 我邀请的好友列表：头像、昵称、手机号。
 */
public class MyFriendAdapter extends AFinalRecyclerViewAdapter<MyFriendBean> {

    public MyFriendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row keeps the RecyclerView's layout
        // params.
        return new MyFriendViewHolder(m_Inflater.inflate(R.layout.item_my_friend, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MyFriendViewHolder) holder).setContent(getItem(position));
    }

    protected class MyFriendViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;

        public MyFriendViewHolder(View view) {
            super(view);
            // Must run in the constructor, before any bind, or setContent would write to null
            // fields.
            ButterKnife.bind(this, view);
        }

        private void setContent(MyFriendBean bean) {
            // ic_default_header is the fallback image passed to ImageUtils for the converted photo
            // URL.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getPhoto()), ivHeader, m_Activity, R.mipmap.ic_default_header);
            tvName.setText("" + bean.getNickName());
            // Empty-string concatenation turns any value, including null, into text, so a missing
            // mobile shows as null.
            tvMobile.setText("" + bean.getMobile());
        }
    }
}
