/*
 * One shop and its goods as ShoppingCartAdapter reads them: shops become groups, goods become
 * children, and only the goods' select flags are ever changed.
 */
package com.ixvera.supershopping.ui.mine.bean;

import java.util.List;

/**
 * 购物车中的一个店铺及其商品；select 为商品的勾选状态
 */
public class ShoppingCartBean {

    private String shopName;
    /**
     * Must be non-null, since the adapter calls size() and loops over it; an empty list is
     * allowed.
     */
    private List<GoodsBean> goods;

    public String getShopName() {
        return shopName;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {

        /**
         * 购物车记录 id
         */
        private String id;
        private String goodsName;
        private String goodsPic;
        private String skuName;
        private String price;
        private int num;
        /**
         * Starts false and is written in place by the adapter, so the caller's beans always hold
         * the current selection.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
