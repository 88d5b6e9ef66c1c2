/*
 * Declares the typed holder for the act_calendar layout. Its fields expose the content layout, the
 * next and previous arrow images and a ViewPager for calendar cards, and mBean holds a
 * CalendarBean. The inflate and bind overloads resolve through R.layout.act_calendar; those
 * without a component argument pass DataBindingUtil's default component. The fields give callers
 * direct view access, and setBean is left for the subclass to implement.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.know.CalendarBean;

public abstract class ActCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout arlContent;

  @NonNull
  public final ImageView ivCalendarNext;

  @NonNull
  public final ImageView ivCalendarPre;

  @NonNull
  public final ViewPager vpCalendarCard;

  /**
   * Set by the subclass's setBean. The getter below returns it, or null if it was never set.
   */
  @Bindable
  protected CalendarBean mBean;

  protected ActCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout arlContent, ImageView ivCalendarNext, ImageView ivCalendarPre,
      ViewPager vpCalendarCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlContent = arlContent;
    this.ivCalendarNext = ivCalendarNext;
    this.ivCalendarPre = ivCalendarPre;
    this.vpCalendarCard = vpCalendarCard;
  }

  /**
   * The subclass only stores the bean, and no view in the layout reads from it.
   */
  public abstract void setBean(@Nullable CalendarBean Bean);

  @Nullable
  public CalendarBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new tree is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCalendarBinding>inflateInternal(inflater, R.layout.act_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActCalendarBinding>inflateInternal(inflater, R.layout.act_calendar, null, false, component);
  }

  @NonNull
  public static ActCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_calendar layout, or the cast to this type
    // fails.
    return (ActCalendarBinding)bind(component, view, R.layout.act_calendar);
  }
}
