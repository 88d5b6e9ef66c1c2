/*
 * Binds two fields of ACT_ReadmeDetail, allPayBar as a LinearLayout and viewPager as a
 * SlidingViewPager, plus six click targets. All clicks go to target.onClick through debounced
 * listeners. The fields are looked up first, then tv_share, arl_shopping_cart, iv_ad_pic, tv_buy,
 * tv_join_vip and cl_teacher, in that order. unbind nulls both fields, then removes and forgets
 * each of the six listeners; a second unbind throws.
 */
package com.meltarel.naochanle_android.mvp.ui.home.readme;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

/**
 * Binds the @BindView fields and the @OnClick handler of ACT_ReadmeDetail; unbind() clears the bindings and may be called only once.
 */
public final class ACT_ReadmeDetail_ViewBinding implements Unbinder {
  private ACT_ReadmeDetail target;

  private View viewTvShare;

  private View viewArlShoppingCart;

  private View viewIvAdPic;

  private View viewTvBuy;

  private View viewTvJoinVip;

  private View viewClTeacher;

  public ACT_ReadmeDetail_ViewBinding(ACT_ReadmeDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_ReadmeDetail_ViewBinding(final ACT_ReadmeDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. A view with id all_pay_bar that is not
    // a LinearLayout makes the constructor throw.
    target.allPayBar = Utils.findRequiredViewAsType(source, R.id.all_pay_bar, "field 'allPayBar'", LinearLayout.class);
    // The id is viewpager while the field is viewPager; the view found must be a SlidingViewPager
    // or a subclass of it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SlidingViewPager.class);
    // These six views are click-only and are not handed to the activity, so the binding keeps each
    // one for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_shopping_cart, "method 'onClick'");
    viewArlShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad_pic, "method 'onClick'");
    viewIvAdPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_vip, "method 'onClick'");
    viewTvJoinVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_teacher, "method 'onClick'");
    viewClTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the target's two fields be nulled after this.target is cleared.
    ACT_ReadmeDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPayBar = null;
    target.viewPager = null;

    // From here on, only the binding's own view references are used. They remain valid even though
    // allPayBar and viewPager on the target are now null.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewArlShoppingCart.setOnClickListener(null);
    viewArlShoppingCart = null;
    viewIvAdPic.setOnClickListener(null);
    viewIvAdPic = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvJoinVip.setOnClickListener(null);
    viewTvJoinVip = null;
    viewClTeacher.setOnClickListener(null);
    viewClTeacher = null;
  }
}
