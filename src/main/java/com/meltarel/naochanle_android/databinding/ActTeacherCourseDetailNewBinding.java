/*
 * Gives typed access to the views of the teacher course detail layout and holds the
 * CourseDetailEntity shown in it. Callers get an instance from one of the static inflate or bind
 * methods, all of which resolve against the same layout resource, and then pass data in through
 * setBean. The concrete subclass decides how that data reaches the views. The view fields are set
 * once at construction and cannot be reassigned.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

public abstract class ActTeacherCourseDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allPayBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsToolbarLayout;

  @NonNull
  public final ImageView ivBannerImg;

  @NonNull
  public final AutoRelativeLayout rlHeader;

  @NonNull
  public final TextView tvTeacherDetail;

  @NonNull
  public final SlidingViewPager viewpager;

  /**
   * Null until setBean stores a bean; getBean returns whatever was last stored, without copying
   * it.
   */
  @Bindable
  protected CourseDetailEntity mBean;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount is the number of observed fields the subclass tracks and is passed to
   * ViewDataBinding unchanged.
   */
  protected ActTeacherCourseDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLinearLayout allPayBar, AppBarLayout appBarLayout,
      CoordinatorLayout clLayout, CollapsingToolbarLayout collapsToolbarLayout,
      ImageView ivBannerImg, AutoRelativeLayout rlHeader, TextView tvTeacherDetail,
      SlidingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPayBar = allPayBar;
    this.appBarLayout = appBarLayout;
    this.clLayout = clLayout;
    this.collapsToolbarLayout = collapsToolbarLayout;
    this.ivBannerImg = ivBannerImg;
    this.rlHeader = rlHeader;
    this.tvTeacherDetail = tvTeacherDetail;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind so the banner and teacher
   * detail views pick up the new data.
   */
  public abstract void setBean(@Nullable CourseDetailEntity Bean);

  @Nullable
  public CourseDetailEntity getBean() {
    return mBean;
  }

  /**
   * Inflates under root using the app-wide default binding component; attachToRoot decides whether
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActTeacherCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTeacherCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding inflate that layout and build the binding class
    // that belongs to it.
    return ViewDataBinding.<ActTeacherCourseDetailNewBinding>inflateInternal(inflater, com.meltarel.naochanle_android.R.layout.act_teacher_course_detail_new, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching, so no parent layout params are applied to the
   * result.
   */
  @NonNull
  public static ActTeacherCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTeacherCourseDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTeacherCourseDetailNewBinding>inflateInternal(inflater, com.meltarel.naochanle_android.R.layout.act_teacher_course_detail_new, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActTeacherCourseDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTeacherCourseDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActTeacherCourseDetailNewBinding)bind(component, view, com.meltarel.naochanle_android.R.layout.act_teacher_course_detail_new);
  }
}
