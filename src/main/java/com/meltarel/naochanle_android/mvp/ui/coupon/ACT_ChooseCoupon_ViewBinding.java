/*
 * Looks up iv_text_right in the given root, checks that it is a TextView and stores it in
 * target.ivTextRight; unbind nulls that field again. The root is the activity's decor view unless
 * a view is passed. A missing view or a wrong type makes the constructor throw.
 */
package com.meltarel.naochanle_android.mvp.ui.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields of ACT_ChooseCoupon; unbind() clears the bindings and may be called only once.
 */
public final class ACT_ChooseCoupon_ViewBinding implements Unbinder {
  private ACT_ChooseCoupon target;

  public ACT_ChooseCoupon_ViewBinding(ACT_ChooseCoupon target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ChooseCoupon_ViewBinding(ACT_ChooseCoupon target, View source) {
    this.target = target;

    target.ivTextRight = Utils.findRequiredViewAsType(source, R.id.iv_text_right, "field 'ivTextRight'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's own field can
    // still be cleared afterwards.
    ACT_ChooseCoupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTextRight = null;
  }
}
