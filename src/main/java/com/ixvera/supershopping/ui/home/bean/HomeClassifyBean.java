/*
 * Holds a home category read through getters, plus select, the only mutable field, which starts
 * false and changes only through setSelect.
 */
package com.ixvera.supershopping.ui.home.bean;

/**
 * 首页分类：标签页用简称，分类列表用全称；select 为分类弹窗中选中的一项。
 */
public class HomeClassifyBean {

    private String id;
    private String shortName;
    private String categoryName;
    private String pic;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPic() {
        return pic;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Nothing here clears other items, so keeping a single selected entry is up to the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
