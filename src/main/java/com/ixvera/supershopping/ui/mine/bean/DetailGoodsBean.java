/*
 * Serializable, so one item can be handed along as a single object; all five fields are read-only
 * strings.
 */
package com.ixvera.supershopping.ui.mine.bean;

import java.io.Serializable;

/**
 * 订单中的一件商品（申请退款时传入）
 */
public class DetailGoodsBean implements Serializable {

    private String id;
    private String goodsName;
    private String goodsPicture;
    private String skuName;
    /**
     * goodsMoney is text and must be parsed before any arithmetic.
     */
    private String goodsMoney;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }
}
