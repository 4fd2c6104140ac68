/*
 * Binds each VideoCommentBean to an item_video_evaluate row: the avatar goes through
 * NetUrlUtils.createPhotoUrl into ImageUtils.getPic with the default header image, and the name,
 * content and time are set as text. Inflation and item lookup come from AFinalRecyclerViewAdapter
 * through m_Inflater and getItem.
 */
package com.ixvera.supershopping.ui.video.adapter;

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
import com.ixvera.supershopping.ui.video.bean.VideoCommentBean;

/**
 * 视频评论列表：头像、昵称、内容和时间。
 */
public class VideoEvaluateAdapter extends AFinalRecyclerViewAdapter<VideoCommentBean> {

    public VideoEvaluateAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Rows are wrapped in a plain BaseRecyclerViewHolder, so no child views are cached and the
        // bind step looks them up every time.
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_video_evaluate, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        VideoCommentBean bean = getItem(position);
        // Each child is found by id on the item view each time a row is bound.
        View view = holder.itemView;
        // Text fields are prefixed with "" so they always get a String; a null value therefore
        // shows as the text "null".
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getAvatar()), (ImageView) view.findViewById(R.id.iv_header), m_Activity, R.mipmap.ic_default_header);
        ((TextView) view.findViewById(R.id.tv_name)).setText("" + bean.getNickName());
        ((TextView) view.findViewById(R.id.tv_content)).setText("" + bean.getContent());
        ((TextView) view.findViewById(R.id.tv_time)).setText("" + bean.getCreateTime());
    }
}
