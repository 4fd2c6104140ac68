/*
 * Holds a mix of counters and one amount for a summary view, with plain accessors and no
 * computation. Five values are primitives and three are Strings: pendingPayment, inbound,
 * toBeDelivered and returns read 0 when never set, while totalCollect, totalFocus and totalBrowse
 * read null and must be parsed before any arithmetic.
 */
package com.ixvera.supershopping.ui.mine.bean;

public class MineCountBean {

    private String totalCollect;
    /**
     * A binary double that defaults to 0.0; round or format it before display instead of printing
     * it raw.
     */
    private double money;
    private int pendingPayment;
    private int inbound;
    private int toBeDelivered;
    private String totalFocus;
    private String totalBrowse;
    private int returns;

    public int getToBeDelivered() {
        return toBeDelivered;
    }

    public void setToBeDelivered(int toBeDelivered) {
        this.toBeDelivered = toBeDelivered;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTotalFocus() {
        return totalFocus;
    }

    public void setTotalFocus(String totalFocus) {
        this.totalFocus = totalFocus;
    }

    public int getInbound() {
        return inbound;
    }

    public void setInbound(int inbound) {
        this.inbound = inbound;
    }

    public String getTotalBrowse() {
        return totalBrowse;
    }

    public void setTotalBrowse(String totalBrowse) {
        this.totalBrowse = totalBrowse;
    }

    public int getPendingPayment() {
        return pendingPayment;
    }

    public void setPendingPayment(int pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    public String getTotalCollect() {
        return totalCollect;
    }

    public void setTotalCollect(String totalCollect) {
        this.totalCollect = totalCollect;
    }

    public int getReturns() {
        return returns;
    }

    public void setReturns(int returns) {
        this.returns = returns;
    }
}
