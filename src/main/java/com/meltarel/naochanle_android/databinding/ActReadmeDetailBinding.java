/*
 * Declares the binding for the act_readme_detail layout. It holds final references to eight of its
 * views and a bindable TeacherSelfCourseEntity, plus static factories that inflate the layout or
 * attach to an existing view. All factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_readme_detail. The concrete subclass implements setBean and the pass that pushes
 * entity values into the banner image and the teacher detail text.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

public abstract class ActReadmeDetailBinding extends ViewDataBinding {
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
  public final AutoRelativeLayout rlHeader;

  @NonNull
  public final TextView tvTeacherDetail;

  @NonNull
  public final SlidingViewPager viewpager;

  /**
   * Current entity, returned by getBean and read by the subclass while binding. In the shown code
   * only setBean assigns it, so it stays null until that call.
   */
  @Bindable
  protected TeacherSelfCourseEntity mBean;

  /**
   * Takes the views the subclass has located, in its argument order, and forwards the component,
   * root and local field count to ViewDataBinding.
   */
  protected ActReadmeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout allPayBar, AppBarLayout appBarLayout, CoordinatorLayout clLayout,
      CollapsingToolbarLayout collapsToolbarLayout, ImageView ivBannerImg,
      AutoRelativeLayout rlHeader, TextView tvTeacherDetail, SlidingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPayBar = allPayBar;
    this.appBarLayout = appBarLayout;
    this.clLayout = clLayout;
    this.collapsToolbarLayout = collapsToolbarLayout;
    this.ivBannerImg = ivBannerImg;
    this.rlHeader = rlHeader;
    this.tvTeacherDetail = tvTeacherDetail;
    this.viewpager = viewpager;
  }

  public abstract void setBean(@Nullable TeacherSelfCourseEntity bean);

  @Nullable
  public TeacherSelfCourseEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActReadmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReadmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_readme_detail under root, adds the result to root only when attachToRoot is
    // true, and casts the binding to this type.
    return ViewDataBinding.<ActReadmeDetailBinding>inflateInternal(inflater, R.layout.act_readme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActReadmeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReadmeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, without parent layout
    // params.
    return ViewDataBinding.<ActReadmeDetailBinding>inflateInternal(inflater, R.layout.act_readme_detail, null, false, component);
  }

  public static ActReadmeDetailBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReadmeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an act_readme_detail layout, because that layout id is passed
    // to bind with it.
    return (ActReadmeDetailBinding)bind(component, view, R.layout.act_readme_detail);
  }
}
