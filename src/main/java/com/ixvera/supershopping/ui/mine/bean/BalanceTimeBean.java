/*
 * Pairs a creation time text with a list of BalanceListBean entries in a Serializable holder;
 * serialization succeeds only if the list and every entry in it are serializable at runtime, and
 * the getter returns the stored list itself.
 */
package com.ixvera.supershopping.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceTimeBean implements Serializable {

    private String createTime;
    private List<BalanceListBean> userPointsList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<BalanceListBean> getUserPointsList() {
        return userPointsList;
    }

    public void setUserPointsList(List<BalanceListBean> userPointsList) {
        this.userPointsList = userPointsList;
    }
}
