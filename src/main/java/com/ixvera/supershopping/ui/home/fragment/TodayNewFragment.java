/*
 * Reuses the goods list page and changes only the sort type it reports.
 */
package com.ixvera.supershopping.ui.home.fragment;

/**
 * 今日上新的一页：分类 "id" 下的商品，新上架的在前。
 */
public class TodayNewFragment extends GoodsListFragment {

    @Override
    protected String getSortType() {
        return "5";
    }
}
