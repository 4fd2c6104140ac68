/*
 * Feeds a vertical pager with one VideoPlayFragment per VideoGoodsBean. setUrlList swaps in the
 * whole list and notifies the pager. getItem builds a new page from the item's fields whenever the
 * pager needs one, and the state-saving base class keeps off-screen pages as saved state instead
 * of live fragments.
 */
package com.ixvera.supershopping.ui.video.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvera.supershopping.ui.video.bean.VideoGoodsBean;
import com.ixvera.supershopping.ui.video.fragment.VideoPlayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向视频流的适配器：每个视频一页 VideoPlayFragment，只有当前页处于播放（resumed）状态。
 */
public class VerticalViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so getCount returns 0 until setUrlList is called; the passed list itself is
     * kept, not a copy.
     */
    private List<VideoGoodsBean> mUrlList = new ArrayList<>();

    public VerticalViewPagerAdapter(FragmentManager fm) {
        // With this behaviour only the visible page reaches RESUMED and neighbours stop at
        // STARTED. VideoPlayFragment's onResume/onPause then play only the current video.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setUrlList(List<VideoGoodsBean> urlList) {
        mUrlList = urlList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return VideoPlayFragment.newInstance(mUrlList.get(position));
    }

    @Override
    public int getCount() {
        return mUrlList.size();
    }
}
