/*
 * Fills ACT_SystemMsgDetail's webview field with the WebView found under id webview in the decor
 * view or a given root, and nulls that field in unbind. A missing view makes the constructor
 * throw, and a second unbind throws.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public class ACT_SystemMsgDetail_ViewBinding implements Unbinder {
  private ACT_SystemMsgDetail target;

  public ACT_SystemMsgDetail_ViewBinding(ACT_SystemMsgDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_SystemMsgDetail_ViewBinding(ACT_SystemMsgDetail target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for nulling its field after the binding's own
    // reference is cleared.
    ACT_SystemMsgDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
