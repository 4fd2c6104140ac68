/*
 * Supplies the shared activity_normal layout and a fixed feedback title; it loads no data and
 * handles no clicks.
 */
package com.ixvera.supershopping.ui.mine.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("意见反馈");
    }
}
