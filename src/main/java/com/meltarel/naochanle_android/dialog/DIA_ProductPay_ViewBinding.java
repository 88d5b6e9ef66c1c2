/*
 * ButterKnife binding for DIA_ProductPay that binds no fields and sends debounced clicks on the
 * pay, cancel and go-to-wallet views to target.onClick. unbind removes the three listeners and
 * throws if it is called again.
 */
package com.meltarel.naochanle_android.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of DIA_ProductPay; unbind() clears the bindings and may be called only once.
 */
public final class DIA_ProductPay_ViewBinding implements Unbinder {
  private DIA_ProductPay target;

  private View viewTvPay;

  private View viewTvCancel;

  private View viewTvDiaGoWallet;

  public DIA_ProductPay_ViewBinding(DIA_ProductPay target) {
    // Searches from the target window's decor view, so the dialog content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DIA_ProductPay_ViewBinding(final DIA_ProductPay target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    viewTvPay = view;
    // All three listeners call the same target.onClick, so that method has to branch on the view
    // id. Debouncing turns a fast double tap on pay into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dia_go_wallet, "method 'onClick'");
    viewTvDiaGoWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the target field is checked and cleared because this binding sets no fields on the
    // target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDiaGoWallet.setOnClickListener(null);
    viewTvDiaGoWallet = null;
  }
}
