/*
 * Declares the view handles and the PersonalRecBean variable of the item_personal_rec row, and
 * offers static inflate and bind entry points that return the concrete binding for that layout.
 * The fields are filled once in the constructor from views the subclass locates. setBean is left
 * to the subclass, which also schedules the text refresh. getBean just returns the last value
 * stored in mBean, which is null before any setBean.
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
import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for item_personal_rec; the row shows the fields of the bound PersonalRecBean.
 */
public abstract class ItemPersonalRecBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allText;

  @NonNull
  public final AutoRelativeLayout arlImage;

  @NonNull
  public final ImageView ivListImage;

  @NonNull
  public final ImageView ivMediaType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PersonalRecBean mBean;

  protected ItemPersonalRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allText,
      AutoRelativeLayout arlImage,
      ImageView ivListImage,
      ImageView ivMediaType,
      TextView tvDesc,
      TextView tvIsNew,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allText = allText;
    this.arlImage = arlImage;
    this.ivListImage = ivListImage;
    this.ivMediaType = ivMediaType;
    this.tvDesc = tvDesc;
    this.tvIsNew = tvIsNew;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable PersonalRecBean Bean);

  @Nullable
  public PersonalRecBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPersonalRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalRecBinding>inflateInternal(inflater, R.layout.item_personal_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemPersonalRecBinding>inflateInternal(inflater, R.layout.item_personal_rec, null, false, component);
  }

  public static ItemPersonalRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_personal_rec; the cast assumes the layout id matches
    // this binding class.
    return (ItemPersonalRecBinding)bind(component, view, R.layout.item_personal_rec);
  }
}
