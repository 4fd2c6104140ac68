package com.ixvera.supershopping.ui.mine.bean;

/**
 * 待评价的订单
 */
public class ToBeEvaluateBean {
}
