/*
 * Holds nine account amounts as text, each with a plain getter and setter and no arithmetic,
 * validation or cross-checking. Because every amount is a String, a caller that adds, compares or
 * formats them must parse first and handle null for any field never set, as well as text that is
 * not a number.
 */
package com.ixvera.supershopping.ui.mine.bean;

public class AssetsBean {

    private String allMoney;
    private String frozenMoney;
    private String frozenDeduction;
    private String deduction;
    private String userMoney;
    private String redMoney;
    private String countMoney;
    private String sumMoney;
    private String rechargeMoney;

    /**
     * No total is computed here; sumMoney, countMoney and allMoney are only whatever values were
     * set, so they need not agree with the other fields.
     */
    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public String getFrozenDeduction() {
        return frozenDeduction;
    }

    public void setFrozenDeduction(String frozenDeduction) {
        this.frozenDeduction = frozenDeduction;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getCountMoney() {
        return countMoney;
    }

    public void setCountMoney(String countMoney) {
        this.countMoney = countMoney;
    }
}
