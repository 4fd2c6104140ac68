package com.ixvera.supershopping.ui.home.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 商品详情（extra id，可带 bidId）
 */
public class GoodsDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle("商品详情");
    }
}
