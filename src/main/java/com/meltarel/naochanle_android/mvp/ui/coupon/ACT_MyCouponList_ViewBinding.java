/*
 * Finds iv_text_right once and uses the same view twice. It is cast to TextView for
 * target.ivTextRight and also kept in viewIvTextRight for the click listener, which forwards
 * debounced clicks to target.onClick. unbind removes that listener and drops the binding's own
 * reference.
 */
package com.meltarel.naochanle_android.mvp.ui.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * ButterKnife binding of ACT_MyCouponList: the right-hand title button and its click handler.
 */
public final class ACT_MyCouponList_ViewBinding implements Unbinder {
  private ACT_MyCouponList target;

  private View viewIvTextRight;

  public ACT_MyCouponList_ViewBinding(ACT_MyCouponList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_MyCouponList_ViewBinding(final ACT_MyCouponList target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception from a failed lookup
    // reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.iv_text_right, "field 'ivTextRight' and method 'onClick'");
    // castView throws if the view found under iv_text_right is not a TextView.
    target.ivTextRight = Utils.castView(view, R.id.iv_text_right, "field 'ivTextRight'", TextView.class);
    viewIvTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACT_MyCouponList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvTextRight.setOnClickListener(null);
    viewIvTextRight = null;
  }
}
