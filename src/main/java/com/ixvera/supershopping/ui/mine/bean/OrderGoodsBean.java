/*
 * Read-only data behind one OrderGoodsAdapter row, which formats price, count and status for
 * display.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 订单中的商品；status：1 待发货、2 待收货、3 已完成
 */
public class OrderGoodsBean {

    private String goodsName;
    private String goodsPicture;
    private String skuName;
    private String goodsMoney;
    private int num;
    /**
     * Kept as text and compared with equals on "1", "2" and "3"; any other value, null included,
     * shows no status.
     */
    private String status;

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

    public int getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }
}
