/*
 * Looks up the header image, name and mobile views in a MyFriendViewHolder's row view and assigns
 * them; a missing id or mismatched widget type throws while the holder is being built. unbind
 * reverses the assignment.
 */
package com.ixvera.supershopping.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;

/**
 * Fills ivHeader, tvName and tvMobile from the row view and clears them on unbind.
 */
public class MyFriendAdapter$MyFriendViewHolder_ViewBinding implements Unbinder {
  private MyFriendAdapter.MyFriendViewHolder target;

  /**
   * source is the inflated row that the holder's ButterKnife.bind call passes in.
   */
  public MyFriendAdapter$MyFriendViewHolder_ViewBinding(MyFriendAdapter.MyFriendViewHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFriendAdapter.MyFriendViewHolder target = this.target;
    // Guards against releasing twice: the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvMobile = null;
  }
}
