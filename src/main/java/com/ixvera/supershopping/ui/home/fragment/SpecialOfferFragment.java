package com.ixvera.supershopping.ui.home.fragment;

/**
 * 天天特价的一页：分类 "id" 与活动 "activityId" 下的商品。
 */
public class SpecialOfferFragment extends GoodsListFragment {
}
