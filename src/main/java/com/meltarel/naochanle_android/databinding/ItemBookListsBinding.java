/*
 * Declares the binding type for the item_book_lists layout: nine view references and a bindable
 * BookListBean. The views are three ImageViews, three TextViews, two auto-layout containers and
 * one plain divider View. The concrete subclass passes the views in and implements setBean. Each
 * inflate and bind overload reaches ViewDataBinding helpers keyed by R.layout.item_book_lists,
 * using DataBindingUtil.getDefaultComponent when no component is passed.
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
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.BookListBean;

public abstract class ItemBookListsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPreOnline;

  /**
   * Typed as a plain View despite its ll prefix, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View llDivider;

  @NonNull
  public final AutoLinearLayout llTxt;

  @NonNull
  public final AutoRelativeLayout rlCover;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last setBean value; getBean returns it, and it is null until set.
   */
  @Bindable
  protected BookListBean mBean;

  /**
   * The three ImageViews and the three TextViews cannot be told apart by type, so the subclass
   * must keep this parameter order exactly; a swap still compiles.
   */
  protected ItemBookListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivNews, ImageView ivPreOnline, View llDivider,
      AutoLinearLayout llTxt, AutoRelativeLayout rlCover, TextView tvDes, TextView tvNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivNews = ivNews;
    this.ivPreOnline = ivPreOnline;
    this.llDivider = llDivider;
    this.llTxt = llTxt;
    this.rlCover = rlCover;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(BookListBean bean);

  public BookListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBookListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to the app-wide one, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (ItemBookListsBinding)inflateInternal(inflater, R.layout.item_book_lists, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent-derived layout params.
    return (ItemBookListsBinding)inflateInternal(inflater, R.layout.item_book_lists, null, false, component);
  }

  public static ItemBookListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookListsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_book_lists inflation, and the cast relies on that layout
    // mapping to this type.
    return (ItemBookListsBinding)bind(component, view, R.layout.item_book_lists);
  }
}
