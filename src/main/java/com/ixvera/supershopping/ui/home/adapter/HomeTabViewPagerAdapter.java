/*
 * Feeds a ViewPager one fragment per tab from two parallel lists, where the title at index i names
 * the fragment at index i.
 */
package com.ixvera.supershopping.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.supershopping.base.LazyBaseFragments;

import java.util.List;

/**
 * 标签页适配器：每个标题一页 Fragment。
 */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;
    private final List<? extends LazyBaseFragments> mFragments;

    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> titles, List<? extends LazyBaseFragments> fragments) {
        // With this behaviour only the current page reaches RESUMED; other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so titles must hold at least as many entries
        // or getPageTitle goes out of bounds.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
