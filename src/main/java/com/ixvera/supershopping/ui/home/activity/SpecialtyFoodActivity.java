/*
 * Shows a tabbed pager of SpecialtyFoodFragment pages for the advert id passed in the intent.
 * initData sets the title from the "title" extra or a fixed default, then calls getTitleList to
 * fetch goods categories. On success it builds a leading list tab followed by one tab per
 * category; every fragment gets the category id and the shared advert id. mTabNames is cleared
 * before it is filled, so the titles match the fragment list index for index.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.os.Bundle;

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
import com.ixvera.supershopping.ui.home.fragment.SpecialtyFoodFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 特产美食界面
 */
public class SpecialtyFoodActivity extends BaseActivity {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Tab titles; entry i is the label for fragment i of the adapter.
     */
    private List<String> mTabNames = new ArrayList<>();

    /**
     * Advert id from the intent. A missing extra becomes null here, and reaches the fragments as
     * the text "null" through the "" + concatenation.
     */
    private String mAdverId = "";
    private String mTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specialty_food;
    }

    @Override
    protected void initData() {
        mAdverId = getIntent().getStringExtra("adverId");
        mTitle = getIntent().getStringExtra("title");
        // An empty or missing title falls back to the fixed default.
        if (StringUtils.isEmpty(mTitle)) {
            initTitle("特产美食节");
        } else {
            initTitle("" + mTitle);
        }
        //获取titleList
        getTitleList();
    }

    /**
     * 获取title
     */
    private void getTitleList() {
        // Each of the three callbacks closes this dialog first.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<GoodsClassifyBean> goodsClassifyBeans = JSONUtils.jsonString2Beans(result, GoodsClassifyBean.class);
                mTabNames.clear();
                // A null or empty parsed list leaves mTabNames cleared and sets no adapter, and so
                // does an error or a network failure.
                if (null != goodsClassifyBeans && goodsClassifyBeans.size() > 0) {
                    List<LazyBaseFragments> fragments = new ArrayList<>();
                    // Runs size + 1 times, so index 0 is the list tab with an empty id and index i
                    // shows category i - 1. For example, 2 categories give 3 tabs.
                    for (int i = 0; i < goodsClassifyBeans.size() + 1; i++) {
                        if (i == 0) {
                            mTabNames.add("榜单");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "");
                            bundle.putString("adverId", "" + mAdverId);
                            SpecialtyFoodFragment fragment = new SpecialtyFoodFragment();
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        } else {
                            mTabNames.add("" + goodsClassifyBeans.get(i - 1).getShortName());
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + goodsClassifyBeans.get(i - 1).getId());
                            bundle.putString("adverId", "" + mAdverId);
                            SpecialtyFoodFragment fragment = new SpecialtyFoodFragment();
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
