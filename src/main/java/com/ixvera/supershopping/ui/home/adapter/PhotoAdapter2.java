/*
 * Binds PhotoBean items to views that show a remote image, with a play marker for videos. Creation
 * inflates item_photo2 into a PhotoViewHolder, and binding hands the bean at the position to
 * setContent, which loads the picture and installs a click handler. Taps on video items open a
 * preview screen directly, while taps on other items go to the listener held by the base adapter.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.home.bean.PhotoBean;
import com.ixvera.supershopping.widget.AutoScaleWidthImageView;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity;

public class PhotoAdapter2 extends AFinalRecyclerViewAdapter<PhotoBean> {

    public PhotoAdapter2(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new PhotoViewHolder(m_Inflater.inflate(R.layout.item_photo2, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        PhotoViewHolder holder = (PhotoViewHolder) baseHolder;
        PhotoBean mBean = getItem(position);
        holder.setContent(mBean, position);
    }

    protected class PhotoViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        AutoScaleWidthImageView ivImg;
        @BindView(R.id.iv_start)
        ImageView ivStart;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final PhotoBean mBean, final int position) {
            // Both branches set visibility because holders are reused, and a recycled video holder
            // would otherwise keep its marker on a photo item.
            if (mBean.isVideo()){
                ivStart.setVisibility(View.VISIBLE);
            }else {
                ivStart.setVisibility(View.GONE);
            }
            // The stored image path is turned into a full URL, and ic_default_wide is handed to
            // the loader along with the target view and activity.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()), this.ivImg, m_Activity,R.mipmap.ic_default_wide);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video check is repeated at click time on the captured bean. The intent
                    // carries the video URL and the cover URL, both built with the same helper as
                    // the thumbnail, plus a type extra of 4.
                    if (mBean.isVideo()){
                        Intent mIntent = new Intent(m_Activity, TCVideoPreviewActivity.class);
                        mIntent.putExtra("type", 4);
                        mIntent.putExtra("path", NetUrlUtils.createPhotoUrl(mBean.getVideoUrl()));
                        mIntent.putExtra("coverpath", NetUrlUtils.createPhotoUrl(mBean.getImg()));
                        m_Activity.startActivity(mIntent);
                    }else {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position, mBean);
                        }
                    }
                }
            });
        }
    }
}
