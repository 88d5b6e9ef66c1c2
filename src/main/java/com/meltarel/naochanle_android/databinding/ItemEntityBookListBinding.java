/*
 * Exposes the views of the item_entity_book_list layout as final fields, including a
 * RoundImageView cover, two ImageViews, two TextViews and a MediumBoldTextView title, and holds
 * the BookDetailEntity they display. setBean is abstract, so a subclass decides how the entity
 * reaches the views. Instances come from inflate, which builds R.layout.item_entity_book_list, or
 * from bind on a view already holding that layout. Each overload without a component argument
 * forwards to the deprecated one that takes it, using DataBindingUtil.getDefaultComponent().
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
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView;

public abstract class ItemEntityBookListBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allBook;

  @NonNull
  public final ImageView ivItemDireBookBuy;

  @NonNull
  public final RoundImageView ivItemDireBookCover;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvItemDireBookListName;

  @NonNull
  public final TextView tvItemDireBookTeachName;

  @NonNull
  public final MediumBoldTextView tvItemDireBookTitle;

  @Bindable
  protected BookDetailEntity mBean;

  /**
   * The subclass resolves the seven views from the layout and passes them in; _localFieldCount is
   * how many observable fields it tracks.
   */
  protected ItemEntityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allBook, ImageView ivItemDireBookBuy, RoundImageView ivItemDireBookCover,
      ImageView ivNews, TextView tvItemDireBookListName, TextView tvItemDireBookTeachName,
      MediumBoldTextView tvItemDireBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBook = allBook;
    this.ivItemDireBookBuy = ivItemDireBookBuy;
    this.ivItemDireBookCover = ivItemDireBookCover;
    this.ivNews = ivNews;
    this.tvItemDireBookListName = tvItemDireBookListName;
    this.tvItemDireBookTeachName = tvItemDireBookTeachName;
    this.tvItemDireBookTitle = tvItemDireBookTitle;
  }

  public abstract void setBean(@Nullable BookDetailEntity Bean);

  @Nullable
  public BookDetailEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEntityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree takes layout parameters from root and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemEntityBookListBinding>inflateInternal(inflater, R.layout.item_entity_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEntityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the inflated root detached and without container layout parameters.
    return ViewDataBinding.<ItemEntityBookListBinding>inflateInternal(inflater, R.layout.item_entity_book_list, null, false, component);
  }

  public static ItemEntityBookListBinding bind(@NonNull View view) {
    // Uses the default component, so this fits callers that never registered their own binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntityBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_entity_book_list layout, as the binding
    // is looked up by that layout id.
    return (ItemEntityBookListBinding)bind(component, view, R.layout.item_entity_book_list);
  }
}
