/*
 * Binds ACT_ShopCartPay by giving the address-manage, add-address and pay buttons click listeners
 * that all forward the clicked view to the activity's single onClick. Each required lookup throws
 * if its id is absent from the source tree. The three views are held only so that unbind can
 * remove the listeners.
 */
package com.meltarel.naochanle_android.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class ACT_ShopCartPay_ViewBinding implements Unbinder {
  private ACT_ShopCartPay target;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  public ACT_ShopCartPay_ViewBinding(ACT_ShopCartPay target) {
    // Uses the decor view, so it must run after the activity's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ShopCartPay_ViewBinding(final ACT_ShopCartPay target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_manager_address, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_or_pay, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_ShopCartPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are set to null so that, after unbinding, the views no longer reference the
    // activity through the anonymous listeners.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
