/*
 * Wires MineFragment to its layout: the constructor stores fifteen views in fragment fields and
 * gives twenty-four views a debounced click listener, each passing the clicked view to
 * onViewClicked. Every clickable view is also kept in a private field here, so unbind can detach
 * its listener later. unbind nulls the fragment fields first and then removes each listener; it
 * must follow the constructor and may run only once.
 */
package com.ixvera.supershopping.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fields and click methods of MineFragment.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the same holds for every
   * view field below.
   */
  private View viewIvHeader;

  private View viewTvMySignIn;

  private View viewTvMineInteger;

  private View viewTvMyVip;

  private View viewTvMineFeedback;

  private View viewLlCard;

  private View viewTvMineSetting;

  private View viewLlytCollection;

  private View viewTvWatchMoney;

  private View viewLlytFoot;

  private View viewTvMineCollection;

  private View viewTvOrder;

  private View viewIvCar;

  private View viewRlytPay;

  private View viewRlytDeliver;

  private View viewRlytReceiver;

  private View viewRlytExchange;

  private View viewTvMyCare;

  private View viewTvMyCareNum;

  private View viewTvName;

  private View viewTvMineInvitation;

  private View viewTvMineZero;

  private View viewTvMineQrCode;

  private View viewTvMineOpen;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each lookup; its value is copied into the matching private field before the next
    // assignment.
    View view;
    // Field-only lookups with no click handler; a missing id or a view of another class makes the
    // lookup fail with the quoted field name in the message.
    target.ivMyVip = Utils.findRequiredViewAsType(source, R.id.iv_my_vip, "field 'ivMyVip'", ImageView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", CustomRecyclerView.class);
    target.tvMyCard = Utils.findRequiredViewAsType(source, R.id.tv_my_card, "field 'tvMyCard'", TextView.class);
    target.tvMyVermicelliNum = Utils.findRequiredViewAsType(source, R.id.tv_my_vermicelli_num, "field 'tvMyVermicelliNum'", TextView.class);
    target.tvMyCollection = Utils.findRequiredViewAsType(source, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    target.tvMyFoot = Utils.findRequiredViewAsType(source, R.id.tv_my_foot, "field 'tvMyFoot'", TextView.class);
    target.tvUnreadPay = Utils.findRequiredViewAsType(source, R.id.tv_unread_pay, "field 'tvUnreadPay'", TextView.class);
    target.tvUnreadDeliver = Utils.findRequiredViewAsType(source, R.id.tv_unread_deliver, "field 'tvUnreadDeliver'", TextView.class);
    target.tvUnreadReceiver = Utils.findRequiredViewAsType(source, R.id.tv_unread_receiver, "field 'tvUnreadReceiver'", TextView.class);
    // tvUnreadSale takes the view with id tv_unread_exchange, not one named after the field, so
    // renaming either side must keep this pairing.
    target.tvUnreadSale = Utils.findRequiredViewAsType(source, R.id.tv_unread_exchange, "field 'tvUnreadSale'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A view that is both field and click target is found once, then castView checks its class
    // before storing it, so the field and the listener share one view object.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    viewIvHeader = view;
    // The anonymous listener holds target, so the fragment stays reachable from this view until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing base shares one gate among all such listeners, so a quick second tap on
        // this or any other of these views is dropped until the first click has been handled.
        target.onViewClicked(p0);
      }
    });
    // Click-only views: the description names only the method, and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.tv_my_sign_in, "method 'onViewClicked'");
    viewTvMySignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_integer, "method 'onViewClicked'");
    viewTvMineInteger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_my_vip is clickable, while iv_my_vip above is only a field; they are two separate views.
    view = Utils.findRequiredView(source, R.id.tv_my_vip, "method 'onViewClicked'");
    viewTvMyVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_feedback, "method 'onViewClicked'");
    viewTvMineFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_card is a container, so taps on its children reach this listener unless a child is
    // clickable itself.
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
    viewLlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_setting, "method 'onViewClicked'");
    viewTvMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llyt_collection and tv_mine_collection further down are separate targets that both forward
    // to the same method.
    view = Utils.findRequiredView(source, R.id.llyt_collection, "method 'onViewClicked'");
    viewLlytCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_money, "method 'onViewClicked'");
    viewTvWatchMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_foot, "method 'onViewClicked'");
    viewLlytFoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collection, "method 'onViewClicked'");
    viewTvMineCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_order and the four status rows below are separate click targets.
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "method 'onViewClicked'");
    viewIvCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four status rows from rlyt_pay to rlyt_exchange take the clicks, while their badge
    // counts were bound above as fields only.
    view = Utils.findRequiredView(source, R.id.rlyt_pay, "method 'onViewClicked'");
    viewRlytPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_deliver, "method 'onViewClicked'");
    viewRlytDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_receiver, "method 'onViewClicked'");
    viewRlytReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlyt_exchange pairs with the tvUnreadSale badge found under tv_unread_exchange.
    view = Utils.findRequiredView(source, R.id.rlyt_exchange, "method 'onViewClicked'");
    viewRlytExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_my_care and tv_my_care_num both forward taps, but only the count view is also a field.
    view = Utils.findRequiredView(source, R.id.tv_my_care, "method 'onViewClicked'");
    viewTvMyCare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_my_care_num, "field 'tvMyCareNum' and method 'onViewClicked'");
    target.tvMyCareNum = Utils.castView(view, R.id.tv_my_care_num, "field 'tvMyCareNum'", TextView.class);
    viewTvMyCareNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One view object serves as the fragment's name field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invitation, zero and QR code entries are click-only, each with its own private field
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_mine_invitation, "method 'onViewClicked'");
    viewTvMineInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_zero, "method 'onViewClicked'");
    viewTvMineZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_qr_code, "method 'onViewClicked'");
    viewTvMineQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the twenty-four listeners; unbind clears them in this same order.
    view = Utils.findRequiredView(source, R.id.tv_mine_open, "field 'tvMineOpen' and method 'onViewClicked'");
    target.tvMineOpen = Utils.castView(view, R.id.tv_mine_open, "field 'tvMineOpen'", TextView.class);
    viewTvMineOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the check above instead of
    // running part way.
    this.target = null;

    // Fragment fields go first, so the fragment no longer holds views of a layout that is being
    // let go.
    target.ivHeader = null;
    target.ivMyVip = null;
    target.rvLike = null;
    target.tvName = null;
    target.tvMyCard = null;
    target.tvMyVermicelliNum = null;
    target.tvMyCareNum = null;
    target.tvMyCollection = null;
    target.tvMyFoot = null;
    target.tvUnreadPay = null;
    target.tvUnreadDeliver = null;
    target.tvUnreadReceiver = null;
    target.tvUnreadSale = null;
    target.tvMineOpen = null;
    target.refreshLayout = null;

    // Each listener is removed before its field is dropped; otherwise the view would keep the
    // anonymous listener and, through it, the fragment.
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewTvMySignIn.setOnClickListener(null);
    viewTvMySignIn = null;
    viewTvMineInteger.setOnClickListener(null);
    viewTvMineInteger = null;
    viewTvMyVip.setOnClickListener(null);
    viewTvMyVip = null;
    viewTvMineFeedback.setOnClickListener(null);
    viewTvMineFeedback = null;
    viewLlCard.setOnClickListener(null);
    viewLlCard = null;
    viewTvMineSetting.setOnClickListener(null);
    viewTvMineSetting = null;
    viewLlytCollection.setOnClickListener(null);
    viewLlytCollection = null;
    viewTvWatchMoney.setOnClickListener(null);
    viewTvWatchMoney = null;
    viewLlytFoot.setOnClickListener(null);
    viewLlytFoot = null;
    viewTvMineCollection.setOnClickListener(null);
    viewTvMineCollection = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewIvCar.setOnClickListener(null);
    viewIvCar = null;
    viewRlytPay.setOnClickListener(null);
    viewRlytPay = null;
    viewRlytDeliver.setOnClickListener(null);
    viewRlytDeliver = null;
    viewRlytReceiver.setOnClickListener(null);
    viewRlytReceiver = null;
    viewRlytExchange.setOnClickListener(null);
    viewRlytExchange = null;
    viewTvMyCare.setOnClickListener(null);
    viewTvMyCare = null;
    viewTvMyCareNum.setOnClickListener(null);
    viewTvMyCareNum = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvMineInvitation.setOnClickListener(null);
    viewTvMineInvitation = null;
    viewTvMineZero.setOnClickListener(null);
    viewTvMineZero = null;
    viewTvMineQrCode.setOnClickListener(null);
    viewTvMineQrCode = null;
    // Every private view field is set in the constructor, so none is null here on the one allowed
    // call.
    viewTvMineOpen.setOnClickListener(null);
    viewTvMineOpen = null;
  }
}
