/*
 * Wires two views of ACT_FreeVip, by id, to its single onClick(View) handler through debouncing
 * click listeners, keeping the views so unbind() can detach them again.
 */
package com.meltarel.naochanle_android.ui.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_FreeVip; unbind() clears the bindings and may be called only once.
 */
public final class ACT_FreeVip_ViewBinding implements Unbinder {
  private ACT_FreeVip target;

  /**
   * Kept only so unbind() can remove the listener; the activity gets no field for this view.
   */
  private View viewIvRightSus;

  private View viewTvFreeVip;

  public ACT_FreeVip_ViewBinding(ACT_FreeVip target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_FreeVip_ViewBinding(final ACT_FreeVip target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right_sus, "method 'onClick'");
    viewIvRightSus = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, which forwards the
    // tapped view so onClick can tell the two ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_vip, "method 'onClick'");
    viewTvFreeVip = view;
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

    // Removing each listener drops the anonymous listener's reference to the activity.
    viewIvRightSus.setOnClickListener(null);
    viewIvRightSus = null;
    viewTvFreeVip.setOnClickListener(null);
    viewTvFreeVip = null;
  }
}
