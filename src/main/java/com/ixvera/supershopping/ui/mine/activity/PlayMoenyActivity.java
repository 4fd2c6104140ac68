/*
 * Supplies the shared activity_normal layout and a fixed payment title through its two overrides
 * to BaseActivity; nothing else is set up.
 */
package com.ixvera.supershopping.ui.mine.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 支付（extras orderId、orderMoney、jumpType，或 deposit、depositMoney）
 */
public class PlayMoenyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("支付");
    }
}
