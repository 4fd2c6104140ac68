/*
 * Looks up the view with id R.id.web_view, checks that it is a WebView, and stores it in the
 * activity's webView field. unbind() nulls that field again and may run only once.
 */
package com.ixvera.supershopping.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.supershopping.R;

/**
 * Binds webView for NormalWebViewActivity.
 */
public class NormalWebViewActivity_ViewBinding implements Unbinder {
  private NormalWebViewActivity target;

  public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target) {
    // Searches the activity's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    NormalWebViewActivity target = this.target;
    // The first unbind() nulls target, so a second call fails here instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
