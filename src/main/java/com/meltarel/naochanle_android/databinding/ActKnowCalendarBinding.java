/*
 * Declares the binding for the act_know_calendar layout. It exposes the content container, the
 * year, month and description texts and the audio image as final fields, plus a bindable
 * CalendarBean. The static inflate and bind overloads pass this layout id to the library. The
 * concrete subclass fills the fields from its mapped array and implements setBean.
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

public abstract class ActKnowCalendarBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, the content container below the title bar (all_content).
   */
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout allContent;

  /**
   * Holds an ImageView, not a text view, filled from slot 6 for the id tv_current_audio.
   */
  @NonNull
  public final android.widget.ImageView tvCurrentAudio;

  @NonNull
  public final android.widget.TextView tvCurrentDesc;

  /**
   * Holds the app's own LastSpacingTextView widget, filled from slot 4.
   */
  @NonNull
  public final com.meltarel.naochanle_android.widgets.LastSpacingTextView tvCurrentMonth;

  @NonNull
  public final android.widget.TextView tvCurrentYears;

  /**
   * Stays null until setBean stores a value.
   */
  @Bindable
  protected com.meltarel.naochanle_android.bean.know.CalendarBean mBean;

  /**
   * Arguments arrive in declaration order, which differs from slot order. For example,
   * tvCurrentAudio comes from slot 6 but is the second view argument.
   */
  protected ActKnowCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.autolayout.AutoLinearLayout allContent, android.widget.ImageView tvCurrentAudio,
      android.widget.TextView tvCurrentDesc,
      com.meltarel.naochanle_android.widgets.LastSpacingTextView tvCurrentMonth,
      android.widget.TextView tvCurrentYears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allContent = allContent;
    this.tvCurrentAudio = tvCurrentAudio;
    this.tvCurrentDesc = tvCurrentDesc;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCurrentYears = tvCurrentYears;
  }

  /**
   * Implementations decide whether a new bean triggers a rebind.
   */
  public abstract void setBean(@Nullable com.meltarel.naochanle_android.bean.know.CalendarBean Bean);

  @Nullable
  public com.meltarel.naochanle_android.bean.know.CalendarBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActKnowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  @NonNull
  public static ActKnowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to the given parent only when attachToRoot is true.
    return ViewDataBinding.<ActKnowCalendarBinding>inflateInternal(inflater, R.layout.act_know_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActKnowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  @NonNull
  public static ActKnowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent here means the root's XML layout params are not applied.
    return ViewDataBinding.<ActKnowCalendarBinding>inflateInternal(inflater, R.layout.act_know_calendar, null, false, component);
  }

  public static ActKnowCalendarBinding bind(@NonNull View view) {
    // The view must be the root of an inflated act_know_calendar layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   **/
  @Deprecated
  public static ActKnowCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActKnowCalendarBinding)bind(component, view, R.layout.act_know_calendar);
  }
}
