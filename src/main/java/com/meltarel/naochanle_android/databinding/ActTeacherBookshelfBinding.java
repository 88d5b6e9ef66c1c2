/*
 * Typed holder for the act_teacher_bookshelf layout with one bound LiveBackDetailEntity. The
 * static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass; callers then set and read the value through setDetailBean and getDetailBean.
 * No views are exposed as fields.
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
import com.meltarel.naochanle_android.bean.LiveBackDetailEntity;

public abstract class ActTeacherBookshelfBinding extends ViewDataBinding {
  /**
   * The last value given to setDetailBean, null before the first call.
   */
  @Bindable
  protected LiveBackDetailEntity mDetailBean;

  /**
   * Takes no view arguments; the subclass holds its root view itself.
   */
  protected ActTeacherBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailBean(@Nullable LiveBackDetailEntity detailBean);

  @Nullable
  public LiveBackDetailEntity getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static ActTeacherBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTeacherBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTeacherBookshelfBinding>inflateInternal(inflater, R.layout.act_teacher_bookshelf, root, attachToRoot, component);
  }

  @NonNull
  public static ActTeacherBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTeacherBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTeacherBookshelfBinding>inflateInternal(inflater, R.layout.act_teacher_bookshelf, null, false, component);
  }

  public static ActTeacherBookshelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTeacherBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from act_teacher_bookshelf.
    return (ActTeacherBookshelfBinding)bind(component, view, R.layout.act_teacher_bookshelf);
  }
}
