/*
 * Declares the typed handle for a week-course season row: a phase title text view, a nested
 * RecyclerView, a bottom line view and a bindable WeekCourseAllSeasonBean.PhasesBean. Static
 * inflate overloads create the item_week_course_all_season layout, optionally inside a parent, and
 * bind overloads wrap an existing view of it. Each overload without a component forwards with
 * DataBindingUtil's default component. The subclass binds only the phase title, so itemRecycler
 * and bottomLine get nothing from the bean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean;

public abstract class ItemWeekCourseAllSeasonBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  /**
   * A nested list inside the row; this binding sets neither its adapter nor its data.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView tvWeekCoursePhase;

  /**
   * The phase bean is null until setBean is called; getBean just returns it.
   */
  @Bindable
  protected WeekCourseAllSeasonBean.PhasesBean mBean;

  /**
   * The parameter order here, bottom line then recycler then title, must match the casts the
   * subclass passes in.
   */
  protected ItemWeekCourseAllSeasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, RecyclerView itemRecycler,
      TextView tvWeekCoursePhase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.itemRecycler = itemRecycler;
    this.tvWeekCoursePhase = tvWeekCoursePhase;
  }

  public abstract void setBean(@Nullable WeekCourseAllSeasonBean.PhasesBean Bean);

  @Nullable
  public WeekCourseAllSeasonBean.PhasesBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWeekCourseAllSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekCourseAllSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekCourseAllSeasonBinding>inflateInternal(inflater, R.layout.item_week_course_all_season, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekCourseAllSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekCourseAllSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekCourseAllSeasonBinding>inflateInternal(inflater, R.layout.item_week_course_all_season, null, false, component);
  }

  public static ItemWeekCourseAllSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekCourseAllSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_week_course_all_season layout for this cast to hold.
    return (ItemWeekCourseAllSeasonBinding)bind(component, view, R.layout.item_week_course_all_season);
  }
}
