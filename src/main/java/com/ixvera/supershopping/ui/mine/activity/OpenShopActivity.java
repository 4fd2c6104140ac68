/*
 * Supplies the shared activity_normal layout and a fixed sign-up title; it loads no data and
 * handles no clicks.
 */
package com.ixvera.supershopping.ui.mine.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 商家入驻
 */
public class OpenShopActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("商家入驻");
    }
}
