/*
 * Declares the binding type for the item_book_package layout. It holds the views callers reach by
 * id, the bindable BookListBean, and static factories that inflate or attach to that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_book_package, and
 * both bind overloads end in the library's bind. The concrete subclass behind these calls supplies
 * setBean.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.BookListBean;

public abstract class ItemBookPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPreOnline;

  @NonNull
  public final AutoLinearLayout llTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass's setBean and read during its binding pass. Before any call, getBean
   * returns null.
   */
  @Bindable
  protected BookListBean mBean;

  /**
   * The subclass passes the view arguments already cast from its bindings array. _localFieldCount
   * is the number of observable fields it tracks.
   */
  protected ItemBookPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivPreOnline, AutoLinearLayout llTitle, TextView tvNum,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPreOnline = ivPreOnline;
    this.llTitle = llTitle;
    this.tvNum = tvNum;
    this.viewDivider = viewDivider;
  }

  public abstract void setBean(@Nullable BookListBean Bean);

  @Nullable
  public BookListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBookPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and null is allowed.
    return ViewDataBinding.<ItemBookPackageBinding>inflateInternal(inflater, R.layout.item_book_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemBookPackageBinding>inflateInternal(inflater, R.layout.item_book_package, null, false, component);
  }

  public static ItemBookPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_book_package.
    return (ItemBookPackageBinding)bind(component, view, R.layout.item_book_package);
  }
}
