/*
 * Declares the typed handle for a wallet-details row: the public price text view and a bindable
 * WalletDetailsListEntity that the concrete subclass sets through setBean. Static factories either
 * inflate the item_wallet_details_list layout or wrap a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component.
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

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.WalletDetailsListEntity;

public abstract class ItemWalletDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPrice;

  @Bindable
  protected WalletDetailsListEntity mBean;

  protected ItemWalletDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPrice = itemPrice;
  }

  public abstract void setBean(@Nullable WalletDetailsListEntity Bean);

  @Nullable
  public WalletDetailsListEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWalletDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletDetailsListBinding>inflateInternal(inflater, R.layout.item_wallet_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemWalletDetailsListBinding>inflateInternal(inflater, R.layout.item_wallet_details_list, null, false, component);
  }

  public static ItemWalletDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_wallet_details_list layout for the cast to this type to
    // hold.
    return (ItemWalletDetailsListBinding)bind(component, view, R.layout.item_wallet_details_list);
  }
}
