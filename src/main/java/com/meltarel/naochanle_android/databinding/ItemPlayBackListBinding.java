/*
 * Declares the tvNew and tvTitle handles and the LivePlayBackEntity variable of the
 * item_play_back_list row. It also offers static inflate and bind entry points that produce the
 * concrete binding for that layout. The subclass supplies the views to the constructor and
 * implements setBean; getBean returns whatever mBean last held, null until set.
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
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

/**
 * Binding for item_play_back_list; the row shows the fields of the bound LivePlayBackEntity.
 */
public abstract class ItemPlayBackListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LivePlayBackEntity mBean;

  protected ItemPlayBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNew,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable LivePlayBackEntity Bean);

  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPlayBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_play_back_list with the given component; attachToRoot true adds the row to
    // root, while false uses root only for layout parameters.
    return ViewDataBinding.<ItemPlayBackListBinding>inflateInternal(inflater, R.layout.item_play_back_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: no container is passed, so the row is never attached here.
    return ViewDataBinding.<ItemPlayBackListBinding>inflateInternal(inflater, R.layout.item_play_back_list, null, false, component);
  }

  public static ItemPlayBackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayBackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_play_back_list.
    return (ItemPlayBackListBinding)bind(component, view, R.layout.item_play_back_list);
  }
}
