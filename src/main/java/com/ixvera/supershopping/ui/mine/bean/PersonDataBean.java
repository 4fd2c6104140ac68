/*
 * Read-only profile data; most flags and counts are strings that readers compare or parse, and
 * only coutUser is an int.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 个人信息（MINE_PERSON_DATA）
 */
public class PersonDataBean {

    private String avatar;
    private String nickname;
    private String countCard;
    private String userType;
    /**
     * The only numeric field here, so it can be used in arithmetic directly.
     */
    private int coutUser;
    /**
     * This and the next two flags are strings, not booleans, so checks compare their text.
     */
    private String isSetPayPassword;
    private String isBindWeChat;
    private String certificationStatus;
    private String shareScore;
    /**
     * qrCode and shareUrl are plain strings; nothing here builds or checks them.
     */
    private String qrCode;
    private String shareUrl;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCountCard() {
        return countCard;
    }

    public String getUserType() {
        return userType;
    }

    public int getCoutUser() {
        return coutUser;
    }

    public String getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public String getIsBindWeChat() {
        return isBindWeChat;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public String getShareScore() {
        return shareScore;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
