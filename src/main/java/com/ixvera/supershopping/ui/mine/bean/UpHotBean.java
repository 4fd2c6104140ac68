/*
 * Read-only video entry for the promotion list; isHot is text rather than a boolean, with "1" as
 * the promoted value.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 上热门列表中的一个视频：封面、发布时间、点赞数，isHot 为 "1" 表示已在推广。
 */
public class UpHotBean {

    private String id;
    private String videoPic;
    private String createTime;
    private int likeNum;
    private String isHot;

    public String getId() {
        return id;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getIsHot() {
        return isHot;
    }
}
