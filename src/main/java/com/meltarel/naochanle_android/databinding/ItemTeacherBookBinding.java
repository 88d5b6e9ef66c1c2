/*
 * Declares the holder for the item_teacher_book row: six views of the layout as final fields, a
 * bindable TeacherIntroEntity.TeacherWritingBean slot and static factories. Factory overloads
 * without a component use DataBindingUtil's default component and then call the overload that
 * inflates or binds R.layout.item_teacher_book. The constructor only stores the views it is given.
 * Filling them from the bean is left to the abstract setBean and the subclass.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for item_teacher_book; the row shows the fields of the bound TeacherIntroEntity.TeacherWritingBean.
 */
public abstract class ItemTeacherBookBinding extends ViewDataBinding {
  /**
   * Container of the cover; only its reference is held, and nothing in this class writes a bean
   * value to it.
   */
  @NonNull
  public final AutoRelativeLayout arlCover;

  /**
   * Only the reference is held here; this class does not set the image or its visibility.
   */
  @NonNull
  public final ImageView ivAudioBook;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOfficialBook;

  @NonNull
  public final TextView tvName;

  /**
   * No bean field is bound to this text view in this class.
   */
  @NonNull
  public final TextView tvNew;

  /**
   * Holds the bean given to setBean; null until one is set.
   */
  @Bindable
  protected TeacherIntroEntity.TeacherWritingBean mBean;

  /**
   * The argument order must match the order in which the subclass passes the mapped views;
   * swapping two ImageView arguments would compile but wire the wrong views.
   */
  protected ItemTeacherBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout arlCover,
      ImageView ivAudioBook,
      ImageView ivCover,
      ImageView ivOfficialBook,
      TextView tvName,
      TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlCover = arlCover;
    this.ivAudioBook = ivAudioBook;
    this.ivCover = ivCover;
    this.ivOfficialBook = ivOfficialBook;
    this.tvName = tvName;
    this.tvNew = tvNew;
  }

  public abstract void setBean(@Nullable TeacherIntroEntity.TeacherWritingBean Bean);

  @Nullable
  public TeacherIntroEntity.TeacherWritingBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTeacherBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a fresh inflation; with attachToRoot false the row is not added to
    // root.
    return ViewDataBinding.<ItemTeacherBookBinding>inflateInternal(inflater, R.layout.item_teacher_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a parent view.
    return ViewDataBinding.<ItemTeacherBookBinding>inflateInternal(inflater, R.layout.item_teacher_book, null, false, component);
  }

  public static ItemTeacherBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_teacher_book.
    return (ItemTeacherBookBinding)bind(component, view, R.layout.item_teacher_book);
  }
}
