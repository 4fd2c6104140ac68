/*
 * Shows the shop screen on the shared activity_normal layout; initData here only sets the title to
 * 店铺 and loads nothing.
 */
package com.ixvera.supershopping.ui.home.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 店铺
 */
public class ShopActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("店铺");
    }
}
