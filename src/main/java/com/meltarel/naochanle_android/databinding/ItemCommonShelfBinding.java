/*
 * Holds the views of the item_common_shelf layout and the CommonShelfBean shown in them, plus
 * static factories that inflate or attach the binding. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_common_shelf, and both bind overloads reach
 * the library bind with that id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used instead. View fields are set once in the
 * constructor, and mBean is written by the subclass's setBean and returned by getBean.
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
import com.meltarel.naochanle_android.bean.bookshelf.CommonShelfBean;

public abstract class ItemCommonShelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPreOnline;

  /**
   * Typed as a plain View, so callers can use only View methods on it.
   */
  @NonNull
  public final View llDivider;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last item given to setBean; null until then.
   */
  @Bindable
  protected CommonShelfBean mBean;

  /**
   * The parameter order must match the order in which the subclass casts entries of its bindings
   * array.
   */
  protected ItemCommonShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivNews, ImageView ivPreOnline, View llDivider, TextView tvDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivNews = ivNews;
    this.ivPreOnline = ivPreOnline;
    this.llDivider = llDivider;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable CommonShelfBean bean);

  @Nullable
  public CommonShelfBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCommonShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_shelf, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ItemCommonShelfBinding>inflateInternal(inflater, R.layout.item_common_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_common_shelf, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommonShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent, so it is not attached and receives no parent layout
    // parameters.
    return ViewDataBinding.<ItemCommonShelfBinding>inflateInternal(inflater, R.layout.item_common_shelf, null, false, component);
  }

  public static ItemCommonShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommonShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_common_shelf.
    return (ItemCommonShelfBinding)bind(component, view, R.layout.item_common_shelf);
  }
}
