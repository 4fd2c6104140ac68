/*
 * Carries the detail of one video, as read by the selling page. Play count, real sales and the
 * goods data are read-only. Only likeNum, discussNum and isLike have setters, so just those can be
 * updated on the bean after a like or a new comment without fetching it again. isFocus and isLike
 * are kept as Strings, not booleans.
 */
package com.ixvera.supershopping.ui.video.bean;

/**
 * 视频详情：作者、播放/点赞/评论数、所带商品（videoGoods 为商品 id），以及当前用户是否已关注作者、已点赞。
 */
public class VideoDetailBean {

    private String videoUserId;
    private String avatar;
    private String nickName;
    private String videoUrl;
    private int playNum;
    private int likeNum;
    private int discussNum;
    private String videoGoods;
    private String goodsName;
    private String picture;
    /**
     * The price is a String and not a number, which matches the String overloads in ArithUtils.
     */
    private String price;
    private int realSales;
    private String isFocus;
    private String isLike;

    public String getVideoUserId() {
        return videoUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }

    public String getVideoGoods() {
        return videoGoods;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public int getRealSales() {
        return realSales;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }
}
