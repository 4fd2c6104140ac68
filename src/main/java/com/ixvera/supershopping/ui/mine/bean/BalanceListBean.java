/*
 * Holds one detail entry as two read-only strings; the amount stays text, so readers parse or
 * format it themselves.
 */
package com.ixvera.supershopping.ui.mine.bean;

import java.io.Serializable;

/**
 * 明细中的一条：类型名称和金额
 */
public class BalanceListBean implements Serializable {

    private String typeName;
    private String amount;

    public String getTypeName() {
        return typeName;
    }

    public String getAmount() {
        return amount;
    }
}
