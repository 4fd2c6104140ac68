/*
 * Holds one entry of the video feed: id, title and play address, read by
 * VideoPlayFragment.newInstance.
 */
package com.ixvera.supershopping.ui.video.bean;

/**
 * 视频流中的一个视频：标题和播放地址。
 */
public class VideoGoodsBean {

    private String id;
    private String title;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
