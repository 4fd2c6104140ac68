/*
 * Holds one shop search hit; SearchShopAdapter shows shopName and shopLogo, and id is kept for the
 * caller.
 */
package com.ixvera.supershopping.ui.home.bean;

/**
 * 店铺搜索结果
 */
public class SearchShopBean {

    private String id;
    private String shopName;
    private String shopLogo;

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
