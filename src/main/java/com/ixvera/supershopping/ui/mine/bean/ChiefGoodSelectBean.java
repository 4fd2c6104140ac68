/*
 * Carries four text filter values, set together through the only constructor and afterwards
 * changeable one at a time through setters.
 */
package com.ixvera.supershopping.ui.mine.bean;

public class ChiefGoodSelectBean {

    private String mHighPrice;
    private String mLowPrice;
    private String mSharerRatio;
    private String mKeywords;

    /**
     * No no-argument constructor exists, so each instance needs all four values up front, in the
     * order high price, low price, sharer ratio, keywords; all four are Strings, so the compiler
     * cannot catch two swapped arguments.
     */
    public ChiefGoodSelectBean(String mHighPrice, String mLowPrice, String mSharerRatio, String mKeywords) {
        this.mHighPrice = mHighPrice;
        this.mLowPrice = mLowPrice;
        this.mSharerRatio = mSharerRatio;
        this.mKeywords = mKeywords;
    }

    public String getmHighPrice() {
        return mHighPrice;
    }

    public void setmHighPrice(String mHighPrice) {
        this.mHighPrice = mHighPrice;
    }

    public String getmLowPrice() {
        return mLowPrice;
    }

    public void setmLowPrice(String mLowPrice) {
        this.mLowPrice = mLowPrice;
    }

    public String getmSharerRatio() {
        return mSharerRatio;
    }

    public void setmSharerRatio(String mSharerRatio) {
        this.mSharerRatio = mSharerRatio;
    }

    public String getmKeywords() {
        return mKeywords;
    }

    public void setmKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
    }
}
