/*
 * Holds one sub-category's display name and picture, which GoodsListAdapter reads for each cell.
 */
package com.ixvera.supershopping.ui.home.bean;

/**
 * 商品二级分类：名称和图标。
 */
public class ClassifySecondBean {

    private String categoryName;
    private String pic;

    public String getCategoryName() {
        return categoryName;
    }

    public String getPic() {
        return pic;
    }
}
