package com.meltarel.naochanle_android.mvp.ui.live;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields of FRA_LiveSummary; unbind() clears the bindings and may be called only once.
 */
public final class FRA_LiveSummary_ViewBinding implements Unbinder {
  private FRA_LiveSummary target;

  /**
   * Only the explicit-root form exists. source must contain wv_fra_summary or this throws.
   */
  public FRA_LiveSummary_ViewBinding(FRA_LiveSummary target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_fra_summary, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FRA_LiveSummary target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
