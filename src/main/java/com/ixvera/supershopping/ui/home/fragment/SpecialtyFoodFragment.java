package com.ixvera.supershopping.ui.home.fragment;

/**
 * 特产美食节的一页：分类 "id" 与广告 "adverId" 下的商品。
 */
public class SpecialtyFoodFragment extends GoodsListFragment {
}
