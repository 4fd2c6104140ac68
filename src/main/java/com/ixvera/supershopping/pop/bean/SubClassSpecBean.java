/*
 * Pairs a spec value's id and label with three flags. stock and select drive the colors in
 * GoodsSpecAdapter, where select overrides stock. The change flag has only a setter here, so
 * nothing in this class reads it.
 */
package com.ixvera.supershopping.pop.bean;

import java.io.Serializable;

/**
 * 规格值：id、名称，以及弹窗里的有货、选中状态
 */
public class SubClassSpecBean implements Serializable {

    private String spec_value_id;
    private String spec_value;
    private boolean stock;
    private boolean select;
    private boolean change;

    public String getSpec_value_id() {
        return spec_value_id;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public boolean isStock() {
        return stock;
    }

    public void setStock(boolean stock) {
        this.stock = stock;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
