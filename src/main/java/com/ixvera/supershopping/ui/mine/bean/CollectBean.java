/*
 * Wraps a saved goods entry with a local select flag; only select can be written, so a list can
 * tick entries while goods stays as received.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 收藏的商品；select 为列表中的勾选状态
 */
public class CollectBean {

    private GoodsBean goods;
    /**
     * Starts false for every entry and lives only in this wrapper, not in the goods data.
     */
    private boolean select;

    public GoodsBean getGoods() {
        return goods;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class GoodsBean {

        private String id;
        private String picture;
        private String goodsName;
        private String introduction;
        private String price;
        /**
         * collects is an int count, while price stays text.
         */
        private int collects;

        public String getId() {
            return id;
        }

        public String getPicture() {
            return picture;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getPrice() {
            return price;
        }

        public int getCollects() {
            return collects;
        }
    }
}
