package com.smart.novel.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_Share_SaveImg; unbind() clears the bindings and may be called only once.
 */
public final class DIA_Share_SaveImg_ViewBinding implements Unbinder {
  private DIA_Share_SaveImg target;

  private View viewBtnCancel;

  public DIA_Share_SaveImg_ViewBinding(DIA_Share_SaveImg target) {
    this(target, target.getWindow().getDecorView());
  }

  public DIA_Share_SaveImg_ViewBinding(final DIA_Share_SaveImg target, View source) {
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
