/*
 * Abstract binding for the act_active_coupon layout that exposes the code input and the confirm
 * view as final fields, plus one bindable LivePlayBackEntity variable. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * DataBindingUtil's default component is substituted when the caller supplies none.
 * ActActiveCouponBindingImpl provides the concrete setBean and the dirty-flag handling.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActActiveCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText etActiveCode;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written only by the subclass's setBean. getBean returns it as is, so it is null until a bean
   * is set.
   */
  @Bindable
  protected LivePlayBackEntity mBean;

  /**
   * Receives view references already cast by the subclass, and the two view parameters must arrive
   * in this order.
   */
  protected ActActiveCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etActiveCode, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etActiveCode = etActiveCode;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setBean(@Nullable LivePlayBackEntity Bean);

  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActActiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_active_coupon with root as parent. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActActiveCouponBinding>inflateInternal(inflater, R.layout.act_active_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActActiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActActiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActActiveCouponBinding>inflateInternal(inflater, R.layout.act_active_coupon, null, false, component);
  }

  public static ActActiveCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActActiveCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the act_active_coupon layout id and casts
    // it to this type.
    return (ActActiveCouponBinding)bind(component, view, R.layout.act_active_coupon);
  }
}
