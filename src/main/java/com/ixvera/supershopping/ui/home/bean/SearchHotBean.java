/*
 * Holds one hot search keyword with its id and an int status; an unset status reads 0, which the
 * class comment maps to no mark.
 */
package com.ixvera.supershopping.ui.home.bean;

/**
 * 热搜词：status 1 热卖、2 新品、0 无标记。
 */
public class SearchHotBean {

    private String id;
    private String keyword;
    private int status;

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getStatus() {
        return status;
    }
}
