/*
 * Binds the header views of ACT_WebView, its WebView and the loading ProgressBar from the
 * activity's window. unbind() sets those five fields back to null, and any call after the first
 * throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.webpage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields of ACT_WebView; unbind() clears the bindings and may be called only once.
 */
public class ACT_WebView_ViewBinding implements Unbinder {
  private ACT_WebView target;

  public ACT_WebView_ViewBinding(ACT_WebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_WebView_ViewBinding(ACT_WebView target, View source) {
    this.target = target;

    // This view is looked up by the framework library's R.id.iv_back, not by an id from the app's
    // own R class.
    target.iv_back = Utils.findRequiredViewAsType(source, com.bralarix.framework.library.R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The tv_right field is bound to the id iv_text_right_two, and that view must be a TextView or
    // the lookup throws.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.iv_text_right_two, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bannerWeb = Utils.findRequiredViewAsType(source, R.id.banner_web, "field 'bannerWeb'", WebView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ACT_WebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_right = null;
    target.tv_title = null;
    target.bannerWeb = null;
    target.pbLoading = null;
  }
}
