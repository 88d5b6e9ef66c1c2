/*
 * Holds the four views of the item_concepts_list layout and a ProductBean slot, and exposes static
 * factories that inflate or attach the binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_concepts_list, and both bind overloads reach
 * the library bind with that id. When no component is given, DataBindingUtil.getDefaultComponent()
 * is used. The views are fixed after construction, while mBean is set by the subclass and read by
 * getBean.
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
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.widgets.RoundImageView;

public abstract class ItemConceptsListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivMarkPic;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSelfTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds whatever the subclass's setBean last stored; null until then.
   */
  @Bindable
  protected ProductBean mBean;

  /**
   * The subclass casts the views out of its bindings array and passes them in this parameter
   * order.
   */
  protected ItemConceptsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivMarkPic, TextView tvDes, TextView tvSelfTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarkPic = ivMarkPic;
    this.tvDes = tvDes;
    this.tvSelfTitle = tvSelfTitle;
    this.tvType = tvType;
  }

  public abstract void setBean(@Nullable ProductBean bean);

  @Nullable
  public ProductBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemConceptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_concepts_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemConceptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the new row.
    return ViewDataBinding.<ItemConceptsListBinding>inflateInternal(inflater, R.layout.item_concepts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConceptsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_concepts_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemConceptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the row detached.
    return ViewDataBinding.<ItemConceptsListBinding>inflateInternal(inflater, R.layout.item_concepts_list, null, false, component);
  }

  public static ItemConceptsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemConceptsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from item_concepts_list.
    return (ItemConceptsListBinding)bind(component, view, R.layout.item_concepts_list);
  }
}
