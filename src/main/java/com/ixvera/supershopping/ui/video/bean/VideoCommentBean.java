/*
 * Holds one comment row as shown by VideoEvaluateAdapter. It exposes only getters, so a bean
 * cannot be changed once built.
 */
package com.ixvera.supershopping.ui.video.bean;

/**
 * 视频的一条评论：评论人昵称、头像、内容和时间。
 */
public class VideoCommentBean {

    private String nickName;
    private String avatar;
    private String content;
    private String createTime;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
