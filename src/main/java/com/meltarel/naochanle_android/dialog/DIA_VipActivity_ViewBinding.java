/*
 * Attaches debouncing click listeners to the close icon and the action button of a DIA_VipActivity
 * dialog. Both forward to the dialog's onClick, which distinguishes them by the clicked view. Both
 * ids must exist in the source view or the constructor throws; unbind removes both listeners and
 * drops the references.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_VipActivity; unbind() clears the bindings and may be called only once.
 */
public final class DIA_VipActivity_ViewBinding implements Unbinder {
  private DIA_VipActivity target;

  private View viewIvDiaClose;

  private View viewIvDiaBtn;

  public DIA_VipActivity_ViewBinding(DIA_VipActivity target) {
    // Binds against the dialog's decor view, so it has to run after the dialog's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DIA_VipActivity_ViewBinding(final DIA_VipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_dia_close, "method 'onClick'");
    viewIvDiaClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dia_btn, "method 'onClick'");
    viewIvDiaBtn = view;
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

    viewIvDiaClose.setOnClickListener(null);
    viewIvDiaClose = null;
    viewIvDiaBtn.setOnClickListener(null);
    viewIvDiaBtn = null;
  }
}
