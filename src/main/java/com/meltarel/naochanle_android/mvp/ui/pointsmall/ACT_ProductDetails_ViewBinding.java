/*
 * Looks up the product details activity's banner pager and its page indicator in the view tree and
 * stores them in the activity's fields; unbind nulls those fields again. No listeners are
 * attached, so unbinding only drops references, and it may run once.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IndicatorView;
import com.meltarel.naochanle_android.R;

public final class ACT_ProductDetails_ViewBinding implements Unbinder {
  private ACT_ProductDetails target;

  public ACT_ProductDetails_ViewBinding(ACT_ProductDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ProductDetails_ViewBinding(ACT_ProductDetails target, View source) {
    this.target = target;

    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerViewPager.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the activity's fields can still be cleared after this.target is nulled.
    ACT_ProductDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorView = null;
    target.mBannerView = null;
  }
}
