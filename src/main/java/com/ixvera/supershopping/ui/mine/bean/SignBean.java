/*
 * Three read-only strings; createTime must be parsed with the pattern in the class comment to get
 * a date.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 签到记录：签到时间（yyyy-MM-dd HH:mm:ss）、本次获得积分、当前积分。
 */
public class SignBean {

    private String createTime;
    private String amount;
    private String countAmount;

    public String getCreateTime() {
        return createTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getCountAmount() {
        return countAmount;
    }
}
