/*
 * Attaches a debounced click listener to the go button in a fragment's view and forwards each
 * click to the fragment's onClick; unbind removes it. There is no decor-view constructor here, so
 * the caller passes the fragment's root view as source.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralarix.framework.library.R;

public final class FRA_PointsMallRedeemed_ViewBinding implements Unbinder {
  private FRA_PointsMallRedeemed target;

  private View btnGo;

  public FRA_PointsMallRedeemed_ViewBinding(final FRA_PointsMallRedeemed target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    btnGo = view;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops the button from holding on to the fragment after unbind.
    btnGo.setOnClickListener(null);
    btnGo = null;
  }
}
