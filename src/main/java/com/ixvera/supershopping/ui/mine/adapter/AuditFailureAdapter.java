/*
 * Lists AuditFailureBean items as rows inflated from item_audit_failure. The base adapter asks
 * onCreateCustomerViewHolder for one AuditFailureViewHolder per inflated row. On each bind it
 * looks up the item at that position and passes it, with the position, to the holder's setContent.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.adapter.BaseRecyclerViewHolder;
import com.ixvera.supershopping.ui.mine.bean.AuditFailureBean;

public class AuditFailureAdapter extends AFinalRecyclerViewAdapter<AuditFailureBean> {

    public AuditFailureAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AuditFailureViewHolder(m_Inflater.inflate(R.layout.item_audit_failure, parent, false));
    }

    /**
     * The cast assumes each holder given here was built by onCreateCustomerViewHolder above.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((AuditFailureViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AuditFailureViewHolder extends BaseRecyclerViewHolder{

        public AuditFailureViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        private void setContent(AuditFailureBean bean, int position){

        }

    }
}
