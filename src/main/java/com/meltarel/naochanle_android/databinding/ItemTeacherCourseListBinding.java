/*
 * Holds references to the list image, media-type and news icons, description, duration and title
 * views of the item_teacher_course_list layout, together with the CourseListBean they display. Its
 * static factories inflate that layout or bind a view already inflated from it, each reaching
 * ViewDataBinding.inflateInternal or bind with R.layout.item_teacher_course_list and returning the
 * concrete subclass. setBean is abstract. Callers create the binding, set the bean, and reach the
 * views through the public final fields.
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
import com.meltarel.naochanle_android.db.bean.CourseListBean;
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView;

public abstract class ItemTeacherCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListImage;

  @NonNull
  public final ImageView ivMediaType;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMediaDuration;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @Bindable
  protected CourseListBean mBean;

  protected ItemTeacherCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivListImage, ImageView ivMediaType, ImageView ivNews,
      TextView tvDes, TextView tvMediaDuration, MediumBoldTextView tvTitle) {
    // The superclass records the component, the root and the observed-field count before the six
    // final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListImage = ivListImage;
    this.ivMediaType = ivMediaType;
    this.ivNews = ivNews;
    this.tvDes = tvDes;
    this.tvMediaDuration = tvMediaDuration;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted.
   */
  public abstract void setBean(@Nullable CourseListBean bean);

  @Nullable
  public CourseListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ItemTeacherCourseListBinding>inflateInternal(inflater, R.layout.item_teacher_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent and does not attach the view.
    return ViewDataBinding.<ItemTeacherCourseListBinding>inflateInternal(inflater, R.layout.item_teacher_course_list, null, false, component);
  }

  public static ItemTeacherCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (ItemTeacherCourseListBinding)bind(component, view, R.layout.item_teacher_course_list);
  }
}
