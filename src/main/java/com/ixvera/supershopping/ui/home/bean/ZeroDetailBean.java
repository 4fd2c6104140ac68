/*
 * Groups a zero-price item's goods, counters and helper list. Unlike the goods beans it is not
 * Serializable, and the counts are plain ints that read 0 when unset.
 */
package com.ixvera.supershopping.ui.home.bean;

import com.ixvera.supershopping.ui.mine.bean.FreeTakeBean;

import java.util.List;

/**
 * 0元拿详情：商品、已免费拿人数、需助力人数、剩余人数和助力好友
 */
public class ZeroDetailBean {

    private ZeroGoodsBean zeroGoods;
    private int purchasedQuantity;
    /**
     * totalUserNum and leftUserNum are stored independently; nothing here derives one from the
     * other.
     */
    private int totalUserNum;
    private int leftUserNum;
    private List<FreeTakeBean> detailList;

    public ZeroGoodsBean getZeroGoods() {
        return zeroGoods;
    }

    public int getPurchasedQuantity() {
        return purchasedQuantity;
    }

    public int getTotalUserNum() {
        return totalUserNum;
    }

    public int getLeftUserNum() {
        return leftUserNum;
    }

    public List<FreeTakeBean> getDetailList() {
        return detailList;
    }

    public static class ZeroGoodsBean {

        private String skuPicture;
        private String goodsName;
        /**
         * money is kept as text rather than as a number.
         */
        private String money;
        /**
         * 截止时间 yyyy-MM-dd HH:mm:ss
         */
        private String expiredTime;

        public String getSkuPicture() {
            return skuPicture;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMoney() {
            return money;
        }

        /**
         * Returns the raw string; parsing it with the pattern above, e.g. through
         * SimpleDateFormat, is left to the caller.
         */
        public String getExpiredTime() {
            return expiredTime;
        }
    }
}
