/*
 * Shows the detail page for one goods item from a GoodsDetailBean passed in the fragment
 * arguments. initView reads the arguments and sizes the banner area, and initData builds the
 * banner, review list and recommendation grid before filling in the price, stock, sales, coupon,
 * reduction and guarantee text. The banner list holds the video cover first when one exists,
 * followed by the comma-separated images, and the page listener keeps the page counter and play
 * icon in step with the current page. Clicks open popups, the login prompt, or the report, shop
 * and other goods screens, or switch the web view between three text fields of the bean. The
 * discount text and the popups are built in initData and read later by the click handler.
 */
package com.ixvera.supershopping.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.pop.GoodsDiscountPopup;
import com.ixvera.supershopping.pop.GoodsEnsurePopup;
import com.ixvera.supershopping.ui.home.activity.GoodsDetailActivity;
import com.ixvera.supershopping.ui.home.activity.ShopActivity;
import com.ixvera.supershopping.ui.home.adapter.GoodsEvaluateAdapter;
import com.ixvera.supershopping.ui.home.adapter.GoodsRecommendAdapter;
import com.ixvera.supershopping.ui.home.bean.GoodsDetailBean;
import com.ixvera.supershopping.ui.home.bean.GoodsEvaluateBean;
import com.ixvera.supershopping.ui.home.bean.GoodsRecommendBean;
import com.ixvera.supershopping.ui.mine.activity.ReportActivity;
import com.ixvera.supershopping.ui.mine.activity.ShareCollageActivity;
import com.ixvera.supershopping.utils.ArithUtils;
import com.ixvera.supershopping.utils.LoginCheckUtils;
import com.ixvera.supershopping.utils.TimerUtil;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.ixvera.supershopping.widget.NoScrollWebView;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife binds these fields from the frag_item_goods layout. The state below is filled in by
 * initData and read by the click and banner handlers.
 */
