/*
 * Shows one row per UpHotBean with a picture, creation time, like count and a hot text that opens
 * WorksActivity. onBindCustomerViewHolder passes the bean at each position to
 * UpHotViewHolder.setContent, which fills the views, sets the hot text's visibility from the bean
 * and installs its click listener.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.mine.activity.WorksActivity;
import com.ixvera.supershopping.ui.mine.bean.UpHotBean;
import com.ixvera.supershopping.utils.ArithUtils;

public class UpHotAdapter extends AFinalRecyclerViewAdapter<UpHotBean> {

	public UpHotAdapter(Activity activity ) {
		super( activity);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
			int viewType) {
		return new UpHotViewHolder(m_Inflater.inflate(R.layout.item_up_hot, parent, false));
	}

	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
			int position) {
		((UpHotViewHolder) holder).setContent(getItem( position), position);
	}
	protected class UpHotViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.iv_hot_start)
		ImageView ivHotStart;
		@BindView(R.id.iv_hot_img)
		ImageView ivImg;
		@BindView(R.id.tv_hot_heart)
		TextView tvHotHeart;
		@BindView(R.id.tv_hot_date)
		TextView tvHotDate;
		@BindView(R.id.tv_hot)
		TextView tvHot;

		public UpHotViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}

		private void setContent(final UpHotBean mBean, int position ) {
			// The video picture path becomes a URL through NetUrlUtils.createPhotoUrl and is
			// loaded into ivImg with the Activity as context.
			ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()),ivImg,m_Activity,R.mipmap.ic_default_wide);
			tvHotDate.setText(mBean.getCreateTime()+"");
			// The like count goes through ArithUtils.showNumber before display; the appended empty
			// string turns its result into text.
			tvHotHeart.setText(ArithUtils.showNumber(mBean.getLikeNum())+"");
			// Calling equals on the literal "1" avoids a null pointer when getIsHot returns null;
			// null or any other value shows tvHot. Both branches set visibility because rows are
			// reused.
			if("1".equals(mBean.getIsHot())){
				tvHot.setVisibility(View.GONE);
			}else{
				tvHot.setVisibility(View.VISIBLE);
			}
			// mBean is declared final so the anonymous listener can read it; each bind replaces
			// the listener with one that holds the current bean.
			tvHot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("id",mBean.getId()+"");
					// The bean id is passed as a string under the key id, e.g. 42 becomes "42",
					// and WorksActivity is opened with request code 101.
					MyApplication.openActivityForResult(m_Activity, WorksActivity.class,bundle,101);
				}
			});
		}
	}

}
