/*
 * ButterKnife binding for DIA_PlaceOrder that binds no fields, only four debounced click
 * listeners: the get-code control, the commit button, the all_content container and the down
 * arrow, each forwarding to target.onClick. unbind removes all four and may run only once.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_PlaceOrder; unbind() clears the bindings and may be called only once.
 */
public final class DIA_PlaceOrder_ViewBinding implements Unbinder {
  private DIA_PlaceOrder target;

  private View viewRbGetCode;

  private View viewBtnCommit;

  private View viewAllContent;

  private View viewIvDiaDown;

  public DIA_PlaceOrder_ViewBinding(DIA_PlaceOrder target) {
    // Searches from the target window's decor view, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DIA_PlaceOrder_ViewBinding(final DIA_PlaceOrder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_get_code, "method 'onClick'");
    viewRbGetCode = view;
    // The debounced listener ignores a second click that comes before the main thread re-enables
    // clicks, so a double tap on commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container is clickable too, so taps on it that no clickable child takes reach onClick
    // with this view.
    view = Utils.findRequiredView(source, R.id.all_content, "method 'onClick'");
    viewAllContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dia_down, "method 'onClick'");
    viewIvDiaDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRbGetCode.setOnClickListener(null);
    viewRbGetCode = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewAllContent.setOnClickListener(null);
    viewAllContent = null;
    viewIvDiaDown.setOnClickListener(null);
    viewIvDiaDown = null;
  }
}
