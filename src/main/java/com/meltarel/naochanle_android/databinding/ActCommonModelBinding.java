/*
 * Declares the typed handle for the common model layout, which exposes no view fields, only a
 * bindable LivePlayBackEntity. The static inflate overloads inflate R.layout.act_common_model, and
 * bind wraps an existing view of that layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class ActCommonModelBinding extends ViewDataBinding {
  /**
   * Set by subclasses through setBean; getBean returns it as stored, and it is null until set.
   */
  @Bindable
  protected LivePlayBackEntity mBean;

  /**
   * Only the local field count is forwarded, since there are no view references to keep.
   */
  protected ActCommonModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable LivePlayBackEntity bean);

  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActCommonModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because act_common_model is the layout bound to this type.
    return (ActCommonModelBinding)ViewDataBinding.<ActCommonModelBinding>inflateInternal(inflater, R.layout.act_common_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached.
    return (ActCommonModelBinding)ViewDataBinding.<ActCommonModelBinding>inflateInternal(inflater, R.layout.act_common_model, null, false, component);
  }

  public static ActCommonModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommonModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this layout when wrapping view.
    return (ActCommonModelBinding)bind(component, view, R.layout.act_common_model);
  }
}
