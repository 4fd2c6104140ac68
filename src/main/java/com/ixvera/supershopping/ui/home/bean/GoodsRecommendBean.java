/*
 * Holds a recommended goods entry with id, name, picture and a double price. GoodsRecommendAdapter
 * shows it, and GoodsDetailBean carries a list of these.
 */
package com.ixvera.supershopping.ui.home.bean;

import java.io.Serializable;

/**
 * 推荐商品
 */
public class GoodsRecommendBean implements Serializable {

    private String id;
    private String goodsName;
    private String goodsPic;
    private double price;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public double getPrice() {
        return price;
    }
}
