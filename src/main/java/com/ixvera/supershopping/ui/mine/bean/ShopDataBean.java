/*
 * shopState is an int, and any code other than 1, 0 and 3 counts as under review.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 我的店铺状态（SHOP_MY_DATA）：shopState 1 营业、0 关闭、3 未缴纳保证金，其它为审核中
 */
public class ShopDataBean {

    private int shopState;
    private String moneyBzj;

    public int getShopState() {
        return shopState;
    }

    public String getMoneyBzj() {
        return moneyBzj;
    }
}
