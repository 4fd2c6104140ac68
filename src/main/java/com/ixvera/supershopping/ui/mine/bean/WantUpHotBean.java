/*
 * Read-only video data for the promotion page; the three counts are ints, while hourMoney stays
 * text.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 作品推广页的视频信息：封面、商品名、发布时间、播放/点赞/评论数和每小时推广价格。
 */
public class WantUpHotBean {

    private String picture;
    private String goodsName;
    private String createTime;
    private int playNum;
    private int likeNum;
    private int discussNum;
    /**
     * Price per hour as a string; a total needs parsing first, for example "5" for 3 hours gives
     * 15.
     */
    private String hourMoney;

    public String getPicture() {
        return picture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public String getHourMoney() {
        return hourMoney;
    }
}
