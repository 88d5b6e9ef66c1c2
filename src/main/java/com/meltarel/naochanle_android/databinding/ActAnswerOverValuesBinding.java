/*
 * Declares the typed holder for the act_answer_over_values layout. Its final fields expose the
 * back, download and look buttons, the quadrant image and the scroll view, and mBean holds the
 * AnswerResultEntity shown in them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.act_answer_over_values, so
 * callers get the concrete subclass back typed as this class. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). setBean is abstract, so the subclass
 * decides how a new bean marks the views for refresh.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity;
import com.meltarel.naochanle_android.widgets.MyScrollView;

public abstract class ActAnswerOverValuesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnswerOverValuesBack;

  @NonNull
  public final Button btnAnswerOverValuesDownload;

  @NonNull
  public final Button btnAnswerOverValuesLook;

  @NonNull
  public final ImageView ivAnswerOverValuesQuadrant;

  @NonNull
  public final MyScrollView scrollview;

  /**
   * The subclass's setBean writes this field. It is null until a bean is set, and getBean returns
   * it as is.
   */
  @Bindable
  protected AnswerResultEntity mBean;

  protected ActAnswerOverValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnswerOverValuesBack, Button btnAnswerOverValuesDownload,
      Button btnAnswerOverValuesLook, ImageView ivAnswerOverValuesQuadrant,
      MyScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswerOverValuesBack = btnAnswerOverValuesBack;
    this.btnAnswerOverValuesDownload = btnAnswerOverValuesDownload;
    this.btnAnswerOverValuesLook = btnAnswerOverValuesLook;
    this.ivAnswerOverValuesQuadrant = ivAnswerOverValuesQuadrant;
    this.scrollview = scrollview;
  }

  /**
   * In the subclass the bean is stored, its dirty bit is set and a rebind is requested. Null is
   * accepted and makes the next bind pass null URL and text to the views.
   */
  public abstract void setBean(@Nullable AnswerResultEntity Bean);

  @Nullable
  public AnswerResultEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActAnswerOverValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root as a child. With a null root
    // there is no parent, so nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnswerOverValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnswerOverValuesBinding>inflateInternal(inflater, R.layout.act_answer_over_values, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnswerOverValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnswerOverValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root gets no parent to resolve its layout params
    // against and is not attached anywhere.
    return ViewDataBinding.<ActAnswerOverValuesBinding>inflateInternal(inflater, R.layout.act_answer_over_values, null, false, component);
  }

  @NonNull
  public static ActAnswerOverValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnswerOverValuesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_answer_over_values layout for the cast to this
    // type to succeed.
    return (ActAnswerOverValuesBinding)bind(component, view, R.layout.act_answer_over_values);
  }
}
