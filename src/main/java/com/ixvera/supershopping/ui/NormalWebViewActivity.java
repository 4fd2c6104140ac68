/*
 * Shows a web page: initData sets the screen title from the "title" extra, then loads the "url"
 * extra into the bound webView. webView must already be bound when initData runs, or the call
 * below fails on a null field.
 */
package com.ixvera.supershopping.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvera.supershopping.R;
import com.ixvera.supershopping.base.BaseActivity;

/**
 * 网页：extra title 为标题，extra url 为网页地址。
 */
public class NormalWebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing each
        // link to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
