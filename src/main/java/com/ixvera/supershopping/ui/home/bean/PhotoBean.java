/*
 * Holds one review media item. isVideo defaults to false when unset, so an item reads as an image
 * unless it is marked otherwise.
 */
package com.ixvera.supershopping.ui.home.bean;

import java.io.Serializable;

/**
 * 评价里的一张图片或一段视频（img 为图片或视频封面）
 */
public class PhotoBean implements Serializable {

    private String img;
    private boolean isVideo;
    private String videoUrl;

    public String getImg() {
        return img;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
