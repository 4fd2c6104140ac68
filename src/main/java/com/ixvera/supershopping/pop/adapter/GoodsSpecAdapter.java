/*
 * Renders each spec group as a name plus a GridLayout of TextViews, one per spec value, rebuilt on
 * every bind. Each value's colors come from its select and stock flags. Taps go to the
 * OnSpecOnclick set through setmOnSpecOnclick, carrying the group position, the value index and
 * the group bean. The adapter changes no flags itself, so the receiver must update the beans and
 * refresh for the colors to change.
 */
package com.ixvera.supershopping.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.pop.bean.GoodsSpecBean;
import com.ixvera.supershopping.pop.bean.SubClassSpecBean;

/**
 * 规格弹窗的规格组：每组一个名称和它的规格值，选中的值为主题色，无货的值为灰色；
 * 点一个值交给 OnSpecOnclick（组位置、值位置、该组）。
 */
public class GoodsSpecAdapter extends AFinalRecyclerViewAdapter<GoodsSpecBean> {

    /**
     * May stay null; taps are ignored until it is set.
     */
    private OnSpecOnclick mOnSpecOnclick;

    public GoodsSpecAdapter(Activity activity) {
        super(activity);
    }

    public void setmOnSpecOnclick(OnSpecOnclick onSpecOnclick) {
        mOnSpecOnclick = onSpecOnclick;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GoodsSpecViewHolder(m_Inflater.inflate(R.layout.item_goods_spec, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        GoodsSpecViewHolder holder = (GoodsSpecViewHolder) baseHolder;
        GoodsSpecBean mBean = getItem(position);
        holder.tvName.setText(mBean.getName());
        // Holders are recycled, so the old value views are cleared here; otherwise a reused row
        // would also show the previous group's values.
        holder.glValue.removeAllViews();
        // A null value list throws here, and an empty one leaves the grid empty.
        for (int i = 0; i < mBean.getValue().size(); i++) {
            SubClassSpecBean value = mBean.getValue().get(i);
            TextView tvValue = new TextView(m_Context);
            tvValue.setText(value.getSpec_value());
            // The padding is in raw pixels, not dp.
            tvValue.setPadding(24, 12, 24, 12);
            // Selection wins over stock: a selected value is white on the theme color whatever its
            // stock flag, while an unselected value has dark text when in stock and light grey
            // text when not.
            tvValue.setBackgroundResource(value.isSelect() ? R.color.theme : R.color.color_f5f5f5);
            tvValue.setTextColor(m_Context.getResources().getColor(value.isSelect() ? R.color.white
                    : value.isStock() ? R.color.color_333333 : R.color.color_bfbfbf));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.setMargins(0, 0, 20, 20);
            // Copied into a final local because the lambda cannot capture the changing loop
            // variable i.
            final int smallPosition = i;
            tvValue.setOnClickListener(v -> {
                if (mOnSpecOnclick != null) {
                    // Reports the bind-time position with the value index; for example, a tap on
                    // the second group's first value reports (1, 0, that group).
                    mOnSpecOnclick.onSpecClick(position, smallPosition, mBean);
                }
            });
            holder.glValue.addView(tvValue, params);
        }
    }

    protected class GoodsSpecViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        GridLayout glValue;

        public GoodsSpecViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            glValue = itemView.findViewById(R.id.gl_value);
        }
    }

    public interface OnSpecOnclick {
        void onSpecClick(int bigPosition, int smallPosition, GoodsSpecBean bean);
    }
}
