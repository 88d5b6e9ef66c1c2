/*
 * Declares the binding type for the item_books layout. It exposes eleven views as public final
 * fields, keeps the bindable BookBean in mBean, and offers static factories. The inflate overloads
 * pass R.layout.item_books to ViewDataBinding.inflateInternal. The bind overloads hand an existing
 * view to the library and cast the result. A subclass supplies setBean and decides which of these
 * views receive bean data.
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
import com.meltarel.naochanle_android.db.bean.BookBean;

public abstract class ItemBooksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivPreOnline;

  @NonNull
  public final View llDivider;

  @NonNull
  public final AutoLinearLayout llTeacherInfo;

  @NonNull
  public final AutoLinearLayout llTxt;

  @NonNull
  public final AutoRelativeLayout rlCover;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean given to setBean, and getBean returns it. It is null until the first call.
   */
  @Bindable
  protected BookBean mBean;

  /**
   * Each view parameter is stored unchanged in the field of the same name. The subclass chooses
   * which slot of its bindings array feeds each one.
   */
  protected ItemBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivNews, ImageView ivPreOnline, View llDivider,
      AutoLinearLayout llTeacherInfo, AutoLinearLayout llTxt, AutoRelativeLayout rlCover,
      TextView tvDes, TextView tvNum, TextView tvTeacherName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivNews = ivNews;
    this.ivPreOnline = ivPreOnline;
    this.llDivider = llDivider;
    this.llTeacherInfo = llTeacherInfo;
    this.llTxt = llTxt;
    this.rlCover = rlCover;
    this.tvDes = tvDes;
    this.tvNum = tvNum;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable BookBean Bean);

  @Nullable
  public BookBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // view.
    return ViewDataBinding.<ItemBooksBinding>inflateInternal(inflater, R.layout.item_books, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no layout parameters until a container assigns them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemBooksBinding>inflateInternal(inflater, R.layout.item_books, null, false, component);
  }

  public static ItemBooksBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_books instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, so the cast to ItemBooksBinding is needed here.
    return (ItemBooksBinding)bind(component, view, R.layout.item_books);
  }
}
