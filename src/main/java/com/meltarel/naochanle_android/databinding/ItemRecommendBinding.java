/*
 * Declares the tvNew, tvRate and tvTitle handles and the RecommendBean variable of the
 * item_recommend row, with static inflate and bind entry points for that layout. The subclass
 * passes the located views to the constructor and implements setBean; getBean returns the last
 * stored bean, or null.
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
import com.meltarel.naochanle_android.bean.RecommendBean;

/**
 * Binding for item_recommend; the row shows the fields of the bound RecommendBean.
 */
public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RecommendBean mBean;

  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNew,
      TextView tvRate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNew = tvNew;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable RecommendBean Bean);

  @Nullable
  public RecommendBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class the library builds for the inflated view.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_recommend.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
