/*
 * Declares the binding for the item_interest row: it holds the root layout, an icon view and a
 * name view, plus a bindable InterestEntity. Its static inflate and bind helpers pass either the
 * default or a given DataBindingComponent on to the library's inflateInternal or bind. The
 * concrete subclass supplies setBean and decides what the views show.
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
import com.meltarel.naochanle_android.bean.interest.InterestEntity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for item_interest; the row shows the fields of the bound InterestEntity.
 */
public abstract class ItemInterestBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected InterestEntity mBean;

  protected ItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allItem,
      ImageView ivIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allItem = allItem;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable InterestEntity Bean);

  @Nullable
  public InterestEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot as true adds the inflated row to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, null, false, component);
  }

  public static ItemInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_interest layout; the result is cast to this type.
    return (ItemInterestBinding)bind(component, view, R.layout.item_interest);
  }
}
