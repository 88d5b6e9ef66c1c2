/*
 * Typed handle on the act_my_couponlist layout, exposing its LRecyclerView and a bindable
 * LivePlayBackEntity variable named bean. Static inflate and bind factories all pass
 * R.layout.act_my_couponlist to ViewDataBinding, which creates the concrete subclass. That
 * subclass supplies setBean, while getBean reads the protected field it writes.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActMyCouponlistBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView rvCouponList;

  @Bindable
  protected LivePlayBackEntity mBean;

  protected ActMyCouponlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView rvCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponList = rvCouponList;
  }

  /**
   * Abstract so the subclass decides what a new value marks dirty; null is accepted.
   */
  public abstract void setBean(@Nullable LivePlayBackEntity Bean);

  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActMyCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyCouponlistBinding>inflateInternal(inflater, R.layout.act_my_couponlist, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActMyCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyCouponlistBinding>inflateInternal(inflater, R.layout.act_my_couponlist, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from act_my_couponlist and wraps it with the default binding
   * component.
   */
  public static ActMyCouponlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyCouponlistBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActMyCouponlistBinding)bind(bindingComponent, view, R.layout.act_my_couponlist);
  }
}
