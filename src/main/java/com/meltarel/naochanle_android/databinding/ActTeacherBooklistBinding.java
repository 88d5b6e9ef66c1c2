/*
 * Typed holder for the act_teacher_booklist layout with one bound variable of type
 * TeacherIntroEntity.TeacherBookBean. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass; callers then use setDetailBean and
 * getDetailBean. No views are exposed as fields.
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

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;

public abstract class ActTeacherBooklistBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setDetailBean, and stays null until then.
   */
  @Bindable
  protected TeacherIntroEntity.TeacherBookBean mDetailBean;

  /**
   * Takes no view arguments; the subclass keeps its root view privately.
   */
  protected ActTeacherBooklistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailBean(@Nullable TeacherIntroEntity.TeacherBookBean detailBean);

  @Nullable
  public TeacherIntroEntity.TeacherBookBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static ActTeacherBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTeacherBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTeacherBooklistBinding>inflateInternal(inflater, R.layout.act_teacher_booklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActTeacherBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTeacherBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTeacherBooklistBinding>inflateInternal(inflater, R.layout.act_teacher_booklist, null, false, component);
  }

  public static ActTeacherBooklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTeacherBooklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from act_teacher_booklist.
    return (ActTeacherBooklistBinding)bind(component, view, R.layout.act_teacher_booklist);
  }
}
