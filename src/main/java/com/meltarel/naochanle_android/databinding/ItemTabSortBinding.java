/*
 * Declares the holder for the item_tab_sort row: two view references, a bindable
 * HomeNavigationBean slot and static factories. Each factory overload without a component passes
 * DataBindingUtil's default component to the overload that inflates or binds
 * R.layout.item_tab_sort. setBean is abstract, so storing the bean and scheduling the view update
 * happen in the subclass; getBean only reads the field.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.HomeNavigationBean;

/**
 * Binding for item_tab_sort; the row shows the fields of the bound HomeNavigationBean.
 */
public abstract class ItemTabSortBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so callers use it directly with no lookup by id.
   */
  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bean last passed to setBean; null until then, and getBean returns that null.
   */
  @Bindable
  protected HomeNavigationBean mBean;

  protected ItemTabSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSort,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSort = ivSort;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the bean and queues a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable HomeNavigationBean Bean);

  @Nullable
  public HomeNavigationBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemTabSortBinding>inflateInternal(inflater, R.layout.item_tab_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemTabSortBinding>inflateInternal(inflater, R.layout.item_tab_sort, null, false, component);
  }

  public static ItemTabSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tab_sort.
    return (ItemTabSortBinding)bind(component, view, R.layout.item_tab_sort);
  }
}
