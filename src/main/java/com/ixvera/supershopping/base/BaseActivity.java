/*
 * Base for screens: onCreate sets the layout from getLayoutId, binds ButterKnife views and then
 * calls initData, so subclasses can use bound views in initData. It also wires up a shared title
 * bar and shows toasts.
 */
package com.ixvera.supershopping.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.supershopping.R;

/**
 * 页面基类：加载 getLayoutId 的布局并绑定视图，然后调用 initData；提供标题栏和提示。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The same object as this, set before initData runs.
     */
    protected Activity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before binding, or ButterKnife finds no views.
        setContentView(getLayoutId());
        // 不在 onDestroy 中解除绑定：子类（如 VideoSellActivity）在 super.onDestroy() 之后还用绑定的视图
        ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 状态栏颜色（颜色资源 id）
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * 设置标题栏的标题，返回键关闭页面
     */
    public void initTitle(String title) {
        TextView centerTitle = findViewById(R.id.center_title);
        // Layouts without the title bar views are skipped by these null checks.
        if (centerTitle != null) {
            centerTitle.setText(title);
        }
        View back = findViewById(R.id.rl_back);
        if (back != null) {
            // The back button goes through onBackPressed, so a subclass override of that method
            // also applies to it.
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }
}
