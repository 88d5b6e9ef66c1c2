/*
 * Holds the nine views of the item_coupon_list layout together with a CouponEntity slot, and
 * offers static factories that inflate or attach the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_coupon_list, and both bind overloads call the
 * library bind with that id. When no component is passed, DataBindingUtil.getDefaultComponent() is
 * supplied. The views are assigned once in the constructor, and mBean is written only through a
 * subclass's setBean and read through getBean.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CouponEntity;

public abstract class ItemCouponListBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout llCoupon;

  @NonNull
  public final AutoLinearLayout llDiscount;

  @NonNull
  public final TextView tvAssociatedProductsStr;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvRmb;

  /**
   * A plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Null until setBean is called on the concrete binding.
   */
  @Bindable
  protected CouponEntity mBean;

  /**
   * The parameter order fixes which located view lands in which field, so a subclass must pass
   * them in this order.
   */
  protected ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout llCoupon, AutoLinearLayout llDiscount, TextView tvAssociatedProductsStr,
      TextView tvCancle, TextView tvDiscount, TextView tvDiscountType, TextView tvDiscountUnit,
      TextView tvRmb, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.tvAssociatedProductsStr = tvAssociatedProductsStr;
    this.tvCancle = tvCancle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountType = tvDiscountType;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvRmb = tvRmb;
    this.viewDivider = viewDivider;
  }

  /**
   * Declared here without a body, so what setting a coupon does depends entirely on the concrete
   * subclass.
   */
  public abstract void setBean(@Nullable CouponEntity bean);

  @Nullable
  public CouponEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coupon_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root, while false uses root only for layout parameters.
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coupon_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, null, false, component);
  }

  public static ItemCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemCouponListBinding, so the view must have been inflated from
    // item_coupon_list.
    return (ItemCouponListBinding)bind(component, view, R.layout.item_coupon_list);
  }
}
