/*
 * Holds ten text values for one record, each read and written through a matching getter and setter
 * with no conversion or validation. The flag-like values isPayDeposit and isRefundExamine are
 * Strings rather than booleans, so callers decide by comparing text and must treat null, the value
 * before any setter runs, as its own case. Amounts and counts such as depositMoney,
 * promotionIncome and orderNumber are text as well, so any sum or comparison requires parsing
 * first.
 */
package com.ixvera.supershopping.ui.mine.bean;

public class ChiefBean {

    private String avatar;
    private String chiefName;
    /**
     * depositMoney and systemDepositMoney are stored independently; nothing here keeps them equal
     * or compares them.
     */
    private String depositMoney;
    private String id;
    private String isPayDeposit;
    private String orderNumber;
    /**
     * probationTime is text, so no date or duration arithmetic happens in this class.
     */
    private String probationTime;
    private String promotionIncome;
    private String systemDepositMoney;
    private String isRefundExamine;


    public String getIsRefundExamine() {
        return isRefundExamine;
    }

    public void setIsRefundExamine(String isRefundExamine) {
        this.isRefundExamine = isRefundExamine;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChiefName() {
        return chiefName;
    }

    public void setChiefName(String chiefName) {
        this.chiefName = chiefName;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsPayDeposit() {
        return isPayDeposit;
    }

    public void setIsPayDeposit(String isPayDeposit) {
        this.isPayDeposit = isPayDeposit;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getProbationTime() {
        return probationTime;
    }

    public void setProbationTime(String probationTime) {
        this.probationTime = probationTime;
    }

    public String getPromotionIncome() {
        return promotionIncome;
    }

    public void setPromotionIncome(String promotionIncome) {
        this.promotionIncome = promotionIncome;
    }

    public String getSystemDepositMoney() {
        return systemDepositMoney;
    }

    public void setSystemDepositMoney(String systemDepositMoney) {
        this.systemDepositMoney = systemDepositMoney;
    }
}
