/*
 * Groups a top-level category's id, short name and full name with its sub-categories. There are
 * getters only, and the list stays null unless something outside the class fills it.
 */
package com.ixvera.supershopping.ui.home.bean;

import java.util.List;

/**
 * 商品一级分类，带它的二级分类列表。
 */
public class GoodsClassifyBean {

    private String id;
    private String shortName;
    private String categoryName;
    private List<ClassifySecondBean> goodsCategoryList;

    public String getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ClassifySecondBean> getGoodsCategoryList() {
        return goodsCategoryList;
    }
}
