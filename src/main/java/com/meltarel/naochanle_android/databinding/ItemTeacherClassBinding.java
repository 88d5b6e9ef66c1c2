/*
 * Exposes the cover and news image views of the item_teacher_class layout and holds the
 * TeacherIntroEntity.TeacherCourseBean they represent. Its factories all end in inflateInternal or
 * bind with R.layout.item_teacher_class and return the concrete subclass, which implements setBean
 * to push the bean into the views.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;

public abstract class ItemTeacherClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNews;

  /**
   * Last course bean set, or null until setBean runs.
   */
  @Bindable
  protected TeacherIntroEntity.TeacherCourseBean mBean;

  protected ItemTeacherClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivNews = ivNews;
  }

  /**
   * Implementations accept null and schedule a rebind.
   */
  public abstract void setBean(@Nullable TeacherIntroEntity.TeacherCourseBean bean);

  @Nullable
  public TeacherIntroEntity.TeacherCourseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance created for R.layout.item_teacher_class.
    return ViewDataBinding.<ItemTeacherClassBinding>inflateInternal(inflater, R.layout.item_teacher_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTeacherClassBinding>inflateInternal(inflater, R.layout.item_teacher_class, null, false, component);
  }

  public static ItemTeacherClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherClassBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_teacher_class.
    return (ItemTeacherClassBinding)bind(component, view, R.layout.item_teacher_class);
  }
}
