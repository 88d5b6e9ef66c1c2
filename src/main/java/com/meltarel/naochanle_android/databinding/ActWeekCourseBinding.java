/*
 * Gives typed access to the week course layout, whose only exposed view is an LRecyclerView, and
 * holds the LastestWeekCourseEntity assigned to it. The static inflate and bind overloads all
 * target that layout and fall back to the default binding component when none is given.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity;

public abstract class ActWeekCourseBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView lrecyclerview;

  /**
   * Stays null until setBean stores a value; getBean returns it unchanged.
   */
  @Bindable
  protected LastestWeekCourseEntity mBean;

  /**
   * Keeps the recycler view located by the subclass in a final field.
   */
  protected ActWeekCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView lrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrecyclerview = lrecyclerview;
  }

  public abstract void setBean(@Nullable LastestWeekCourseEntity Bean);

  @Nullable
  public LastestWeekCourseEntity getBean() {
    return mBean;
  }

  /**
   * Inflates under root with the default component; attachToRoot controls whether the result is
   * attached to root.
   */
  @NonNull
  public static ActWeekCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWeekCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWeekCourseBinding>inflateInternal(inflater, com.meltarel.naochanle_android.R.layout.act_week_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActWeekCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWeekCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWeekCourseBinding>inflateInternal(inflater, com.meltarel.naochanle_android.R.layout.act_week_course, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating it again.
   */
  public static ActWeekCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWeekCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActWeekCourseBinding)bind(component, view, com.meltarel.naochanle_android.R.layout.act_week_course);
  }
}
