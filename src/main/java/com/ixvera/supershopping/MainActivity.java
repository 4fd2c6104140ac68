/*
 * Launch screen whose layout hosts MineFragment in the fl_content container.
 */
package com.ixvera.supershopping;

import com.ixvera.supershopping.base.BaseActivity;
import com.ixvera.supershopping.ui.mine.fragment.MineFragment;

/**
 * 启动页：显示“我的”页面。
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // initData returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new MineFragment()).commitNow();
    }
}
