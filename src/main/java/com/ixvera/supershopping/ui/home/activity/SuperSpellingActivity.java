/*
 * Builds a group-buy screen from two requests. getClassify fills a horizontal category bar and a
 * paged icon grid from the same list, and both open SuperClassifyActivity with the tapped
 * category's id. getRecommend fetches the first page of goods and shows it in a two-column grid.
 * It also turns each item's picture into a banner slide with a matching dot, and shows the first
 * item's picture in the large image. Pull-to-refresh reruns both requests. mRecommendBeans is
 * shared between the response handler and the large-image tap, which opens the first item.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.config.Constants;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.home.adapter.PopClassifyAdapter;
import com.ixvera.supershopping.ui.home.adapter.SearchResultAdapter;
import com.ixvera.supershopping.ui.home.bean.HomeClassifyBean;
import com.ixvera.supershopping.ui.home.bean.SearchResultBean;
import com.ixvera.supershopping.widget.AutoMaticPageGridView;
import com.ixvera.supershopping.widget.CustomImageView25;
import com.ixvera.supershopping.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 超级拼团：搜索框（带店铺搜索）、推荐商品图片轮播、分类栏与分类宫格（打开该分类）、
 * 首推商品大图和两列推荐商品，下拉刷新重新加载。
 */
public class SuperSpellingActivity extends BaseActivity {

    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_classify)
    CustomRecyclerView rvClassify;
    @BindView(R.id.iv_super_img)
    CustomImageView25 ivSuperImg;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_gridView)
    AutoMaticPageGridView homeGridView;

    private PopClassifyAdapter mClassifyAdapter;
    private SearchResultAdapter mRecommendAdapter;
    /**
     * Starts empty, so tapping the large image before the first response does nothing. Each
     * response replaces it whole instead of appending.
     */
    private List<SearchResultBean> mRecommendBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_spelling;
    }

    @Override
    protected void initData() {
        // The category bar scrolls sideways in one row.
        rvClassify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mClassifyAdapter = new PopClassifyAdapter(mContext);
        rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeClassifyBean>() {
            @Override
            public void onItemClick(View view, int position, HomeClassifyBean item) {
                openClassify(item.getId());
            }

            @Override
            public void onItemLongClick(View view, int position, HomeClassifyBean item) {
            }
        });
        // Recommended goods are laid out two per row.
        rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecommendAdapter = new SearchResultAdapter(mContext);
        rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchResultBean>() {
            @Override
            public void onItemClick(View view, int position, SearchResultBean item) {
                openGoods(item.getId());
            }

            @Override
            public void onItemLongClick(View view, int position, SearchResultBean item) {
            }
        });
        // The banner passes each entry given to setImages as path. getRecommend only ever passes
        // URL strings, so the cast to String holds.
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic((String) path, imageView, context, R.mipmap.ic_default_wide);
            }
        });
        // NOT_INDICATOR hides the banner's own indicator. The llytDot row is used instead and is
        // kept in step through onPageSelected below.
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Each slide stays 3000 ms before the banner moves on.
        bannerHome.setDelayTime(3000);
        bannerHome.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Highlights the dot whose index matches the page the banner reports as selected.
                selectDot(position);
            }
        });
        // Refresh reruns both requests, but only getRecommend calls finishRefresh. So the spinner
        // stops when the recommendations answer, whether or not the categories have arrived.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getClassify();
            getRecommend();
        });
        // The first load uses the same two calls as a refresh; finishRefresh is then called even
        // though no refresh was started.
        getClassify();
        getRecommend();
    }

    /**
     * 分类栏和分类宫格
     */
    private void getClassify() {
        // Only the category request shows the loading dialog; getRecommend runs without one.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<HomeClassifyBean> beans = JSONUtils.jsonString2Beans(result, HomeClassifyBean.class);
                // A null parse becomes an empty list, so the bar and the grid are cleared instead
                // of the null reaching the adapter.
                if (beans == null) beans = new ArrayList<>();
                mClassifyAdapter.refreshList(beans);
                List<String> names = new ArrayList<>();
                List<String> pics = new ArrayList<>();
                for (HomeClassifyBean bean : beans) {
                    // String concatenation turns a null category name into the text "null" rather
                    // than a null entry.
                    names.add("" + bean.getCategoryName());
                    pics.add(NetUrlUtils.createPhotoUrl(bean.getPic()));
                }
                // beans is reassigned above, so it is not effectively final; the lambda therefore
                // captures this final copy.
                final List<HomeClassifyBean> classifyBeans = beans;
                // names, pics and classifyBeans are filled in the same loop and share each index,
                // so a grid position maps directly to its bean.
                homeGridView.setData(names, pics, position -> openClassify(classifyBeans.get(position).getId()));
            }

            // Server errors and network failures only close the dialog, leaving whatever
            // categories were shown before.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 推荐商品：销量优先，第一页
     */
    private void getRecommend() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_GOODS_LIST)
                .addParam("categoryId", "")
                .addParam("sortType", "4")
                .addParam("pageNo", "1")
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                refreshLayout.finishRefresh();
                // The goods sit in the "records" array of the result. A null parse is replaced by
                // an empty list on the next line.
                List<SearchResultBean> beans = JSONUtils.parserArray(result, "records", SearchResultBean.class);
                mRecommendBeans = beans == null ? new ArrayList<>() : beans;
                mRecommendAdapter.refreshList(mRecommendBeans);
                List<String> images = new ArrayList<>();
                // Old dots are removed before new ones are added, so the number of dots always
                // equals the number of slides.
                llytDot.removeAllViews();
                // A dot is 6 dp converted to pixels and is spaced by half that. For example, at
                // density 3.0 this gives 18 px dots with a 9 px left margin.
                int size = (int) (6 * getResources().getDisplayMetrics().density);
                for (SearchResultBean bean : mRecommendBeans) {
                    images.add(NetUrlUtils.createPhotoUrl(bean.getGoodsPic()));
                    // Each dot is an empty View; its color comes only from selectDot.
                    View dot = new View(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.leftMargin = size / 2;
                    llytDot.addView(dot, params);
                }
                // setImages replaces the slide list and start() restarts the banner with it.
                bannerHome.setImages(images).start();
                // The first dot is highlighted to match the first slide; with no goods there are
                // no dots and nothing changes.
                selectDot(0);
                // The large image shows the first item's picture, which is the same item a tap on
                // it opens. With no goods, the previous picture stays.
                if (mRecommendBeans.size() > 0) {
                    ImageUtils.getPic(images.get(0), ivSuperImg, mContext, R.mipmap.ic_default_wide);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error or network failure only the spinner stops; the previous goods,
                // slides and dots stay as they were.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Colors the dot at position with R.color.theme and every other dot white. For example, with 5
     * dots and position 2, only the third dot is theme-colored. A position beyond the dots leaves
     * them all white.
     */
    private void selectDot(int position) {
        for (int i = 0; i < llytDot.getChildCount(); i++) {
            llytDot.getChildAt(i).setBackgroundResource(i == position ? R.color.theme : R.color.white);
        }
    }

    /**
     * "" + id sends the text "null" when id is null. The same holds for openGoods below.
     */
    private void openClassify(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + id);
        MyApplication.openActivity(mContext, SuperClassifyActivity.class, bundle);
    }

    private void openGoods(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + id);
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    @OnClick({R.id.tv_search, R.id.iv_super_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                // SearchActivity receives "home" set to true in its bundle.
                bundle.putBoolean("home", true);
                MyApplication.openActivity(mContext, SearchActivity.class, bundle);
                break;
            case R.id.iv_super_img:
                // 大图为首个推荐商品
                if (mRecommendBeans.size() > 0) {
                    openGoods(mRecommendBeans.get(0).getId());
                }
                break;
        }
    }
}
