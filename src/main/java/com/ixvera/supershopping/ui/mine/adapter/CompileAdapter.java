/*
 * Lists goods for selection, one item_compile row per CompileBean. Binding passes the bean at each
 * position to setContent, which fills the picture, duration, name, prices and sales count. It also
 * draws a filled or empty circle from the bean's select flag. Tapping the row flips that flag on
 * the bean and refreshes the whole list, so selection is held in the beans, not in the adapter.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.ui.mine.bean.CompileBean;
import com.ixvera.supershopping.utils.ArithUtils;
import com.ixvera.supershopping.widget.CustomImageView;

public class CompileAdapter extends AFinalRecyclerViewAdapter<CompileBean> {
    public CompileAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CompileViewHolder(m_Inflater.inflate(R.layout.item_compile, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((CompileViewHolder) holder).setContent(getItem(position), position);
    }

    protected class CompileViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_compile_circle)
        ImageView ivCompileCircle;
        @BindView(R.id.iv_compile_img)
        CustomImageView ivCompileImg;
        @BindView(R.id.iv_compile_start)
        ImageView ivCompileStart;
        @BindView(R.id.tv_compile_time)
        TextView tvCompileTime;
        @BindView(R.id.tv_compile_title)
        TextView tvCompileTitle;
        @BindView(R.id.tv_compile_price)
        TextView tvCompilePrice;
        @BindView(R.id.tv_compile_money)
        TextView tvCompileMoney;
        @BindView(R.id.llyt_compile_coupon)
        LinearLayout llytCompileCoupon;
        @BindView(R.id.tv_compile_number)
        TextView tvCompileNumber;
        @BindView(R.id.tv_compile_old_price)
        TextView tvCompileOldPrice;

        public CompileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final CompileBean mBean, final int position) {
            // ic_default_wide is passed as the fallback resource for the image loaded from the
            // bean's picture path.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivCompileImg, m_Activity, R.mipmap.ic_default_wide);
            // The duration gets an "s" suffix, so 15 becomes "15s".
            tvCompileTime.setText(mBean.getVideoDuration() + "s");
            tvCompileTitle.setText("" + mBean.getGoodsName());
            tvCompilePrice.setText("¥" + mBean.getPrice());
            tvCompileOldPrice.setText("¥" + mBean.getPrice());
            // setFlags replaces all paint flags with strike-through alone, which is why
            // anti-aliasing is switched back on in the next step.
            tvCompileOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvCompileOldPrice.getPaint().setAntiAlias(true);
            // The sales count passes through ArithUtils.showNumber before being placed between
            // "已售" and "件".
            tvCompileNumber.setText("已售" + ArithUtils.showNumber(mBean.getRealSales()) + "件");
            // Both branches set the circle image, so recycled rows show only the current bean's
            // state.
            if (mBean.isSelect()) {
                ivCompileCircle.setImageResource(R.mipmap.ic_compile_orange_circle);
            } else {
                ivCompileCircle.setImageResource(R.mipmap.ic_compile_circle);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike CollectAdapter, a row tap here toggles selection and never calls the
                    // inherited item click listener.
                    mBean.setSelect(!mBean.isSelect());
                    notifyDataSetChanged();
                }
            });
        }
    }
}
