/*
 * Holds six numeric values, a balance, a flag, two lowest withdrawal values and two service charge
 * values, with plain accessors and no arithmetic, so any fee or limit check is done by the caller
 * using these numbers.
 */
package com.ixvera.supershopping.ui.mine.bean;

public class MoneyRatioBean {

    private double balance;
    /**
     * An int rather than a boolean, defaulting to 0 when never set; this class does not interpret
     * its values.
     */
    private int isPayPassword;
    private double lowestWithdrawalAmount;
    private double lowestWithdrawalAmountNum;
    /**
     * serviceCharge is an int while serviceChargeRatio is a double; the two are stored
     * independently and nothing here keeps them consistent.
     */
    private int serviceCharge;
    private double serviceChargeRatio;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(int isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public double getLowestWithdrawalAmount() {
        return lowestWithdrawalAmount;
    }

    public void setLowestWithdrawalAmount(double lowestWithdrawalAmount) {
        this.lowestWithdrawalAmount = lowestWithdrawalAmount;
    }

    public double getLowestWithdrawalAmountNum() {
        return lowestWithdrawalAmountNum;
    }

    public void setLowestWithdrawalAmountNum(double lowestWithdrawalAmountNum) {
        this.lowestWithdrawalAmountNum = lowestWithdrawalAmountNum;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public double getServiceChargeRatio() {
        return serviceChargeRatio;
    }

    public void setServiceChargeRatio(double serviceChargeRatio) {
        this.serviceChargeRatio = serviceChargeRatio;
    }
}
