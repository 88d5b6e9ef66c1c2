/*
 * Binding for FRA_VideoSummary: the constructor looks up the required WebView with id webview
 * under source and stores it in the fragment's webview field, and unbind clears that field again.
 */
package com.meltarel.naochanle_android.ui.read.video;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class FRA_VideoSummary_ViewBinding implements Unbinder {
  private FRA_VideoSummary target;

  public FRA_VideoSummary_ViewBinding(FRA_VideoSummary target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    FRA_VideoSummary target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
