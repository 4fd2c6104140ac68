/*
 * Read-only goods summary for a recommendation list: id, name, picture and price stay strings, and
 * only sales is a number.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 猜你喜欢的商品
 */
public class MineLikeBean {

    private String id;
    private String goodsName;
    private String goodsPic;
    private String price;
    private int sales;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }
}
