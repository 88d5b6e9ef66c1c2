/*
 * Binds one click target, tv_purchase_now, to target.onClick through a debounced listener and
 * removes that listener in unbind. The activity's decor view is the lookup root unless another
 * view is passed.
 */
package com.meltarel.naochanle_android.mvp.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_KnowPlayThemeDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_KnowPlayThemeDetail_ViewBinding implements Unbinder {
  private ACT_KnowPlayThemeDetail target;

  private View viewTvPurchaseNow;

  public ACT_KnowPlayThemeDetail_ViewBinding(ACT_KnowPlayThemeDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_KnowPlayThemeDetail_ViewBinding(final ACT_KnowPlayThemeDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_purchase_now, "method 'onClick'");
    viewTvPurchaseNow = view;
    // The listener captures the constructor's final target parameter, not the field. Nulling the
    // field in unbind does not stop it; only removing the listener below does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvPurchaseNow.setOnClickListener(null);
    viewTvPurchaseNow = null;
  }
}
