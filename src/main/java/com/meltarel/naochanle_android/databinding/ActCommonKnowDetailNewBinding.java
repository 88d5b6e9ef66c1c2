/*
 * Declares the typed handle for the know-detail layout: six public final view references fixed at
 * construction, plus a bindable KnowDetailBean that concrete subclasses set. Callers get an
 * instance either through the static inflate overloads, which inflate
 * R.layout.act_common_know_detail_new, or through bind, which wraps an existing view of that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.know.KnowDetailBean;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

public abstract class ActCommonKnowDetailNewBinding extends ViewDataBinding {
  /**
   * The view fields are marked non-null and assigned once in the constructor, so callers can use
   * them without null checks.
   */
  @NonNull
  public final AutoLinearLayout allPayBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsToolbarLayout;

  @NonNull
  public final ImageView ivBannerImg;

  @NonNull
  public final SlidingViewPager viewpager;

  /**
   * Holds the bean passed to setDetailBean; getDetailBean returns it as stored, and it is null
   * until a bean is set.
   */
  @Bindable
  protected KnowDetailBean mDetailBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already resolved by the
   * subclass, so this constructor only stores them.
   */
  protected ActCommonKnowDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLinearLayout allPayBar, AppBarLayout appBarLayout,
      CoordinatorLayout clLayout, CollapsingToolbarLayout collapsToolbarLayout,
      ImageView ivBannerImg, SlidingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPayBar = allPayBar;
    this.appBarLayout = appBarLayout;
    this.clLayout = clLayout;
    this.collapsToolbarLayout = collapsToolbarLayout;
    this.ivBannerImg = ivBannerImg;
    this.viewpager = viewpager;
  }

  /**
   * Implementations decide how the bean reaches the views and whether a rebind follows; this type
   * only reads the bean back.
   */
  public abstract void setDetailBean(@Nullable KnowDetailBean detailBean);

  @Nullable
  public KnowDetailBean getDetailBean() {
    return mDetailBean;
  }

  @NonNull
  public static ActCommonKnowDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonKnowDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id; the cast holds only because that
    // resource is bound to this type.
    return (ActCommonKnowDetailNewBinding)ViewDataBinding.<ActCommonKnowDetailNewBinding>inflateInternal(inflater, R.layout.act_common_know_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonKnowDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCommonKnowDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view comes back detached for the caller to place.
    return (ActCommonKnowDetailNewBinding)ViewDataBinding.<ActCommonKnowDetailNewBinding>inflateInternal(inflater, R.layout.act_common_know_detail_new, null, false, component);
  }

  public static ActCommonKnowDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommonKnowDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class build the binding that belongs to this layout for
    // the given view.
    return (ActCommonKnowDetailNewBinding)bind(component, view, R.layout.act_common_know_detail_new);
  }
}
