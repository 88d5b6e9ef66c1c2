/*
 * Declares the typed handle for the course list layout, exposing its LRecyclerView and a bindable
 * LivePlayBackEntity. Instances come from the static inflate overloads for
 * R.layout.act_course_list, or from bind on an existing view of that layout. The overloads without
 * a component forward DataBindingUtil's default component to the deprecated ones.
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
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActCourseListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolved, and marked non-null.
   */
  @NonNull
  public final LRecyclerView lrecyclerview;

  /**
   * Null until setBean is called; getBean returns it as stored.
   */
  @Bindable
  protected LivePlayBackEntity mBean;

  /**
   * The recycler view comes in already resolved, so this constructor only stores it after the base
   * setup.
   */
  protected ActCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView lrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrecyclerview = lrecyclerview;
  }

  public abstract void setBean(@Nullable LivePlayBackEntity bean);

  @Nullable
  public LivePlayBackEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on act_course_list being the layout bound to this type.
    return (ActCourseListBinding)ViewDataBinding.<ActCourseListBinding>inflateInternal(inflater, R.layout.act_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is returned detached.
    return (ActCourseListBinding)ViewDataBinding.<ActCourseListBinding>inflateInternal(inflater, R.layout.act_course_list, null, false, component);
  }

  public static ActCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view.
    return (ActCourseListBinding)bind(component, view, R.layout.act_course_list);
  }
}
