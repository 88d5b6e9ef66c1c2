package com.smart.novel.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_Share_Picture; unbind() clears the bindings and may be called only once.
 */
public final class DIA_Share_Picture_ViewBinding implements Unbinder {
  private DIA_Share_Picture target;

  private View viewBtnCancel;

  private View viewLlRoot;

  public DIA_Share_Picture_ViewBinding(DIA_Share_Picture target) {
    this(target, target.getWindow().getDecorView());
  }

  public DIA_Share_Picture_ViewBinding(final DIA_Share_Picture target, View source) {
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
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
    viewLlRoot = view;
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
    viewLlRoot.setOnClickListener(null);
    viewLlRoot = null;
  }
}
