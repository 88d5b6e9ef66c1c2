/*
 * Wires the submit button of a DIA_SubmitComment dialog to the dialog's onClick through a
 * DebouncingOnClickListener, which drops rapid repeat taps, and removes that listener in unbind.
 * The button is required, so a layout without btn_submit makes the constructor throw.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_SubmitComment; unbind() clears the bindings and may be called only once.
 */
public final class DIA_SubmitComment_ViewBinding implements Unbinder {
  private DIA_SubmitComment target;

  /**
   * Held only so that unbind can clear the listener it set.
   */
  private View viewBtnSubmit;

  public DIA_SubmitComment_ViewBinding(DIA_SubmitComment target) {
    this(target, target.getWindow().getDecorView());
  }

  public DIA_SubmitComment_ViewBinding(final DIA_SubmitComment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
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

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
