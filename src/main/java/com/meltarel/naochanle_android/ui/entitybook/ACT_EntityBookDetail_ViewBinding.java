/*
 * Finds three views in ACT_EntityBookDetail's layout by resource id, casts each to its declared
 * type and stores it in the activity's fields; unbind() puts those fields back to null.
 */
package com.meltarel.naochanle_android.ui.entitybook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

/**
 * Binds the @BindView fields of ACT_EntityBookDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_EntityBookDetail_ViewBinding implements Unbinder {
  private ACT_EntityBookDetail target;

  public ACT_EntityBookDetail_ViewBinding(ACT_EntityBookDetail target) {
    // The decor view is the root of the whole window, so lookups search everything the activity
    // shows.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_EntityBookDetail_ViewBinding(ACT_EntityBookDetail target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException quoting the field text.
    target.ivHeadCover = Utils.findRequiredViewAsType(source, R.id.iv_head_cover, "field 'ivHeadCover'", ImageView.class);
    target.payBar = Utils.findRequiredViewAsType(source, R.id.pay_bar, "field 'payBar'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SlidingViewPager.class);
  }

  @Override
  public void unbind() {
    ACT_EntityBookDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadCover = null;
    target.payBar = null;
    target.viewPager = null;
  }
}