public class ItemGoodsFragment extends LazyBaseFragments {
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.wv_detail)
    NoScrollWebView wvContent;
    @BindView(R.id.llyt_right)
    LinearLayout llytDiscount;
    @BindView(R.id.rv_evaluate)
    CustomRecyclerView rvEvaluate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_no_free)
    TextView tvNoFree;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.tv_goods_evaluate)
    TextView tvGoodsEvaluate;
    @BindView(R.id.iv_business)
    CircleImageView ivBusiness;


    private List<GoodsEvaluateBean> mEvaluateBeans = new ArrayList<>();
    private List<GoodsRecommendBean> mRecommendBeans = new ArrayList<>();

    private GoodsEvaluateAdapter mEvaluateAdapter;
    private GoodsRecommendAdapter mRecommendAdapter;
    private TimerUtil mTimerUtil;
    /**
     * Product id taken from the arguments. The report click sends it under the shopId key.
     */
    private String mId = "";
    /**
     * Banner sources in display order: the video cover at index 0 when there is one, then each
     * image path. The page counter divides by the size of this list.
     */
    private List<String> mBannerList = new ArrayList<>();
    /**
     * Index of the last selected page, set by onPageSelected. A click on page 0 while the play
     * icon shows opens the video.
     */
    private int mBannerPage = 0;
    private GoodsEnsurePopup mEnsurePopup;
    private GoodsDiscountPopup mDiscountPopup;
    /**
     * Coupon names joined by tabs in initData. An empty value means no coupons, and the discount
     * row click then shows a toast instead of the popup.
     */
    private String discount = "";
    /**
     * Detail data handed in by the host. When it is null, every bean-driven view keeps its layout
     * default, and the popups and adapters get no data.
     */
    private GoodsDetailBean mDetailBean;
    private String mType;

    /**
     * The layout is inflated with no parent, so layout_ attributes on its root are not applied
     * until the container attaches the view.
     */
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_goods, null);
        return mRootView;
    }


    /**
     * The arguments bundle must be present, because the id, type and serialized bean are read from
     * it without a null check.
     */
    @Override
    public void initView() {
        mId = getArguments().getString("id");
        mType = getArguments().getString("type");
        mDetailBean = (GoodsDetailBean) getArguments().getSerializable("bean");

        // The banner height is set to the value from MyApplication.getWidth() and its width fills
        // the parent. If that value is 1080 on a 1080-wide screen, the banner is 1080 by 1080.
        ViewGroup.LayoutParams params1 = rlytBanner.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = MyApplication.getWidth();
        rlytBanner.setLayoutParams(params1);

    }

    @Override
    public void initData() {

        // The adapters and banner loader are set up before the bean check, so they exist even
        // without a bean. The refreshList calls at the end of this method depend on the adapters
        // created here.
        initBanner();

        initEvaluate();

        initRecommend();

        if (mDetailBean != null) {


            // A promotion price of zero means there is no promotion, so only the regular price is
            // shown. Otherwise the promotion price is the main figure and the regular price is
            // struck through. For example, promotion 79 with price 99 shows 79 as the main price
            // and a crossed-out ¥99 beside it, both formatted by saveSecond.
            if (mDetailBean.getPromotionPrice() == 0) {
                tvOldPrice.setVisibility(View.GONE);
                tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPrice()));
            } else {
                tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPromotionPrice()));
                tvOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                // setFlags replaces the paint's whole flag set, which clears anti-aliasing, so the
                // next line turns it back on.
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            }

            // For a seckill item, the countdown is the end time minus the current time in
            // milliseconds. It is stored in a static field of TimerUtil, which every user of that
            // class shares. An end time already past gives a negative value.
            if ("1".equals(mDetailBean.getSeckill())) {
                TimerUtil.millisInFuture = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getSeckillEndTime())) - System.currentTimeMillis();
            }


            // The web view starts on the description, the same content the introduce tab loads.
            initWebviewText(mDetailBean.getDescription());
            tvGoodsEvaluate.setText("商品评价(" + mDetailBean.getEvaluates() + ")");
            tvTitle.setText(mDetailBean.getGoodsName());
            tvBusiness.setText(mDetailBean.getShopName());
            // Stock above zero shows the count; zero or a negative value shows the shortage text.
            if (mDetailBean.getStock() > 0)
                tvStock.setText(mDetailBean.getStock() + " 库存");
            else
                tvStock.setText("库存不足");

            // Sales of zero or less all read as zero payers.
            if (mDetailBean.getRealSales() > 0) {
                tvPayNumber.setText(mDetailBean.getRealSales() + "人付款");
            } else
                tvPayNumber.setText("0人付款");

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDetailBean.getShopLogo()),ivBusiness,mContext,R.mipmap.ic_default_shape);

            // Coupon names are joined with tabs, so coupons A and B give "A\tB". size() is called
            // on the list, so the getter must not return null. The result stays in the discount
            // field for the click handler.
            for (int i = 0; i < mDetailBean.getCouponVOList().size(); i++) {
                if ("".equals(discount))
                    discount = mDetailBean.getCouponVOList().get(i).getCouponName();
                else
                    discount = discount + "\t" + mDetailBean.getCouponVOList().get(i).getCouponName();
            }

            String reduce = "";
            // Reduction explanations are joined with tabs in the same way. Unlike discount, this
            // value is local and only feeds the text below.
            for (int i = 0; i < mDetailBean.getShopReduction().size(); i++) {
                if ("".equals(reduce))
                    reduce = mDetailBean.getShopReduction().get(i).getReductionExplain();
                else
                    reduce = reduce + "\t" + mDetailBean.getShopReduction().get(i).getReductionExplain();
            }


            // Reductions come before coupons, separated by 、. For example, reduction R with
            // coupons A and B gives "R、A\tB". With only one kind, the text is that kind alone;
            // with neither, the whole discount row is hidden.
            if (!TextUtils.isEmpty(discount) && !TextUtils.isEmpty(reduce)) {
                tvReduction.setText(reduce + "、" + discount);
            } else if (!TextUtils.isEmpty(discount)) {
                tvReduction.setText(discount);
            } else if (!TextUtils.isEmpty(reduce)) {
                tvReduction.setText(reduce);
            } else {
                llytDiscount.setVisibility(View.GONE);
            }


            // Guarantee names are joined with 、. An empty list leaves the text empty, but the
            // guarantee row stays visible.
            String ensure = "";
            for (int i = 0; i < mDetailBean.getGoodsSecuritysList().size(); i++) {
                if ("".equals(ensure))
                    ensure = mDetailBean.getGoodsSecuritysList().get(i).getName();
                else
                    ensure = ensure + "、" + mDetailBean.getGoodsSecuritysList().get(i).getName();
            }

            tvNoFree.setText(ensure);


            // The banner is only built when the image field is non-empty. The try block lets the
            // popups and lists below still be set up if building the banner throws.
            if (mDetailBean.getImgIdArray() != null && !"".equals(mDetailBean.getImgIdArray())) {
                try {

                    // The list is cleared first, so running this again does not add to the pages
                    // from the previous pass.
                    mBannerList.clear();
                    // A video cover takes index 0 and shows the play icon. The banner click and
                    // onPageSelected both test for this state.
                    if (!StringUtils.isEmpty(mDetailBean.getVideoPic())) {
                        mBannerList.add(mDetailBean.getVideoPic());
                        ivVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivVideo.setVisibility(View.GONE);
                    }

                    // The images are split on commas. For example, "a.jpg,b.jpg" plus a cover
                    // gives three pages and the counter starts at 1/3. A trailing comma adds no
                    // page, because split drops trailing empty strings.
                    String[] banner = mDetailBean.getImgIdArray().split(",");

                    for (int i = 0; i < banner.length; i++) {
                        mBannerList.add(banner[i]);
                    }

                    tvPage.setText("1/" + mBannerList.size());
                    bannerHome.setImages(mBannerList);
                    bannerHome.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The popups use the same lists as the texts above. Without a bean they stay null, and
            // the click handlers check for that.
            mEnsurePopup = new GoodsEnsurePopup(mContext, mDetailBean.getGoodsSecuritysList());
            mDiscountPopup = new GoodsDiscountPopup(mContext, mDetailBean.getCouponVOList());

            // The adapters from initRecommend and initEvaluate receive the bean's lists here.
            mRecommendAdapter.refreshList(mDetailBean.getRecommendGoodsList());
            mEvaluateAdapter.refreshList(mDetailBean.getEvaluateVoList());
        }


    }


    private void initEvaluate() {

        // Vertical scrolling is turned off, so the review list does not scroll on its own.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        };
        rvEvaluate.setLayoutManager(manager);
        // Turning off focus keeps the list from taking focus when its rows are filled in.
        rvEvaluate.setFocusable(false);
        mEvaluateAdapter = new GoodsEvaluateAdapter(mContext);
        rvEvaluate.setAdapter(mEvaluateAdapter);
    }


    private void initRecommend() {
        // Recommended goods are laid out in a two-column grid that does not scroll by itself.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        };
        rvRecommend.setLayoutManager(manager);
        rvRecommend.setFocusable(false);
        mRecommendAdapter = new GoodsRecommendAdapter(mContext);
        rvRecommend.setAdapter(mRecommendAdapter);

        // Each recommended item opens another goods detail screen, passing its id as a string
        // under the "id" key.
        mRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsRecommendBean>() {
            @Override
            public void onItemClick(View view, int position, GoodsRecommendBean itemData) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + itemData.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, GoodsRecommendBean itemData) {

            }
        });
    }


    /**
     * One handler serves every bound click. A new bundle is made for each click, and only the
     * branches that open a screen fill it.
     */
    @OnClick({R.id.llyt_right, R.id.ll_free_right, R.id.iv_report, R.id.tv_introduce, R.id.tv_spec, R.id.tv_purchase, R.id.tv_goods_evaluate, R.id
            .tv_go_spell, R.id.tv_business})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llyt_right:

                // When check() returns true, the login prompt is shown instead of acting.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else
                    if (!StringUtils.isEmpty(discount)) {
                        if (mDiscountPopup != null)
                            mDiscountPopup.showAtLocation(tvReduction, Gravity.CENTER, 0, 0);
                } else {
                    ToastUtils.show(mContext, "此商品暂时没有优惠券");
                }
                break;
            case R.id.ll_free_right:
                if (mEnsurePopup != null)
                    mEnsurePopup.showAtLocation(tvNoFree, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_go_spell:

                // Opens the share-collage screen with an empty bundle.
                MyApplication.openActivity(mContext, ShareCollageActivity.class, bundle);

                break;
            case R.id.tv_goods_evaluate:

                // Posts the string "11" on the RxBus. Whatever subscribes to that value reacts;
                // this fragment does nothing else here.
                RxBus.getInstance().post("11");

                break;
            case R.id.iv_report:

                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else if (mDetailBean != null) {
                    // Report type 1 sends the product id under shopId and the shop id under
                    // contentId, as the inline notes say. ReportActivity must read the same keys.
                    bundle.putInt("type", 1);
                    /*商品id*/
                    bundle.putString("shopId", mId);
                    /*店铺id*/
                    bundle.putString("contentId", mDetailBean.getShopId());
                    MyApplication.openActivity(mContext, ReportActivity.class, bundle);
                }
                break;
            case R.id.tv_business:

                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else if (mDetailBean != null) {
                    // The shop id is passed as a string under "id", the same key the recommend
                    // click uses for goods.
                    bundle.putString("id", "" + mDetailBean.getShopId());
                    MyApplication.openActivity(mContext, ShopActivity.class, bundle);
                }
                break;
            // The three tabs load different bean fields into the same web view and color the
            // chosen tab red. A null or empty field hides the view. Without a bean the tabs, the
            // report and the shop name do nothing.
            case R.id.tv_introduce://商品简介
                if (mDetailBean == null) break;
                initWebviewText(mDetailBean.getDescription());
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_E83E46));
                tvSpec.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvPurchase.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.tv_spec://商品规格
                if (mDetailBean == null) break;
                initWebviewText(mDetailBean.getParameter());
                tvSpec.setTextColor(getResources().getColor(R.color.color_E83E46));
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvPurchase.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.tv_purchase://购买须知
                if (mDetailBean == null) break;
                initWebviewText(mDetailBean.getAftersale());
                tvPurchase.setTextColor(getResources().getColor(R.color.color_E83E46));
                tvSpec.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_bfbfbf));

                break;
        }
    }


    /**
     * Sets up the banner before any images exist. The loader turns each path into a photo URL,
     * pages advance every 3000 ms, and no built-in indicator is drawn because tvPage shows the
     * position.
     */
    private void initBanner() {
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl((String) path), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerHome.setDelayTime(3000);
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only page 0 with the play icon showing opens the preview screen. It passes type
                // 4 and the video and cover URLs built from the bean.
                if (ivVideo.getVisibility() == View.VISIBLE) {
                    if (mBannerPage == 0) {
                        Intent intent = new Intent(mContext, TCVideoPreviewActivity.class);
                        intent.putExtra("type", 4);
                        intent.putExtra("path", NetUrlUtils.createPhotoUrl(mDetailBean.getVideoUrl()));
                        intent.putExtra("coverpath", NetUrlUtils.createPhotoUrl(mDetailBean.getVideoPic()));
                        startActivity(intent);
                    }
                }
            }
        });
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The play icon shows only on page 0 and only when a video cover exists, which is
                // exactly when index 0 holds that cover. The counter is one-based, so position 2
                // of 4 pages shows 3/4.
                if (!StringUtils.isEmpty(mDetailBean.getVideoPic()) && position == 0) {
                    ivVideo.setVisibility(View.VISIBLE);
                } else {
                    ivVideo.setVisibility(View.GONE);
                }

                mBannerPage = position;
                tvPage.setText((position + 1) + "/" + mBannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If a timer is held, it is destroyed and the reference is cleared.
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
            mTimerUtil = null;
        }
    }

    //加载WebView数据
    private void initWebviewText(String content) {
        // Empty content hides the web view and leaves whatever page it last loaded. Non-empty
        // content makes it visible again before loading.
        if (StringUtils.isEmpty(content)) {
            wvContent.setVisibility(View.GONE);
            return;
        } else {
            wvContent.setVisibility(View.VISIBLE);
        }
        // The content is wrapped by getHtmlData before loading.
        String data = getHtmlData(content);

        WebSettings webSettings = wvContent.getSettings();
        // Overview mode together with the wide viewport set below fits the page to the view width.
        // The viewport meta tag from getHtmlData sets that width to the device width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //支持变焦，默认false
        webSettings.setSupportZoom(true);

        //设置是否显示缩放按钮，默认false
        webSettings.setBuiltInZoomControls(true);

        //设置启动宽画面（双击放大缩小）
        webSettings.setUseWideViewPort(true);

        //支持javaScript
        webSettings.setJavaScriptEnabled(true);

        // With a null base URL, the page loads as about:blank, so relative image or link paths in
        // the content have nothing to resolve against.
        wvContent.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);//显示数据
        // Every callback only calls the default. Setting a WebViewClient keeps followed links
        // inside this web view instead of passing them to another app.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // On key-down of the back key, the web view goes back in its history when it can and
        // consumes the event. Otherwise it returns false, so the key reaches the activity.
        wvContent.setOnKeyListener(new View.OnKeyListener() {//重写onKey 处理返回键回到上级页面

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //按下重写 监听键 KeyCode
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (wvContent.canGoBack()) {
                            //是网页并可以后退
                            wvContent.goBack();
                            //后退
                            return true;
                            //已处理
                        }
                    }
                }
                return false;
                //未处理
            }
        });

        WebChromeClient wvcc = new WebChromeClient() {

            @Override

            public void onReceivedTitle(WebView view, String title) {

                super.onReceivedTitle(view, title);

            }

        };

        wvContent.setWebChromeClient(wvcc);

    }

    //把内容包装成完整的HTML页面，图片按屏宽自适应
    public static String getHtmlData(String bodyHTML) {
        // Wraps the body HTML unchanged in a page whose viewport matches the device width with
        // user scaling off, and caps images at the screen width. For example, "<p>x</p>" becomes
        // the head, then "<p>x</p>", then "</body></html>".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
