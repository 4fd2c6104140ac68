package com.ixvera.supershopping.pop.bean;

import java.io.Serializable;

/**
 * 商品优惠券
 */
public class GoodsDiscountBean implements Serializable {
}
