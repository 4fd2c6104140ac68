/*
 * Finds the audit RecyclerView in the activity's decor view, or in a given root, and assigns it to
 * rlvAudit. unbind clears that field and throws if it is called twice.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class AuditActivity_ViewBinding implements Unbinder {
  private AuditActivity target;

  public AuditActivity_ViewBinding(AuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditActivity_ViewBinding(AuditActivity target, View source) {
    this.target = target;

    // Throws when rlv_audit is absent or is not a RecyclerView.
    target.rlvAudit = Utils.findRequiredViewAsType(source, R.id.rlv_audit, "field 'rlvAudit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAudit = null;
  }
}
