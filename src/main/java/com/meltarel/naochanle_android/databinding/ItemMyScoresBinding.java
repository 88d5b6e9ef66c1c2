/*
 * Gives typed access to the image, product title and integral number views of the item_my_scores
 * row, plus the inflate and bind entry points. The layout declares no variable, so there is no
 * setter; code that holds the binding writes images and text into these views itself. Each entry
 * point resolves to the item_my_scores layout id, and a concrete subclass performs the lookup.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.widgets.RoundImageView;

/**
 * Binding for item_my_scores; it has no data variable, so the code sets the views directly.
 */
public abstract class ItemMyScoresBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvIntegralNumber;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * A subclass must pass the views in this parameter order (image, integral number, product
   * title), which is not the order of their slots.
   */
  protected ItemMyScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg,
      TextView tvIntegralNumber,
      TextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvIntegralNumber = tvIntegralNumber;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public static ItemMyScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any app-wide component set through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyScoresBinding>inflateInternal(inflater, R.layout.item_my_scores, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyScoresBinding>inflateInternal(inflater, R.layout.item_my_scores, null, false, component);
  }

  public static ItemMyScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyScoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyScoresBinding)bind(component, view, R.layout.item_my_scores);
  }
}
