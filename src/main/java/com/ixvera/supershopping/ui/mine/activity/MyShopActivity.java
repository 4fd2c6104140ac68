/*
 * Supplies the shared activity_normal layout and a fixed shop title; it loads no data and handles
 * no clicks.
 */
package com.ixvera.supershopping.ui.mine.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 我的店铺
 */
public class MyShopActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("我的店铺");
    }
}
