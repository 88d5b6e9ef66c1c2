/*
 * Gives typed access to the views of the teacher detail layout, among them a player image, a cover
 * image, identity and message texts, a loading overlay and a sliding view pager, and holds a
 * LiveBackDetailEntity for it. All static inflate and bind overloads resolve against that same
 * layout and end in ViewDataBinding. The overloads without a component supply the default binding
 * component. Data goes in through setDetailBean, which the subclass implements.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.meltarel.naochanle_android.bean.LiveBackDetailEntity;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

public abstract class ActTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout allPayBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsToolbarLayout;

  @NonNull
  public final ImageView ivCoverLittle;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View llPayBar;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final AutoRelativeLayout rlHeader;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvTeacherMsg;

  @NonNull
  public final ImageView viewPlayer;

  @NonNull
  public final SlidingViewPager viewpager;

  /**
   * Null until setDetailBean stores a bean; getDetailBean returns it unchanged.
   */
  @Bindable
  protected LiveBackDetailEntity mDetailBean;

  /**
   * Takes the twelve views the subclass has already located and stores them in final fields, so
   * they cannot be replaced afterwards.
   */
  protected ActTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allPayBar, AppBarLayout appBarLayout, CoordinatorLayout clLayout,
      CollapsingToolbarLayout collapsToolbarLayout, ImageView ivCoverLittle, View llPayBar,
      RelativeLayout loading, AutoRelativeLayout rlHeader, TextView tvIdentity,
      TextView tvTeacherMsg, ImageView viewPlayer, SlidingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPayBar = allPayBar;
    this.appBarLayout = appBarLayout;
    this.clLayout = clLayout;
    this.collapsToolbarLayout = collapsToolbarLayout;
    this.ivCoverLittle = ivCoverLittle;
    this.llPayBar = llPayBar;
    this.loading = loading;
    this.rlHeader = rlHeader;
    this.tvIdentity = tvIdentity;
    this.tvTeacherMsg = tvTeacherMsg;
    this.viewPlayer = viewPlayer;
    this.viewpager = viewpager;
  }

  /**
   * The subclass shown stores the value only; it schedules no rebind.
   */
  public abstract void setDetailBean(@Nullable LiveBackDetailEntity DetailBean);

  @Nullable
  public LiveBackDetailEntity getDetailBean() {
    return mDetailBean;
  }

  /**
   * Inflates under root with the default component; attachToRoot decides whether the result is
   * added to root.
   */
  @NonNull
  public static ActTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTeacherDetailBinding>inflateInternal(inflater, com.meltarel.naochanle_android.R.layout.act_teacher_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: it passes a null root and false for attaching.
   */
  @NonNull
  public static ActTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTeacherDetailBinding>inflateInternal(inflater, com.meltarel.naochanle_android.R.layout.act_teacher_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  public static ActTeacherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Form that takes an explicit component; the result is cast to this binding type.
   */
  @Deprecated
  public static ActTeacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTeacherDetailBinding)bind(component, view, com.meltarel.naochanle_android.R.layout.act_teacher_detail);
  }
}
