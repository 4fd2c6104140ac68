/*
 * Gathers the figures for confirming an order in one Serializable holder: an address, a delivery
 * flag as text, six double amounts, a list of per-shop entries and a list of coupons. Nothing is
 * computed here; goodsTotal, freight, deduction and the other amounts are only what was set, so no
 * relation among them is kept or checked. The getters hand back the stored lists and address
 * object themselves, so code that edits them changes this bean.
 */
package com.ixvera.supershopping.ui.mine.bean;

import com.ixvera.supershopping.pop.bean.GoodsDiscountBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderBean implements Serializable {

    /**
     * Kept as text, so callers test it by string comparison and must allow for null when it was
     * never set.
     */
    private String isSupportDeliverGoods;
    /**
     * Java serialization of this object succeeds only if AddressBean, the runtime List classes and
     * their elements are all serializable, since each is stored by reference as a field.
     */
    private AddressBean address;
    /**
     * The six amounts are binary doubles defaulting to 0.0, so an unset total looks like a real
     * zero, and sums drift: 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3, so round before
     * display.
     */
    private double deduction;
    private double deductionTotal;
    private double freight;
    private double goodsTotal;
    private double rebate;
    private double reductionMoney;
    /**
     * shopList and couponList default to null rather than an empty list, so code that iterates
     * them must check for null first.
     */
    private List<SubmitOrderBusinessBean> shopList;
    /**
     * Typed with GoodsDiscountBean from the pop.bean package, not with the nested CouponListBean
     * below, so the two types cannot stand in for each other in this field.
     */
    private List<GoodsDiscountBean> couponList;

    public String getIsSupportDeliverGoods() {
        return isSupportDeliverGoods;
    }

    public void setIsSupportDeliverGoods(String isSupportDeliverGoods) {
        this.isSupportDeliverGoods = isSupportDeliverGoods;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public double getDeductionTotal() {
        return deductionTotal;
    }

    public void setDeductionTotal(double deductionTotal) {
        this.deductionTotal = deductionTotal;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(double goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public double getReductionMoney() {
        return reductionMoney;
    }

    public void setReductionMoney(double reductionMoney) {
        this.reductionMoney = reductionMoney;
    }

    public List<GoodsDiscountBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<GoodsDiscountBean> couponList) {
        this.couponList = couponList;
    }

    public List<SubmitOrderBusinessBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<SubmitOrderBusinessBean> shopList) {
        this.shopList = shopList;
    }

    public static class CouponListBean implements Serializable {

        private double atLeast;
        private String couponName;
        private String couponTypeId;
        private String detailMessage;
        /**
         * endTime is declared as Object, so callers must check its runtime type before casting,
         * and serializing a coupon fails if the stored value is not Serializable.
         */
        private Object endTime;
        private String id;
        /**
         * isClecked, rangeType and state are ints that this class never interprets; an unset field
         * and a stored 0 read the same.
         */
        private int isClecked;
        private double money;
        private String rangeGoodsId;
        private int rangeType;
        private String shopId;
        private int state;
        private String userId;

        public double getAtLeast() {
            return atLeast;
        }

        public void setAtLeast(double atLeast) {
            this.atLeast = atLeast;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponTypeId() {
            return couponTypeId;
        }

        public void setCouponTypeId(String couponTypeId) {
            this.couponTypeId = couponTypeId;
        }

        public String getDetailMessage() {
            return detailMessage;
        }

        public void setDetailMessage(String detailMessage) {
            this.detailMessage = detailMessage;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsClecked() {
            return isClecked;
        }

        public void setIsClecked(int isClecked) {
            this.isClecked = isClecked;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getRangeGoodsId() {
            return rangeGoodsId;
        }

        public void setRangeGoodsId(String rangeGoodsId) {
            this.rangeGoodsId = rangeGoodsId;
        }

        public int getRangeType() {
            return rangeType;
        }

        public void setRangeType(int rangeType) {
            this.rangeType = rangeType;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
