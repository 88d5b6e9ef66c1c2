/*
 * Connects the cancel button of a DIA_Recharge dialog to the dialog's onClick through a debouncing
 * listener, and removes that wiring in unbind. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's content must already be set before binding.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_Recharge; unbind() clears the bindings and may be called only once.
 */
public final class DIA_Recharge_ViewBinding implements Unbinder {
  private DIA_Recharge target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View viewBtnCancel;

  public DIA_Recharge_ViewBinding(DIA_Recharge target) {
    this(target, target.getWindow().getDecorView());
  }

  public DIA_Recharge_ViewBinding(final DIA_Recharge target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewBtnCancel = view;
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

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
