/*
 * Exposes the handles of the item_product_redeemed row: the allProductInfo container, the ivImg
 * image view and five text views. It also provides static inflate and bind entry points for that
 * layout. There is no data variable, so callers fill each view themselves through these final
 * fields.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for item_product_redeemed; it has no data variable, so the code sets the views directly.
 */
public abstract class ItemProductRedeemedBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allProductInfo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvIntegralNumberActually;

  @NonNull
  public final TextView tvIntegralNumberRequired;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductTitle;

  protected ItemProductRedeemedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allProductInfo,
      ImageView ivImg,
      TextView tvIntegralNumberActually,
      TextView tvIntegralNumberRequired,
      TextView tvNumber,
      TextView tvOrderTime,
      TextView tvProductTitle) {
    // The parent constructor must run first; the seven handles are then stored in the order the
    // subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.allProductInfo = allProductInfo;
    this.ivImg = ivImg;
    this.tvIntegralNumberActually = tvIntegralNumberActually;
    this.tvIntegralNumberRequired = tvIntegralNumberRequired;
    this.tvNumber = tvNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static ItemProductRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; root and attachToRoot follow LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library creates, and the inflated root is
    // what getRoot returns later.
    return ViewDataBinding.<ItemProductRedeemedBinding>inflateInternal(inflater, R.layout.item_product_redeemed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the root to a container.
    return ViewDataBinding.<ItemProductRedeemedBinding>inflateInternal(inflater, R.layout.item_product_redeemed, null, false, component);
  }

  public static ItemProductRedeemedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRedeemedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_product_redeemed.
    return (ItemProductRedeemedBinding)bind(component, view, R.layout.item_product_redeemed);
  }
}
