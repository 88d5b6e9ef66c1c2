/*
 * Declares the binding for the act_know_common layout, whose only exposed view is an
 * LRecyclerView, along with a bindable KnowBean. The static inflate and bind overloads all route
 * to the library with this layout id. A concrete subclass constructs the instance with the
 * recycler view taken from its mapped array and supplies setBean.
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

public abstract class ActKnowCommonBinding extends ViewDataBinding {
  /**
   * Holds an LRecyclerView from the com.github.jdsjlzx library, the single view this binding
   * exposes.
   */
  @NonNull
  public final com.github.jdsjlzx.recyclerview.LRecyclerView lrecyclerview;

  /**
   * Null until setBean stores a bean.
   */
  @Bindable
  protected com.meltarel.naochanle_android.bean.know.KnowBean mBean;

  /**
   * The subclass passes the recycler view it took from the bindings array.
   */
  protected ActKnowCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.jdsjlzx.recyclerview.LRecyclerView lrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrecyclerview = lrecyclerview;
  }

  /**
   * Implementations choose whether storing the bean schedules a rebind.
   */
  public abstract void setBean(@Nullable com.meltarel.naochanle_android.bean.know.KnowBean Bean);

  @Nullable
  public com.meltarel.naochanle_android.bean.know.KnowBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActKnowCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  @NonNull
  public static ActKnowCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActKnowCommonBinding>inflateInternal(inflater, R.layout.act_know_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActKnowCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  @NonNull
  public static ActKnowCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the inflated root detached.
    return ViewDataBinding.<ActKnowCommonBinding>inflateInternal(inflater, R.layout.act_know_common, null, false, component);
  }

  public static ActKnowCommonBinding bind(@NonNull View view) {
    // Expects the root of an inflated act_know_common layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  public static ActKnowCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from this layout.
    return (ActKnowCommonBinding)bind(component, view, R.layout.act_know_common);
  }
}
