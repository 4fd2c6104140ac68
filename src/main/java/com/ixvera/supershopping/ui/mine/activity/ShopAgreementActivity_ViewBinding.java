/*
 * Binds ShopAgreementActivity's card container by id, from the window's decor view unless a root
 * view is given, and nulls it on unbind. A missing id, or a view that is not a CardView, throws.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

public class ShopAgreementActivity_ViewBinding implements Unbinder {
  private ShopAgreementActivity target;

  public ShopAgreementActivity_ViewBinding(ShopAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopAgreementActivity_ViewBinding(ShopAgreementActivity target, View source) {
    this.target = target;

    target.cvListContainer = Utils.findRequiredViewAsType(source, R.id.cv_list_container, "field 'cvListContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    ShopAgreementActivity target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvListContainer = null;
  }
}
