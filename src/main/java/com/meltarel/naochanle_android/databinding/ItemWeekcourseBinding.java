/*
 * Typed binding for the item_weekcourse layout. It exposes a cover image, a second image and a
 * title TextView, and holds one bindable week-course bean. Callers get an instance from inflate,
 * which creates new views, or from bind, which wraps an existing root. Every overload ends in
 * ViewDataBinding with R.layout.item_weekcourse, and the concrete subclass implements setBean and
 * the view updates.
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
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;

public abstract class ItemWeekcourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the layout's only bindable variable. getBean returns it as is, and it stays
   * null until a subclass writes it in setBean.
   */
  @Bindable
  protected TeacherIntroEntity.TeacherWeekCourse mBean;

  /**
   * The views arrive already located by the subclass. _localFieldCount goes to ViewDataBinding,
   * which sizes its observable-field tracking by it.
   */
  protected ItemWeekcourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivNews, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivNews = ivNews;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable TeacherIntroEntity.TeacherWeekCourse Bean);

  @Nullable
  public TeacherIntroEntity.TeacherWeekCourse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWeekcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekcourseBinding>inflateInternal(inflater, R.layout.item_weekcourse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekcourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not apply the layout_* attributes on the
    // layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekcourseBinding>inflateInternal(inflater, R.layout.item_weekcourse, null, false, component);
  }

  public static ItemWeekcourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekcourseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks the binding up by R.layout.item_weekcourse, so view must be the root
    // of that layout for the cast to hold.
    return (ItemWeekcourseBinding)bind(component, view, R.layout.item_weekcourse);
  }
}
