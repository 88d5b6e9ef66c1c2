/*
 * Declares the binding type for the item_bookshelf layout. It holds three public views, a bindable
 * TeacherIntroEntity.TeacherBookBean, and static inflate and bind factories tied to
 * R.layout.item_bookshelf. A subclass provides setBean and the binding pass.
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
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;

public abstract class ItemBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested TeacherBookBean type, set by the subclass's setBean and returned by getBean. It is
   * null before the first set.
   */
  @Bindable
  protected TeacherIntroEntity.TeacherBookBean mBean;

  /**
   * Stores each view exactly as passed. The subclass picks the source slot for each one.
   */
  protected ItemBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivNews, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivNews = ivNews;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable TeacherIntroEntity.TeacherBookBean Bean);

  @Nullable
  public TeacherIntroEntity.TeacherBookBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned.
    return ViewDataBinding.<ItemBookshelfBinding>inflateInternal(inflater, R.layout.item_bookshelf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemBookshelfBinding>inflateInternal(inflater, R.layout.item_bookshelf, null, false, component);
  }

  public static ItemBookshelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_bookshelf view, casting the library's general result to this type.
    return (ItemBookshelfBinding)bind(component, view, R.layout.item_bookshelf);
  }
}
