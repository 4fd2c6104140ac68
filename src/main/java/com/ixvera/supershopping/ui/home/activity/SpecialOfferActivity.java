/*
 * Shows a tabbed pager of SpecialOfferFragment pages for one activity id taken from the launching
 * intent. initData sets the title and calls queryByConfigName, which asks the server for the
 * hideCategory setting. A result of "1" builds a single list page and hides the tab strip. Any
 * other result goes on to getTitleList, which fetches goods categories and builds a leading list
 * tab followed by one tab per category. Both success handlers clear and refill mTabNames, so the
 * titles line up index for index with the fragments handed to HomeTabViewPagerAdapter.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.supershopping.ui.home.bean.GoodsClassifyBean;
import com.ixvera.supershopping.ui.home.fragment.SpecialOfferFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SpecialOfferActivity extends BaseActivity {


    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Tab titles, rebuilt on every successful response. Position i names fragment i in the
     * adapter.
     */
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Holds the "activityId" extra. getStringExtra returns null when the extra is absent, and the
     * later "" + concatenation then passes the text "null" to each fragment.
     */
    private String mActivityId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_offer;
    }

    @Override
    protected void initData() {
        mActivityId = getIntent().getStringExtra("activityId");
        String name = getIntent().getStringExtra("name");
        // A missing or empty name falls back to the fixed default title.
        if(!StringUtils.isEmpty(name)){
            initTitle("" + name);
        }else {
            initTitle("天天特价");
        }
        // The category request is only started from this request's success handler, so the two
        // calls never run side by side.
        queryByConfigName();
    }

    /**
     * 判断隐藏分类和直接跳转
     */
    private void queryByConfigName() {
        // Every callback branch, including error and failure, closes this loading dialog before
        // any other work.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.QUERY_CONFIG_NAME)
                .addParam("configName", "hideCategory")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mTabNames.clear();
                // Only the exact string "1" takes the single-page path; any other result,
                // including null, goes on to fetch the category list.
                if ("1".equals(result)) {
                    mTabNames.add("榜单");
                    List<LazyBaseFragments> fragments = new ArrayList<>();
                    Bundle bundle = new Bundle();
                    // The single page gets the same arguments as tab 0 in getTitleList: an empty
                    // id plus the activity id.
                    bundle.putString("id", "");
                    bundle.putString("activityId", "" + mActivityId);
                    SpecialOfferFragment fragment = new SpecialOfferFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                    xTablayout.setupWithViewPager(vpContent);
                    // The strip is wired to the pager and then hidden, so only the one page shows.
                    xTablayout.setVisibility(View.GONE);
                } else {
                    getTitleList();
                }
            }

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
     * 获取title
     */
    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If the parsed list is null or empty, mTabNames stays cleared and no adapter is
                // set.
                List<GoodsClassifyBean> goodsClassifyBeans = JSONUtils.jsonString2Beans(result, GoodsClassifyBean.class);
                mTabNames.clear();
                if (null != goodsClassifyBeans && goodsClassifyBeans.size() > 0) {
                    List<LazyBaseFragments> fragments = new ArrayList<>();
                    // Loops size + 1 times. Index 0 is the extra list tab, and index i maps to
                    // category i - 1. For example, 3 categories give 4 tabs, and tab 2 shows
                    // category 1's short name and id.
                    for (int i = 0; i < goodsClassifyBeans.size() + 1; i++) {
                        if (i == 0) {
                            mTabNames.add("榜单");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "");
                            bundle.putString("activityId", "" + mActivityId);
                            SpecialOfferFragment fragment = new SpecialOfferFragment();
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        } else {
                            mTabNames.add("" + goodsClassifyBeans.get(i - 1).getShortName());
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + goodsClassifyBeans.get(i - 1).getId());
                            bundle.putString("activityId", "" + mActivityId);
                            SpecialOfferFragment fragment = new SpecialOfferFragment();
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                    }
                    vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                    xTablayout.setupWithViewPager(vpContent);

                }
            }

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
}
