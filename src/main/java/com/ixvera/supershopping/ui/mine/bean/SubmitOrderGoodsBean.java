/*
 * Serializable goods line that travels inside its shop group; price stays text, and num is an int
 * count.
 */
package com.ixvera.supershopping.ui.mine.bean;

import java.io.Serializable;

/**
 * 确认订单中的一件商品；cityNoDelivers 为不支持发货的地区，空表示都可发货
 */
public class SubmitOrderGoodsBean implements Serializable {

    private String goodsPicture;
    private String goodsName;
    private String price;
    private String skuName;
    private int num;
    /**
     * One string for all excluded areas; the class comment treats empty as shipping everywhere,
     * but null is not covered.
     */
    private String cityNoDelivers;

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getNum() {
        return num;
    }

    public String getCityNoDelivers() {
        return cityNoDelivers;
    }
}
