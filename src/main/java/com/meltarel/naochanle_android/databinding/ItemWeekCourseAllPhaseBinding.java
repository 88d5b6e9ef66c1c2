/*
 * Declares the typed handle for a week-course phase row, exposing the cover image view, the
 * description and title text views and a bindable PeriodsBean. The static inflate overloads create
 * item_week_course_all_phase, optionally inside a parent, and the bind overloads wrap a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * one. The concrete subclass implements setBean, and mBean and getBean hold and return the bean.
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
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean;

public abstract class ItemWeekCourseAllPhaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSelfTitle;

  @Bindable
  protected PeriodsBean mBean;

  /**
   * The fields are final and assigned once, from views the subclass has already located;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ItemWeekCourseAllPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvDes, TextView tvSelfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDes = tvDes;
    this.tvSelfTitle = tvSelfTitle;
  }

  public abstract void setBean(@Nullable PeriodsBean Bean);

  @Nullable
  public PeriodsBean getBean() {
    // Returns null until setBean has been called with a bean.
    return mBean;
  }

  @NonNull
  public static ItemWeekCourseAllPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root as soon as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekCourseAllPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekCourseAllPhaseBinding>inflateInternal(inflater, R.layout.item_week_course_all_phase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekCourseAllPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekCourseAllPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemWeekCourseAllPhaseBinding>inflateInternal(inflater, R.layout.item_week_course_all_phase, null, false, component);
  }

  public static ItemWeekCourseAllPhaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekCourseAllPhaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeekCourseAllPhaseBinding)bind(component, view, R.layout.item_week_course_all_phase);
  }
}
