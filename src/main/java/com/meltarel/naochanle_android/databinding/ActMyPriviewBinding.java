/*
 * Typed handle on the act_my_priview layout, which exposes no child views, only a bindable
 * LivePlayBackEntity variable named bean. Static inflate and bind factories resolve
 * R.layout.act_my_priview through ViewDataBinding into the concrete subclass, which implements
 * setBean; getBean returns the stored value.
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

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActMyPriviewBinding extends ViewDataBinding {
  /**
   * Backing field for the bean variable; only the subclass assigns it.
   */
  @Bindable
  protected LivePlayBackEntity mBean;

  /**
   * Passes no view fields, since the layout has no exposed children.
   */
  protected ActMyPriviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides what a new value marks dirty; null is accepted.
   */
  public abstract void setBean(@Nullable LivePlayBackEntity Bean);

  /**
   * Returns the last value given to setBean, or null before any call.
   */
  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true the hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActMyPriviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyPriviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyPriviewBinding>inflateInternal(inflater, R.layout.act_my_priview, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActMyPriviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyPriviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActMyPriviewBinding>inflateInternal(inflater, R.layout.act_my_priview, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from act_my_priview and wraps it with the default binding component.
   */
  public static ActMyPriviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyPriviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActMyPriviewBinding)bind(bindingComponent, view, R.layout.act_my_priview);
  }
}
