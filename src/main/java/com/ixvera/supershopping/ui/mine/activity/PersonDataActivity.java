/*
 * Supplies the shared activity_normal layout and a fixed personal-information title; it loads no
 * data and handles no clicks.
 */
package com.ixvera.supershopping.ui.mine.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 个人信息
 */
public class PersonDataActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("个人信息");
    }
}
