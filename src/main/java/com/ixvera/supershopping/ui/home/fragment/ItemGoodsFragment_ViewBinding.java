/*
 * Fills the goods page's fields from its view tree and sends clicks on nine views to the target's
 * onViewClicked(View), each call receiving the view that was tapped. Every lookup is required: a
 * missing id or a view of the wrong type makes Butter Knife throw IllegalStateException at bind
 * time, carrying the quoted description, instead of leaving a field null. Clickable views are cast
 * into the target's field where one exists and also kept in a private field here. unbind() needs
 * those private fields to remove the listeners after it has nulled the target's fields. One
 * constructor call pairs with exactly one unbind().
 */
package com.ixvera.supershopping.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.ixvera.supershopping.widget.NoScrollWebView;
import com.youth.banner.Banner;

/**
 * Binds the goods page's views and routes its nine clickable views to onViewClicked. It keeps each
 * clickable view so unbind() can detach its listener.
 */
public class ItemGoodsFragment_ViewBinding implements Unbinder {
  private ItemGoodsFragment target;

  /**
   * These nine fields hold the clickable views so unbind() can remove their listeners. Three of
   * them (ll_free_right, iv_report, tv_go_spell) have no field on the target, so these fields are
   * their only references.
   */
  private View viewRight;

  private View viewFreeRight;

  private View viewReport;

  private View viewIntroduce;

  private View viewSpec;

  private View viewPurchase;

  private View viewGoodsEvaluate;

  private View viewGoSpell;

  private View viewBusiness;

  public ItemGoodsFragment_ViewBinding(final ItemGoodsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast for the target
    // field, stored for unbind() and given its listener.
    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, because the same
    // untyped View is needed for viewIntroduce and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    viewIntroduce = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has been released on the main thread, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    viewSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    viewPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id wv_detail is stored in the field wvContent; the field name does not follow the id.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvContent'", NoScrollWebView.class);
    // The layout id llyt_right feeds the target field llytDiscount and the private field
    // viewRight. The three names differ, so a search for one of them will not find the others.
    view = Utils.findRequiredView(source, R.id.llyt_right, "field 'llytDiscount' and method 'onViewClicked'");
    target.llytDiscount = Utils.castView(view, R.id.llyt_right, "field 'llytDiscount'", LinearLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only view: no target field is set, so viewFreeRight must stay set until unbind() to
    // let the listener be removed.
    view = Utils.findRequiredView(source, R.id.ll_free_right, "method 'onViewClicked'");
    viewFreeRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern as ll_free_right, kept in viewReport.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onViewClicked'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", CustomRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    viewBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvNoFree = Utils.findRequiredViewAsType(source, R.id.tv_no_free, "field 'tvNoFree'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_evaluate, "field 'tvGoodsEvaluate' and method 'onViewClicked'");
    target.tvGoodsEvaluate = Utils.castView(view, R.id.tv_goods_evaluate, "field 'tvGoodsEvaluate'", TextView.class);
    viewGoodsEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_spell, "method 'onViewClicked'");
    viewGoSpell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBusiness only gets a field; of the two business views, only tv_business receives clicks.
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", CircleImageView.class);
  }

  /**
   * Nulls every target field the constructor set, then removes and drops the nine listeners. Each
   * listener captures target, so while listeners stay attached the views keep the fragment
   * reachable.
   */
  @Override
  public void unbind() {
    ItemGoodsFragment target = this.target;
    // Clearing this.target first means a repeated call throws here. Without this check it would
    // reach setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHome = null;
    target.tvPage = null;
    target.ivVideo = null;
    target.rlytBanner = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvIntroduce = null;
    target.tvSpec = null;
    target.tvPurchase = null;
    target.wvContent = null;
    target.llytDiscount = null;
    target.rvEvaluate = null;
    target.tvTitle = null;
    target.tvBusiness = null;
    target.tvStock = null;
    target.tvPayNumber = null;
    target.tvReduction = null;
    target.tvNoFree = null;
    target.rvRecommend = null;
    target.tvGoodsEvaluate = null;
    target.ivBusiness = null;

    // Listeners are removed only after the target's fields are nulled. The private fields still
    // hold the views, which is why they are kept separately from the target.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewFreeRight.setOnClickListener(null);
    viewFreeRight = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewIntroduce.setOnClickListener(null);
    viewIntroduce = null;
    viewSpec.setOnClickListener(null);
    viewSpec = null;
    viewPurchase.setOnClickListener(null);
    viewPurchase = null;
    viewGoodsEvaluate.setOnClickListener(null);
    viewGoodsEvaluate = null;
    viewGoSpell.setOnClickListener(null);
    viewGoSpell = null;
    viewBusiness.setOnClickListener(null);
    viewBusiness = null;
  }
}
