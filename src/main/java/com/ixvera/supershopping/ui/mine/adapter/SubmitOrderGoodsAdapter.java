/*
 * Shows one row per SubmitOrderGoodsBean with its picture, name, price, sku name, count and an
 * optional remark line naming cities. onCreateCustomerViewHolder inflates item_submit_order_goods
 * and onBindCustomerViewHolder passes the bean at each position to GoodsViewHolder.setContent.
 * SubmitOrderBusinessAdapter uses it as the nested list inside each of its rows, filling it
 * through refreshList with a cart list.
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
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.mine.bean.SubmitOrderGoodsBean;

public class SubmitOrderGoodsAdapter extends AFinalRecyclerViewAdapter<SubmitOrderGoodsBean> {

	public SubmitOrderGoodsAdapter(Activity activity ) {
		super( activity);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent,
																int viewType) {
		return new GoodsViewHolder(m_Inflater.inflate(R.layout.item_submit_order_goods, parent, false));
	}

	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder,
											int position) {
		((GoodsViewHolder) holder).setContent(getItem( position), position);
	}
	protected class GoodsViewHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.iv_img)
		ImageView ivImg;
		@BindView(R.id.tv_price)
		TextView tvPrice;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_number)
		TextView tvNumber;
		@BindView(R.id.tv_style)
		TextView tvStyle;
		@BindView(R.id.tv_address_remark)
		TextView tvAddressRemark;

		public GoodsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}

		private void setContent(SubmitOrderGoodsBean mBean, int position ) {
			// The picture path is turned into a URL by NetUrlUtils.createPhotoUrl before
			// ImageUtils.getPic loads it into ivImg, with R.mipmap.ic_default_wide passed along.
			ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()),ivImg,m_Context,R.mipmap.ic_default_wide);
			tvTitle.setText(mBean.getGoodsName()+"");
			// Price and count get fixed prefixes: getPrice returning 12.5 and getNum returning 3
			// show as ¥12.5 and x3; the trailing empty string only forces conversion to text.
			tvPrice.setText("¥"+mBean.getPrice()+"");
			tvStyle.setText(mBean.getSkuName()+"");
			tvNumber.setText("x"+mBean.getNum()+"");
			// The remark line is GONE when getCityNoDelivers is empty as StringUtils.isEmpty
			// judges it; otherwise the value is wrapped in a fixed message, e.g. A gives
			// 该地区(A)不支持发货. Both branches set visibility so a reused row does not keep an earlier
			// state.
			if(StringUtils.isEmpty(mBean.getCityNoDelivers())){
				tvAddressRemark.setVisibility(View.GONE);
			}else{
				tvAddressRemark.setVisibility(View.VISIBLE);
				tvAddressRemark.setText("该地区("+mBean.getCityNoDelivers()+")不支持发货");
			}
		}
	}

}
