/*
 * Exposes the views of the item_entity_book_detory layout as final fields, among them a
 * HorizontalRecyclerView and an indicator LinearLayout, and holds the BookDetailListBean they
 * display. The subclass implements setBean to store the bean and refresh the bound text. Instances
 * come from the inflate overloads, which build R.layout.item_entity_book_detory, or from bind on a
 * view already holding that layout. Each overload without a component forwards to the deprecated
 * one that takes it, using DataBindingUtil.getDefaultComponent().
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.widgets.HorizontalRecyclerView;

public abstract class ItemEntityBookDetoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allItemIndicator;

  @NonNull
  public final TextView btnItemBookBuy;

  @NonNull
  public final HorizontalRecyclerView rvItemBookList;

  @NonNull
  public final TextView tvItemBookDesc;

  @NonNull
  public final ImageView tvItemBookLine;

  @NonNull
  public final TextView tvItemBookTitle;

  /**
   * Null until setBean is called, so getBean can return null.
   */
  @Bindable
  protected BookDetailListBean mBean;

  /**
   * The subclass resolves all six views from the layout before this runs; they stay fixed for the
   * life of the binding.
   */
  protected ItemEntityBookDetoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allItemIndicator, TextView btnItemBookBuy,
      HorizontalRecyclerView rvItemBookList, TextView tvItemBookDesc, ImageView tvItemBookLine,
      TextView tvItemBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allItemIndicator = allItemIndicator;
    this.btnItemBookBuy = btnItemBookBuy;
    this.rvItemBookList = rvItemBookList;
    this.tvItemBookDesc = tvItemBookDesc;
    this.tvItemBookLine = tvItemBookLine;
    this.tvItemBookTitle = tvItemBookTitle;
  }

  public abstract void setBean(@Nullable BookDetailListBean Bean);

  @Nullable
  public BookDetailListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEntityBookDetoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityBookDetoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the inflated tree and receives the tree as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemEntityBookDetoryBinding>inflateInternal(inflater, R.layout.item_entity_book_detory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntityBookDetoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityBookDetoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ItemEntityBookDetoryBinding>inflateInternal(inflater, R.layout.item_entity_book_detory, null, false, component);
  }

  public static ItemEntityBookDetoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntityBookDetoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of an item_entity_book_detory layout, since the
    // binding is found through that layout id.
    return (ItemEntityBookDetoryBinding)bind(component, view, R.layout.item_entity_book_detory);
  }
}
