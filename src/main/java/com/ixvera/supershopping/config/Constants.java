package com.ixvera.supershopping.config;

/**
 * 公共常量
 */
public class Constants {
    /** 列表每页条数 */
    public static final int PAGE_SIZE = 10;
}
