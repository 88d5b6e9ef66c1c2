/*
 * Sets the activity's webview field from its view tree and clears it on unbind. The one-argument
 * constructor searches the window decor view, so the content view must already be set.
 */
package com.meltarel.naochanle_android.ui.webpage;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class ACT_WebViewHtml_ViewBinding implements Unbinder {
  private ACT_WebViewHtml target;

  @UiThread
  public ACT_WebViewHtml_ViewBinding(ACT_WebViewHtml target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_WebViewHtml_ViewBinding(ACT_WebViewHtml target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_WebViewHtml target = this.target;
    // A repeated unbind throws. After unbind the activity's webview is null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
