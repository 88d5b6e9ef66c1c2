/*
 * Declares the binding for the act_shop_cart layout. It exposes two container views and a bindable
 * LivePlayBackEntity, with static factories that inflate act_shop_cart or attach to an already
 * inflated view through ViewDataBinding.inflateInternal or bind. The concrete subclass supplies
 * setBean.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActShopCartBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout allContent;

  @NonNull
  public final AutoLinearLayout llParent;

  /**
   * Entity returned by getBean; in the shown code only setBean assigns it, so it stays null until
   * that call.
   */
  @Bindable
  protected LivePlayBackEntity mBean;

  /**
   * Keeps the two views the subclass passes in and forwards the rest to ViewDataBinding.
   */
  protected ActShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout allContent, AutoLinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allContent = allContent;
    this.llParent = llParent;
  }

  public abstract void setBean(@Nullable LivePlayBackEntity bean);

  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_shop_cart under root and adds the result only when attachToRoot is true.
    return ViewDataBinding.<ActShopCartBinding>inflateInternal(inflater, R.layout.act_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, without parent layout params.
    return ViewDataBinding.<ActShopCartBinding>inflateInternal(inflater, R.layout.act_shop_cart, null, false, component);
  }

  public static ActShopCartBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_shop_cart layout, since that layout id is passed to
    // bind.
    return (ActShopCartBinding)bind(component, view, R.layout.act_shop_cart);
  }
}
