/*
 * Declares the handle to the single LRecyclerView in the act_manager_address layout and a bindable
 * LivePlayBackEntity holder, plus static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal with
 * act_manager_address, and bind does the same for a view that already exists and casts the result.
 * Subclasses supply setBean, and the constructor passes the local field count up and keeps the
 * recycler.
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

public abstract class ActManagerAddressBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView lrecyclerview;

  /**
   * Holds the LivePlayBackEntity last passed to setBean; getBean returns it unchanged, or null
   * before any set.
   */
  @Bindable
  protected LivePlayBackEntity mBean;

  protected ActManagerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView lrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrecyclerview = lrecyclerview;
  }

  public abstract void setBean(@Nullable LivePlayBackEntity Bean);

  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form for callers without
    // a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActManagerAddressBinding>inflateInternal(inflater, R.layout.act_manager_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActManagerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActManagerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the inflated tree detached, without parent
    // layout params.
    return ViewDataBinding.<ActManagerAddressBinding>inflateInternal(inflater, R.layout.act_manager_address, null, false, component);
  }

  public static ActManagerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActManagerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (ActManagerAddressBinding)bind(component, view, R.layout.act_manager_address);
  }
}
