/*
 * Declares the typed handle for the daily course layout: an app bar, a coordinator root, a title
 * row, a toolbar and a view pager, plus a bindable LivePlayBackEntity. The constructor stores the
 * five views as final fields. The static inflate overloads produce an instance from
 * R.layout.act_daily_course_new, and bind wraps an existing view of that layout. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActDailyCourseNewBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null and fixed after construction, so callers can use it
   * without checks.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coorRoot;

  @NonNull
  public final AutoRelativeLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the bean a subclass stores through setBean; it is null until then.
   */
  @Bindable
  protected LivePlayBackEntity mBean;

  /**
   * The views arrive already resolved; this constructor stores them after the base class has taken
   * the root and field count.
   */
  protected ActDailyCourseNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coorRoot, AutoRelativeLayout llTitle, Toolbar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coorRoot = coorRoot;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Whether setting the bean triggers a rebind is left to the implementation.
   */
  public abstract void setBean(@Nullable LivePlayBackEntity bean);

  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActDailyCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDailyCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on act_daily_course_new being the layout bound to this type.
    return (ActDailyCourseNewBinding)ViewDataBinding.<ActDailyCourseNewBinding>inflateInternal(inflater, R.layout.act_daily_course_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActDailyCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDailyCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller receives a detached view to place.
    return (ActDailyCourseNewBinding)ViewDataBinding.<ActDailyCourseNewBinding>inflateInternal(inflater, R.layout.act_daily_course_new, null, false, component);
  }

  public static ActDailyCourseNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDailyCourseNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding for view.
    return (ActDailyCourseNewBinding)bind(component, view, R.layout.act_daily_course_new);
  }
}
