/*
 * Plays one video of the vertical feed with Tencent's TXVodPlayer. newInstance stores the id,
 * title and URL in the arguments. initView shows the title and opens the selling page on tap,
 * initData creates the player and attaches it to video_view, and loadData starts playback. After
 * that the player follows the fragment lifecycle: resume in onResume, pause in onPause, stop in
 * onDestroyView.
 */
package com.ixvera.supershopping.ui.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.supershopping.MyApplication;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.api.NetUrlUtils;
import com.ixvera.supershopping.base.LazyBaseFragments;
import com.ixvera.supershopping.ui.video.activity.VideoSellActivity;
import com.ixvera.supershopping.ui.video.bean.VideoGoodsBean;
import com.tencent.rtmp.TXVodPlayer;

/**
 * 视频流的一页：播放视频并显示标题，页面可见时播放、不可见时暂停；点击打开该视频的 VideoSellActivity。
 */
public class VideoPlayFragment extends LazyBaseFragments {

    /**
     * Created in initData and used by loadData and every lifecycle override below.
     */
    private TXVodPlayer mTXVodPlayer;

    public static VideoPlayFragment newInstance(VideoGoodsBean bean) {
        // The values go into the arguments Bundle rather than fields, so they are restored when
        // the pager recreates the fragment from saved state.
        Bundle args = new Bundle();
        args.putString("videoId", bean.getId());
        args.putString("title", bean.getTitle());
        args.putString("videoUrl", bean.getVideoUrl());
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_video_play, null);
    }

    @Override
    public void initView() {
        ((TextView) mRootView.findViewById(R.id.tv_title)).setText("" + getArguments().getString("title"));
        // Tapping anywhere on the page passes only the video id on; VideoSellActivity reads it
        // from the "videoId" extra.
        mRootView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("videoId", getArguments().getString("videoId"));
            MyApplication.openActivity(mContext, VideoSellActivity.class, bundle);
        });
    }

    @Override
    public void initData() {
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXVodPlayer.setPlayerView(mRootView.findViewById(R.id.video_view));
    }

    @Override
    protected void loadData() {
        mTXVodPlayer.startPlay(NetUrlUtils.createPhotoUrl(getArguments().getString("videoUrl")));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Under the pager's resume-only-current behaviour, this resumes playback only for the page
        // that is on screen.
        mTXVodPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTXVodPlayer.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback when the view goes away, for example when the state pager drops an
        // off-screen page.
        mTXVodPlayer.stopPlay(true);
    }
}
