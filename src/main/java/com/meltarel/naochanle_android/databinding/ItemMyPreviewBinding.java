/*
 * Exposes the radio button and title views of the item_my_preview row together with the
 * LivePreviewBean they display, and provides the inflate and bind entry points. A caller gets a
 * binding from inflate or bind, then supplies the bean through setBean. The subclass keeps the
 * bean in mBean and writes its title into tvTitle on the next rebind. rbPreview is left for
 * callers to set.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean;

/**
 * Binding for item_my_preview; the row shows the fields of the bound LivePreviewBean.
 */
public abstract class ItemMyPreviewBinding extends ViewDataBinding {
  /**
   * Not driven by the bean; its checked state is up to the code that holds this binding.
   */
  @NonNull
  public final RadioButton rbPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setBean. getBean returns it as is, which is null until the first call.
   */
  @Bindable
  protected LivePreviewBean mBean;

  protected ItemMyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbPreview,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbPreview = rbPreview;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable LivePreviewBean Bean);

  @Nullable
  public LivePreviewBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path names R.layout.item_my_preview, so the binding returned belongs to that
    // layout.
    return ViewDataBinding.<ItemMyPreviewBinding>inflateInternal(inflater, R.layout.item_my_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyPreviewBinding>inflateInternal(inflater, R.layout.item_my_preview, null, false, component);
  }

  public static ItemMyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPreviewBinding)bind(component, view, R.layout.item_my_preview);
  }
}
