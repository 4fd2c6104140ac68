/*
 * Shows the sample-order list as four tabs over a pager, each tab holding its own
 * SampleOrderFragment. initData builds the tab titles and the fragments in one pass, hands both
 * lists to a pager adapter, links the tab strip to the pager, and then opens the tab whose index
 * came with the launching intent.
 */
package com.ixvera.supershopping.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.supershopping.ui.mine.fragment.SampleOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class SampleOrderListActivity extends  BaseActivity {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Tab to open first, read from the "index" extra; it is 0, the first tab, when the extra is
     * absent.
     */
    private int mIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {
        initTitle("样品订单");
        mIndex = getIntent().getIntExtra("index",0);
        List<LazyBaseFragments> fragments = new ArrayList<>();
        // Title and fragment are added in the same pass, so position i in mTabNames and in
        // fragments always describe the same tab; the fragment gets i as its own "index" argument.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                mTabNames.add("全部");
            } else if (i == 1) {
                mTabNames.add("待发货");
            } else if (i == 2) {
                mTabNames.add("待收货");
            } else if (i ==3){
                mTabNames.add("已完成");
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            SampleOrderFragment orderFragment = new SampleOrderFragment();
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
        xTablayout.setupWithViewPager(vpContent);
        // Runs after setupWithViewPager so the tab strip follows the chosen page; ViewPager clamps
        // an index outside 0..3 to the first or last tab.
        vpContent.setCurrentItem(mIndex);
    }


}
