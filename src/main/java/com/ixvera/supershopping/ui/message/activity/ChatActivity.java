/*
 * Shows the shared activity_normal layout, titled from the "title" intent extra; a missing extra
 * gives initTitle a null title.
 */
package com.ixvera.supershopping.ui.message.activity;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 聊天：标题取 extra title
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("title"));
    }
}
