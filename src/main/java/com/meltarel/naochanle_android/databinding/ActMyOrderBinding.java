/*
 * Typed handle on the act_my_order layout, exposing a sliding tab strip and a view pager plus a
 * bindable OrderBean variable named bean. Every static factory hands R.layout.act_my_order to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setBean, and
 * getBean returns what it stored. The tab strip and pager are plain view references that callers
 * configure; no binding expression touches them.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.order.OrderBean;

public abstract class ActMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tablayout;
  @NonNull
  public final ViewPager viewpager;

  /**
   * Backing field for the bean variable; only the subclass assigns it.
   */
  @Bindable
  protected OrderBean mBean;

  /**
   * Parameter order mirrors the subclass call, which passes slot 1 then slot 2.
   */
  protected ActMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass decides what a new value marks dirty; null is accepted.
   */
  public abstract void setBean(@Nullable OrderBean Bean);

  /**
   * Returns the last value given to setBean, or null before any call.
   */
  @Nullable
  public OrderBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true the hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyOrderBinding>inflateInternal(inflater, R.layout.act_my_order, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyOrderBinding>inflateInternal(inflater, R.layout.act_my_order, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from act_my_order and wraps it with the default binding component.
   */
  public static ActMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActMyOrderBinding)bind(bindingComponent, view, R.layout.act_my_order);
  }
}
