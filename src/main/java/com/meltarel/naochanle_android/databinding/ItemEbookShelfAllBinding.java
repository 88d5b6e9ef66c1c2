/*
 * Exposes the container, RecyclerView and name TextView of the item_ebook_shelf_all layout as
 * final fields and holds the BookShelfAllListEntity.ListBean they display. A subclass implements
 * setBean to store the bean and schedule the view update. Instances come from the inflate
 * overloads, which build R.layout.item_ebook_shelf_all, or from bind on an existing view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity;

public abstract class ItemEbookShelfAllBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allBook;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvItemBookListName;

  @Bindable
  protected BookShelfAllListEntity.ListBean mBean;

  /**
   * The subclass resolves the three views from the layout and passes them in; they never change
   * after construction.
   */
  protected ItemEbookShelfAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allBook, RecyclerView recyclerview, TextView tvItemBookListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBook = allBook;
    this.recyclerview = recyclerview;
    this.tvItemBookListName = tvItemBookListName;
  }

  public abstract void setBean(@Nullable BookShelfAllListEntity.ListBean Bean);

  @Nullable
  public BookShelfAllListEntity.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEbookShelfAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookShelfAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemEbookShelfAllBinding>inflateInternal(inflater, R.layout.item_ebook_shelf_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookShelfAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookShelfAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemEbookShelfAllBinding>inflateInternal(inflater, R.layout.item_ebook_shelf_all, null, false, component);
  }

  public static ItemEbookShelfAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookShelfAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an item_ebook_shelf_all layout, since the binding is
    // looked up by that layout id.
    return (ItemEbookShelfAllBinding)bind(component, view, R.layout.item_ebook_shelf_all);
  }
}
