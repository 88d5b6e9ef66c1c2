/*
 * Holds typed references to the views of the item_teacher_book_list layout and the
 * TeacherBookDetailBean shown in them, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_teacher_book_list,
 * which returns the concrete subclass. setBean is left abstract, so that subclass decides how the
 * bean reaches the views. Callers inflate or bind first, then call setBean, and reach the views
 * through the public final fields.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;

public abstract class ItemTeacherBookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSignBook;

  @NonNull
  public final AutoLinearLayout llStarEasy;

  @NonNull
  public final AutoLinearLayout llStarKnow;

  @NonNull
  public final AutoLinearLayout llStarOne;

  @NonNull
  public final AutoLinearLayout llStarTwo;

  @NonNull
  public final AutoRelativeLayout rlContent;

  @NonNull
  public final AutoRelativeLayout rlCover;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvStarOne;

  @NonNull
  public final TextView tvStarTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected TeacherBookDetailBean mBean;

  protected ItemTeacherBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivSignBook, AutoLinearLayout llStarEasy,
      AutoLinearLayout llStarKnow, AutoLinearLayout llStarOne, AutoLinearLayout llStarTwo,
      AutoRelativeLayout rlContent, AutoRelativeLayout rlCover, TextView tvPublishTime,
      TextView tvPublisher, TextView tvStarOne, TextView tvStarTwo, TextView tvTitle,
      View viewDivider) {
    // The superclass takes the binding component, the root view and the count of observed local
    // fields before the view references are stored. Each final field must be assigned here exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSignBook = ivSignBook;
    this.llStarEasy = llStarEasy;
    this.llStarKnow = llStarKnow;
    this.llStarOne = llStarOne;
    this.llStarTwo = llStarTwo;
    this.rlContent = rlContent;
    this.rlCover = rlCover;
    this.tvPublishTime = tvPublishTime;
    this.tvPublisher = tvPublisher;
    this.tvStarOne = tvStarOne;
    this.tvStarTwo = tvStarTwo;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setBean(@Nullable TeacherBookDetailBean bean);

  @Nullable
  public TeacherBookDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTeacherBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil and follows the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemTeacherBookListBinding>inflateInternal(inflater, R.layout.item_teacher_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created without a parent's
    // layout parameters and stays detached.
    return ViewDataBinding.<ItemTeacherBookListBinding>inflateInternal(inflater, R.layout.item_teacher_book_list, null, false, component);
  }

  public static ItemTeacherBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated without inflating it again; the cast holds only if
    // the view came from this layout.
    return (ItemTeacherBookListBinding)bind(component, view, R.layout.item_teacher_book_list);
  }
}
