/*
 * Finds the failure list RecyclerView in the activity's decor view, or in a given root, and
 * assigns it to rlvAuditFailure. unbind clears that field again.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class AuditFailureActivity_ViewBinding implements Unbinder {
  private AuditFailureActivity target;

  public AuditFailureActivity_ViewBinding(AuditFailureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditFailureActivity_ViewBinding(AuditFailureActivity target, View source) {
    this.target = target;

    // Throws when rlv_audit_failure is absent or is not a RecyclerView.
    target.rlvAuditFailure = Utils.findRequiredViewAsType(source, R.id.rlv_audit_failure, "field 'rlvAuditFailure'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuditFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws.
    this.target = null;

    target.rlvAuditFailure = null;
  }
}
