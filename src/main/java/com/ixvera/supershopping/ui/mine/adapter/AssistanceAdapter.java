/*
 * Lists AssistanceBean items as rows inflated from item_assistance, each holding a round header
 * image and a name. Row creation and binding follow the base adapter. A holder is made for each
 * inflated row, and each bind passes the item at that position to the holder's setContent.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.mine.bean.AssistanceBean;

public class AssistanceAdapter extends AFinalRecyclerViewAdapter<AssistanceBean> {

    public AssistanceAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AssistanceViewHolder(m_Inflater.inflate(R.layout.item_assistance, parent, false));
    }

    /**
     * The cast relies on every holder passed here having come from onCreateCustomerViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AssistanceViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AssistanceViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;

        /**
         * ButterKnife.bind fills ivHeader and tvName from the row view. Both must exist in
         * item_assistance, or construction throws.
         */
        public AssistanceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        private void setContent(AssistanceBean bean, int position){

        }

    }
}
