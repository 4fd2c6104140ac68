/*
 * Serializable shop group for the confirm screen, carrying its goods in cartList so the whole
 * group can travel as one object.
 */
package com.ixvera.supershopping.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单中的一个店铺及其商品；freeShippingMoney 为 0 时不包邮
 */
public class SubmitOrderBusinessBean implements Serializable {

    private String shopName;
    /**
     * A double, unlike the string prices of the goods; 0 is the no-free-shipping case.
     */
    private double freeShippingMoney;
    private List<SubmitOrderGoodsBean> cartList;

    public String getShopName() {
        return shopName;
    }

    public double getFreeShippingMoney() {
        return freeShippingMoney;
    }

    public List<SubmitOrderGoodsBean> getCartList() {
        return cartList;
    }
}
