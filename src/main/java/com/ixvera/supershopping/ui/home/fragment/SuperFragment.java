package com.ixvera.supershopping.ui.home.fragment;

/**
 * 超级分类的一页：分类 "id" 下的商品。
 */
public class SuperFragment extends GoodsListFragment {
}
