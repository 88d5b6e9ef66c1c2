/*
 * Typed binding for the item_zhuzi_list layout. It exposes a list image, a description and a title
 * TextView, and holds one bindable ZhuZiBean. inflate creates the views from
 * R.layout.item_zhuzi_list, and bind wraps an existing root. Both go through ViewDataBinding,
 * while the concrete subclass implements setBean and the view updates.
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
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean;

public abstract class ItemZhuziListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListImage;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBean runs; getBean returns it unchanged.
   */
  @Bindable
  protected ZhuZiBean mBean;

  /**
   * Views are passed in the order image, description, title, and subclasses must supply them in
   * that order.
   */
  protected ItemZhuziListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListImage, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListImage = ivListImage;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable ZhuZiBean Bean);

  @Nullable
  public ZhuZiBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemZhuziListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the new root is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhuziListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZhuziListBinding>inflateInternal(inflater, R.layout.item_zhuzi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhuziListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhuziListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZhuziListBinding>inflateInternal(inflater, R.layout.item_zhuzi_list, null, false, component);
  }

  public static ItemZhuziListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhuziListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.item_zhuzi_list, so view must be the root of that layout for the
    // cast to hold.
    return (ItemZhuziListBinding)bind(component, view, R.layout.item_zhuzi_list);
  }
}
