/*
 * Lists AuditBean items as rows inflated from item_audit. The base adapter creates one
 * AuditViewHolder for each inflated row. On each bind, onBindCustomerViewHolder fetches the item
 * for that position and passes it, with the position, to setContent.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.mine.bean.AuditBean;

public class AuditAdapter extends AFinalRecyclerViewAdapter<AuditBean> {

    public AuditAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AuditViewHolder(m_Inflater.inflate(R.layout.item_audit, parent, false));
    }

    /**
     * The cast holds only if every holder passed here came from onCreateCustomerViewHolder, which
     * always returns an AuditViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AuditViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AuditViewHolder extends BaseRecyclerViewHolder{

        public AuditViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        private void setContent(AuditBean bean, int position){

        }

    }
}
