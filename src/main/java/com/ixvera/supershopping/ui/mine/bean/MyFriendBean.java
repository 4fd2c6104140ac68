/*
 * Three read-only strings for one invited friend; with no setters, the values are only what was
 * filled in from outside.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 我邀请的好友：昵称、头像、手机号。
 */
public class MyFriendBean {

    private String nickName;
    private String photo;
    private String mobile;

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getMobile() {
        return mobile;
    }
}
