/*
 * Three read-only strings; sharerRatio is kept as text, so any ratio must be parsed or shown as
 * given.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 团长推荐的商品：名称、图片、分享利润比例
 */
public class ItemChiefBean {

    private String goodsName;
    private String picture;
    private String sharerRatio;

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getSharerRatio() {
        return sharerRatio;
    }
}
