/*
 * Abstract binding for the act_advertisement layout that exposes an ImageView and a TextView as
 * final fields. Unlike the coupon and address bindings, it declares no bindable variable, so it
 * has no setBean or getBean. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the act_advertisement id. DataBindingUtil's default
 * component is supplied when the caller passes none.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public abstract class ActAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvertise;

  @NonNull
  public final TextView tvJump;

  /**
   * Called by a concrete subclass with both views already found and cast. The local field count
   * goes straight to ViewDataBinding.
   */
  protected ActAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvertise, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertise = ivAdvertise;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_advertisement with root as parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActAdvertisementBinding>inflateInternal(inflater, R.layout.act_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static ActAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and continues to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy.
    return ViewDataBinding.<ActAdvertisementBinding>inflateInternal(inflater, R.layout.act_advertisement, null, false, component);
  }

  public static ActAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the act_advertisement layout id and casts
    // it to this type.
    return (ActAdvertisementBinding)bind(component, view, R.layout.act_advertisement);
  }
}
