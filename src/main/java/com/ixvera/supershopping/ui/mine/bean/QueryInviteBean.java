/*
 * Read-only pair; money is text, so it is shown as given or parsed first.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 邀请播报：邀请人昵称和获得的收益。
 */
public class QueryInviteBean {

    private String nickName;
    private String money;

    public String getNickName() {
        return nickName;
    }

    public String getMoney() {
        return money;
    }
}
