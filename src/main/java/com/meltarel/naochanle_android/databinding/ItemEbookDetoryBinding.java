/*
 * Holds typed references to the views of the item_ebook_detory layout and the BookDetailListBean
 * they show, while a subclass implements setBean to store the bean and update the views. Callers
 * get an instance from inflate, which builds R.layout.item_ebook_detory, or from bind, which
 * attaches to a view that already holds that layout. Every overload without a component argument
 * forwards to the deprecated overload that takes one, passing
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;

public abstract class ItemEbookDetoryBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout arlItemTitleCommon;

  @NonNull
  public final TextView btnItemBookBuy;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final RecyclerView rvItemBookList;

  @NonNull
  public final TextView tvItemBookDesc;

  @NonNull
  public final TextView tvItemBookTitle;

  @Bindable
  protected BookDetailListBean mBean;

  /**
   * The subclass passes each view already resolved from the layout; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ItemEbookDetoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout arlItemTitleCommon, TextView btnItemBookBuy, ImageView ivNews,
      RecyclerView rvItemBookList, TextView tvItemBookDesc, TextView tvItemBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlItemTitleCommon = arlItemTitleCommon;
    this.btnItemBookBuy = btnItemBookBuy;
    this.ivNews = ivNews;
    this.rvItemBookList = rvItemBookList;
    this.tvItemBookDesc = tvItemBookDesc;
    this.tvItemBookTitle = tvItemBookTitle;
  }

  public abstract void setBean(@Nullable BookDetailListBean Bean);

  @Nullable
  public BookDetailListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEbookDetoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookDetoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemEbookDetoryBinding>inflateInternal(inflater, R.layout.item_ebook_detory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbookDetoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbookDetoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent gives the root view no layout parameters from a container and
    // leaves it unattached.
    return ViewDataBinding.<ItemEbookDetoryBinding>inflateInternal(inflater, R.layout.item_ebook_detory, null, false, component);
  }

  public static ItemEbookDetoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookDetoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_ebook_detory layout, because the lookup
    // goes by this layout id.
    return (ItemEbookDetoryBinding)bind(component, view, R.layout.item_ebook_detory);
  }
}
