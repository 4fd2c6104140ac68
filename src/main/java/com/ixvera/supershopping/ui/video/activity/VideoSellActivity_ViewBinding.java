/*
 * Connects VideoSellActivity's @BindView fields and its single click handler to the views of its
 * layout. The constructor looks up each id in the source view, casts it where a typed field
 * exists, and for clickable views attaches a debouncing listener that forwards to
 * target.onViewClicked. Every clickable view is also kept in its own field here, because unbind()
 * must later remove exactly those listeners. unbind() runs in reverse: it clears the target, nulls
 * every bound field, then detaches and forgets each stored click view.
 */
package com.ixvera.supershopping.ui.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds VideoSellActivity's player view, author, counters and goods views, and routes the eight
 * clickable views (iv_back and rlyt_goods have no field) to onViewClicked.
 */
public class VideoSellActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null marks a binding that was already released.
   */
  private VideoSellActivity target;

  /**
   * Each view field below is kept only so that unbind() can call setOnClickListener(null) on it;
   * some of them, such as this one, are never exposed on the activity.
   */
  private View viewIvBack;

  private View viewIvHeader;

  private View viewTvName;

  private View viewTvConcern;

  private View viewTvMessage;

  private View viewTvLike;

  private View viewRlytGoods;

  private View viewIvShare;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * whole view tree.
   */
  public VideoSellActivity_ViewBinding(VideoSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoSellActivity_ViewBinding(final VideoSellActivity target, View source) {
    this.target = target;

    View view;
    // The player surface is typed to the Tencent TXCloudVideoView, and statusBarView is bound as a
    // plain View with no cast.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // iv_back is only looked up for its click; the activity has no field for it, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this one handler, which receives the clicked view and so
        // has to tell them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    // For views that are both a field and a click target, the view is found once untyped, then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onViewClicked'");
    target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    viewTvConcern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytInfo = Utils.findRequiredViewAsType(source, R.id.llyt_info, "field 'llytInfo'", LinearLayout.class);
    // Like iv_back, rlyt_goods gets only a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.rlyt_goods, "method 'onViewClicked'");
    viewRlytGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind() fails at the null check above instead of
    // touching released views.
    this.target = null;

    target.mTXCloudVideoView = null;
    target.statusBarView = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvConcern = null;
    target.tvMessage = null;
    target.tvNumber = null;
    target.tvLike = null;
    target.llytInfo = null;
    target.tvGoodsName = null;
    target.ivGoodsImg = null;
    target.tvPrice = null;
    target.tvSaleNumber = null;
    target.ivShare = null;
    target.ivStart = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the views could otherwise keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvConcern.setOnClickListener(null);
    viewTvConcern = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewRlytGoods.setOnClickListener(null);
    viewRlytGoods = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
