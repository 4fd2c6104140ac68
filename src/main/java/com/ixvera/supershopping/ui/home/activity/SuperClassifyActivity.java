/*
 * Shows products under one parent category id as a tabbed pager of SuperFragment pages, with a
 * popup for jumping to a tab. initData reads the id and calls getTitleList, which loads the child
 * categories into mClassifyBeans. On success, both of its branches build a first all-products tab
 * for the parent id, and any children follow as one tab each. onViewClicked passes the same
 * mClassifyBeans to ClassifySelectPopup and shifts each picked position by one to skip that first
 * tab.
 */
package com.ixvera.supershopping.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.http.BaseCallBack;
import com.ixvera.supershopping.http.BaseOkHttpClient;
import com.ixvera.supershopping.pop.ClassifySelectPopup;
import com.ixvera.supershopping.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.supershopping.ui.home.bean.HomeClassifyBean;
import com.ixvera.supershopping.ui.home.fragment.SuperFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SuperClassifyActivity extends BaseActivity {

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.view_line)
    View viewLine;
    private List<String> mTabNames = new ArrayList<>();

    /**
     * Parent category id from the intent. It is sent as the request parameter and given to the
     * first tab.
     */
    private String mId = "";

    /**
     * Replaced by the parsed response on success and shared with the popup, so popup position p
     * matches pager tab p + 1.
     */
    private List<HomeClassifyBean> mClassifyBeans = new ArrayList<>();
    private ClassifySelectPopup mSelectPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_classify;
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        initTitle("芒果商城");
        getTitleList();
    }


    /**
     * 获取title
     */
    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // The "" + prefix sends "null" as the id parameter when the intent had no "id" extra.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_SUPER_THIRD_CLASSIFY)
                .addParam("id", "" + mId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Assigning the parse result replaces the initial empty list, so this can become
                // null if the parser returns null.
                mClassifyBeans = JSONUtils.jsonString2Beans(result, HomeClassifyBean.class);
                mTabNames.clear();
                if (null != mClassifyBeans && mClassifyBeans.size() > 0) {
                    List<LazyBaseFragments> fragments = new ArrayList<>();
                    // Tab 0 is the parent-level tab and tab i shows child i - 1. For example, 4
                    // children give 5 tabs.
                    for (int i = 0; i < mClassifyBeans.size() + 1; i++) {
                        if (i == 0) {
                            mTabNames.add("全部");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + mId);
                            SuperFragment fragment = new SuperFragment();
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        } else {
                            mTabNames.add("" + mClassifyBeans.get(i - 1).getShortName());
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + mClassifyBeans.get(i - 1).getId());
                            SuperFragment fragment = new SuperFragment();
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                    }
                    vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                    xTablayout.setupWithViewPager(vpContent);
                } else {
                    List<LazyBaseFragments> fragments = new ArrayList<>();
                    mTabNames.add("全部");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + mId);
                    SuperFragment fragment = new SuperFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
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

    @OnClick(R.id.iv_more)
    public void onViewClicked() {
        // A new popup is built on each click from whatever mClassifyBeans holds at that moment.
        mSelectPopup = new ClassifySelectPopup(mContext, mClassifyBeans, new ClassifySelectPopup.OnClassifySelect() {
            @Override
            public void setOnclick(int position) {
                // The + 1 skips the leading all-products tab. For example, choosing popup entry 0
                // opens pager tab 1, the first child category.
                vpContent.setCurrentItem(position + 1);
            }
        });
        // The popup drops down anchored to viewLine, with no offset.
        MyApplication.showAsDropDown(mSelectPopup, viewLine, 0, 0);
    }
}
