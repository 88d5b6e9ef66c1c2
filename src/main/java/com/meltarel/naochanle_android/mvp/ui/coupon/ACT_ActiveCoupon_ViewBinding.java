/*
 * Wires the tv_confirm view to target.onClick through ButterKnife's DebouncingOnClickListener and
 * detaches it in unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root. findRequiredView throws if tv_confirm is absent, so
 * the layout must contain it.
 */
package com.meltarel.naochanle_android.mvp.ui.coupon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @OnClick handler of ACT_ActiveCoupon; unbind() clears the bindings and may be called only once.
 */
public final class ACT_ActiveCoupon_ViewBinding implements Unbinder {
  private ACT_ActiveCoupon target;

  private View viewTvConfirm;

  public ACT_ActiveCoupon_ViewBinding(ACT_ActiveCoupon target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ActiveCoupon_ViewBinding(final ACT_ActiveCoupon target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a released binding, so a second unbind throws here instead of touching
    // the already-null view field.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
