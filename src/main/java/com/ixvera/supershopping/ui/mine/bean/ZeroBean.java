/*
 * Holds nothing but the item's read-only id.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 0元拿列表中的一项
 */
public class ZeroBean {

    private String id;

    public String getId() {
        return id;
    }
}
