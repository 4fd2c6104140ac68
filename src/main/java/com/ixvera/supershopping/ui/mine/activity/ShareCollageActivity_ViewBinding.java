/*
 * Attaches ShareCollageActivity's eight fields to views by id. Three of them, the two header
 * images and tv_share, also get a debouncing click listener that passes the tapped view to
 * onViewClicked. The clickable views are kept in their own fields so unbind can remove those
 * listeners after nulling the activity's fields. If an id is missing or its view has another type,
 * the lookup throws, naming the field.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;

public class ShareCollageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ShareCollageActivity target;

  private View viewLeftHeader;

  private View viewRightHeader;

  private View viewShare;

  public ShareCollageActivity_ViewBinding(ShareCollageActivity target) {
    // Without an explicit root, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShareCollageActivity_ViewBinding(final ShareCollageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_share_collage_time = Utils.findRequiredViewAsType(source, R.id.tv_share_collage_time, "field 'tv_share_collage_time'", TextView.class);
    // The view is first found untyped and then cast, because the same instance is needed both as
    // the field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_share_collage_header_left, "field 'iv_share_collage_header_left' and method 'onViewClicked'");
    target.iv_share_collage_header_left = Utils.castView(view, R.id.iv_share_collage_header_left, "field 'iv_share_collage_header_left'", CircleImageView.class);
    viewLeftHeader = view;
    // The listener calls the captured target, not this.target, so clearing the field in unbind
    // would not stop it; unbind removes the listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_collage_header_right, "field 'iv_share_collage_header_right' and method 'onViewClicked'");
    target.iv_share_collage_header_right = Utils.castView(view, R.id.iv_share_collage_header_right, "field 'iv_share_collage_header_right'", CircleImageView.class);
    viewRightHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count, name, time and notice text views are display-only and get no listener.
    target.tv_share_collage_num = Utils.findRequiredViewAsType(source, R.id.tv_share_collage_num, "field 'tv_share_collage_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_share_collage_name_info = Utils.findRequiredViewAsType(source, R.id.tv_share_collage_name_info, "field 'tv_share_collage_name_info'", TextView.class);
    target.tv_share_collage_p_time_info = Utils.findRequiredViewAsType(source, R.id.tv_share_collage_p_time_info, "field 'tv_share_collage_p_time_info'", TextView.class);
    target.tv_share_collage_notice_info = Utils.findRequiredViewAsType(source, R.id.tv_share_collage_notice_info, "field 'tv_share_collage_notice_info'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareCollageActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_collage_time = null;
    target.iv_share_collage_header_left = null;
    target.iv_share_collage_header_right = null;
    target.tv_share_collage_num = null;
    target.tv_share = null;
    target.tv_share_collage_name_info = null;
    target.tv_share_collage_p_time_info = null;
    target.tv_share_collage_notice_info = null;

    // After this, taps on these three views no longer reach the activity.
    viewLeftHeader.setOnClickListener(null);
    viewLeftHeader = null;
    viewRightHeader.setOnClickListener(null);
    viewRightHeader = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
