/*
 * Shows only the shared activity_normal layout under its title; nothing is fetched or bound.
 */
package com.ixvera.supershopping.ui.home.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 积分订单
 */
public class IntegralOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("积分订单");
    }
}
