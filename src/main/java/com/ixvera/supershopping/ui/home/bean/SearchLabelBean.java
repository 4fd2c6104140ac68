/*
 * Wraps one history term; the setter lets code build labels locally as well as read them.
 */
package com.ixvera.supershopping.ui.home.bean;

/**
 * 历史搜索标签
 */
public class SearchLabelBean {

    private String search_name;

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }
}
