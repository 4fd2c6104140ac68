/*
 * Opens the in-review and failed-review screens and checks each one's title and that each list
 * shows two rows from the stub server.
 */
package com.ixvera.supershopping.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;

import org.junit.Test;

public class AuditActivityTest extends ServerTestCase {

    @Test
    public void auditScreensShowTheirTitleAndRows() {
        AuditActivity audit = start(AuditActivity.class);
        assertEquals("审核中", text(audit, R.id.center_title));
        assertEquals(2, ((RecyclerView) audit.findViewById(R.id.rlv_audit)).getAdapter().getItemCount());
        AuditFailureActivity failure = start(AuditFailureActivity.class);
        assertEquals("审核失败", text(failure, R.id.center_title));
        assertEquals(2, ((RecyclerView) failure.findViewById(R.id.rlv_audit_failure)).getAdapter().getItemCount());
    }
}
