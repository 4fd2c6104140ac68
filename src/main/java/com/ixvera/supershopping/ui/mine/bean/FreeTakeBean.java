/*
 * Two read-only strings, a nickname and a photo reference, with nothing in this class to set them.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 0元拿的助力好友
 */
public class FreeTakeBean {

    private String nickName;
    private String photo;

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }
}
