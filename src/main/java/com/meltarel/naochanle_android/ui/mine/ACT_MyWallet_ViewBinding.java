/*
 * Connects two clickable views of an ACT_MyWallet screen, tv_confirm_payment and tv_right, to the
 * activity's onClick, finding them under the window's decor view or a given root. unbind removes
 * the listeners again and can run only once.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class ACT_MyWallet_ViewBinding implements Unbinder {
  private ACT_MyWallet target;

  private View tvConfirmPaymentView;

  private View tvRightView;

  public ACT_MyWallet_ViewBinding(ACT_MyWallet target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MyWallet_ViewBinding(final ACT_MyWallet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onClick'");
    tvConfirmPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_right id comes from the framework library's R class, not the app's, so the inflated
    // layout must contain a view with that library id or findRequiredView throws.
    view = Utils.findRequiredView(source, com.bralarix.framework.library.R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws; clearing the listeners removes the views' references back to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvConfirmPaymentView.setOnClickListener(null);
    tvConfirmPaymentView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
