/*
 * Nothing in this class sets either field, so both stay null until filled from outside.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 取消/退款原因：title 显示，value 提交
 */
public class CancelReasonBean {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
