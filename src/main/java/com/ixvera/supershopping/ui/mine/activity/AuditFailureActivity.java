/*
 * Screen titled "审核失败" (review failed) that shows a vertical list with dividers through
 * AuditFailureAdapter, filled with two default-constructed AuditFailureBean items.
 */
package com.ixvera.supershopping.ui.mine.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.ui.mine.adapter.AuditFailureAdapter;
import com.ixvera.supershopping.ui.mine.bean.AuditFailureBean;

import java.util.ArrayList;
import java.util.List;

public class AuditFailureActivity extends BaseActivity {

    @BindView(R.id.rlv_audit_failure)
    RecyclerView rlvAuditFailure;

    private AuditFailureAdapter mAuditFailureAdapter;
    private List<AuditFailureBean> mAuditFailureBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_failure;
    }

    @Override
    protected void initData() {
        initTitle("审核失败");
        rlvAuditFailure.setLayoutManager(new LinearLayoutManager(mContext));
        // DividerItemDecoration draws a line between rows in the vertical direction.
        rlvAuditFailure.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAuditFailureAdapter = new AuditFailureAdapter(mContext);
        rlvAuditFailure.setAdapter(mAuditFailureAdapter);

        // Two new beans with default fields are the only rows; nothing is fetched.
        for (int i = 0; i < 2; i++) {
            AuditFailureBean auditBean = new AuditFailureBean();
            mAuditFailureBeans.add(auditBean);
        }
        mAuditFailureAdapter.refreshList(mAuditFailureBeans);
    }
}
