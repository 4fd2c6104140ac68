/*
 * Holds one coupon, with money and endTime kept as Strings. state is the only settable field, so a
 * view can change a coupon's state in place, e.g. from 0 to 1.
 */
package com.ixvera.supershopping.ui.home.bean;

import java.io.Serializable;

/**
 * 优惠券：state 0 待领取、1 已领取、2 已使用、3 已过期
 */
public class ReceiverDiscountBean implements Serializable {

    private String id;
    private String couponName;
    private String money;
    private String endTime;
    private int state;

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getMoney() {
        return money;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
