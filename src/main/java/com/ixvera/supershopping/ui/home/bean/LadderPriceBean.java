package com.ixvera.supershopping.ui.home.bean;

/**
 * 阶梯价（规格弹窗只声明了它的列表，未使用）
 */
public class LadderPriceBean {
}
