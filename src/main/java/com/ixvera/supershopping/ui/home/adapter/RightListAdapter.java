/*
 * Lists GoodsClassifyBean sections, each a title above a three-column grid of ClassifySecondBean
 * entries. Binding builds a fresh GoodsListAdapter for the nested grid, fills it with the
 * section's list and relays taps on a grid cell to the OnRightItemClickListener given to the
 * constructor. That listener receives the cell's position inside its own grid, not the section's
 * position.
 */
package com.ixvera.supershopping.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.home.bean.ClassifySecondBean;
import com.ixvera.supershopping.ui.home.bean.GoodsClassifyBean;

public class RightListAdapter extends AFinalRecyclerViewAdapter<GoodsClassifyBean> {

    public RightListAdapter(Activity activity, OnRightItemClickListener onItemClickListener) {
        super(activity);
        // May be null, and the relay checks for that before calling it.
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new RightClassifyViewHolder(m_Inflater.inflate(R.layout.item_right_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        RightClassifyViewHolder holder = (RightClassifyViewHolder) baseHolder;
        GoodsClassifyBean mBean = getItem(position);
        holder.setContent(mBean, position);
    }

    private OnRightItemClickListener onItemClickListener;

    public interface OnRightItemClickListener {
        /**
         * position is the index within the nested grid.
         */
        void onItemClick(int position, ClassifySecondBean mBean);
    }

    protected class RightClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;

        public RightClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(GoodsClassifyBean mBean, final int position) {
            tvTitle.setText("" + mBean.getCategoryName());
            // The layout manager and adapter are replaced on every bind, so a recycled holder
            // never keeps the previous section's grid.
            GridLayoutManager manager = new GridLayoutManager(m_Context, 3);
            rvGoods.setLayoutManager(manager);
            GoodsListAdapter adapter = new GoodsListAdapter(m_Activity);
            rvGoods.setAdapter(adapter);
            adapter.refreshList(mBean.getGoodsCategoryList());
            adapter.setOnItemClickListener(new OnItemClickListener<ClassifySecondBean>() {
                @Override
                public void onItemClick(View v, int position1, ClassifySecondBean bean) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position1, bean);
                    }
                }

                @Override
                public void onItemLongClick(View v, int position, ClassifySecondBean bean) {
                }
            });
        }
    }
}
