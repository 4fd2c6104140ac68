/*
 * One goods entry as GoodsListFragment receives it from the records array. price stays a String
 * and is shown verbatim, sales is an int, and bidId is carried alongside id, while
 * GoodsListFragment opens details by id.
 */
package com.ixvera.supershopping.ui.home.bean;

/**
 * 商品列表的一项（搜索结果、分类商品、推荐商品）。
 */
public class SearchResultBean {

    private String id;
    private String bidId;
    private String goodsName;
    private String goodsPic;
    private String price;
    private int sales;

    public String getId() {
        return id;
    }

    public String getBidId() {
        return bidId;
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
