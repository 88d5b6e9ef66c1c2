/*
 * Gives typed access to the order goods RecyclerView of the item_order_list row, and offers
 * inflate and bind entry points for it. The layout declares no variable, so the binding only
 * locates the list; whatever the list shows is set up by the code that holds the binding. Each
 * entry point resolves to the item_order_list layout id, and a concrete subclass does the view
 * lookup.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;

/**
 * Binding for item_order_list; it has no data variable, so the code sets the views directly.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  /**
   * The list nested inside each order row. It is non-null once the binding exists.
   */
  @NonNull
  public final RecyclerView rvOrderGoodsList;

  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderGoodsList = rvOrderGoodsList;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root immediately, which a RecyclerView adapter
    // must not do.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id returning a binding of this type.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
