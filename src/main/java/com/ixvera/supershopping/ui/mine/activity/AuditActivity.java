/*
 * Screen titled "审核中" (under review) that shows a vertical list with dividers, filled with two
 * default-constructed AuditBean items.
 */
package com.ixvera.supershopping.ui.mine.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.ui.mine.adapter.AuditAdapter;
import com.ixvera.supershopping.ui.mine.bean.AuditBean;

import java.util.ArrayList;
import java.util.List;

public class AuditActivity extends BaseActivity {

    @BindView(R.id.rlv_audit)
    RecyclerView rlvAudit;

    private AuditAdapter mAuditAdapter;
    private List<AuditBean> mAuditBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit;
    }

    @Override
    protected void initData() {
        initTitle("审核中");
        // Rows are stacked vertically, and the divider decoration draws a line between them.
        rlvAudit.setLayoutManager(new LinearLayoutManager(mContext));
        rlvAudit.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAuditAdapter = new AuditAdapter(mContext);
        rlvAudit.setAdapter(mAuditAdapter);

        // The rows are built here rather than loaded: each is a new AuditBean with default fields.
        for (int i = 0; i < 2; i++) {
            AuditBean auditBean = new AuditBean();
            mAuditBeans.add(auditBean);
        }
        mAuditAdapter.refreshList(mAuditBeans);

    }
}
