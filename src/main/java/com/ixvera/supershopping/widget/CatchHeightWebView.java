/*
 * Reports the page's rendered height in pixels to a listener once loading finishes.
 */
package com.ixvera.supershopping.widget;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页加载完成后报告内容高度（px）的 WebView。
 */
public class CatchHeightWebView extends WebView {

    private OnLoadFinishListener mListener;

    public CatchHeightWebView(Context context) {
        super(context);
        // A WebView holds only one client, so a client set later by a caller replaces this one and
        // the height report stops.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (mListener != null) {
                    // getContentHeight is in CSS pixels, so it is scaled by density: 500 on a
                    // density-3 screen gives 1500 px.
                    mListener.onLoadFinished((int) (getContentHeight() * getResources().getDisplayMetrics().density));
                }
            }
        });
    }

    public void setListener(OnLoadFinishListener listener) {
        mListener = listener;
    }

    public interface OnLoadFinishListener {
        void onLoadFinished(int height);
    }
}
