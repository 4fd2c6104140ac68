/*
 * Shows the shared activity_normal layout under a fixed title; initData loads nothing else.
 */
package com.ixvera.supershopping.ui.home.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 主播主页（extra userId）
 */
public class AnchorActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("主播主页");
    }
}
