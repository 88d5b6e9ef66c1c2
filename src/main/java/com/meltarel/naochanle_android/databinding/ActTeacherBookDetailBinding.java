/*
 * Typed holder for the views of the act_teacher_book_detail layout plus one bound
 * TeacherBookDetailBean. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes every located view to
 * the protected constructor, and it copies bean values into the views after setBean marks them
 * stale. Callers inflate or bind first, then call setBean, and reach views through the public
 * final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView;

/**
 * setBean is abstract here; the subclass that implements it also holds the dirty flags and writes
 * the bean's values into the views.
 */
public abstract class ActTeacherBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout alInfo;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSellOut;

  @NonNull
  public final ImageView ivSignBook;

  @NonNull
  public final AutoLinearLayout llCommonTitle;

  @NonNull
  public final AutoLinearLayout llStarEasy;

  @NonNull
  public final AutoLinearLayout llStarKnow;

  @NonNull
  public final AutoLinearLayout llStarOne;

  @NonNull
  public final AutoLinearLayout llStarTwo;

  @NonNull
  public final AutoLinearLayout llStock;

  @NonNull
  public final AutoRelativeLayout llTitleBg;

  @NonNull
  public final AutoRelativeLayout rlContent;

  @NonNull
  public final AutoRelativeLayout rlHeader;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so only generic View calls work on it without a cast.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final MediumBoldTextView tvBookTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvStarOne;

  @NonNull
  public final TextView tvStarTwo;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TeacherBookDetailBean mBean;

  /**
   * Receives each view already found in the inflated tree. Several parameters share a type, so a
   * swapped argument in the subclass would still compile but bind the wrong view. _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected ActTeacherBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout alInfo, AppBarLayout appBarLayout, CoordinatorLayout clLayout,
      CollapsingToolbarLayout collapsToolbarLayout, ImageView ivBack, ImageView ivCover,
      ImageView ivSellOut, ImageView ivSignBook, AutoLinearLayout llCommonTitle,
      AutoLinearLayout llStarEasy, AutoLinearLayout llStarKnow, AutoLinearLayout llStarOne,
      AutoLinearLayout llStarTwo, AutoLinearLayout llStock, AutoRelativeLayout llTitleBg,
      AutoRelativeLayout rlContent, AutoRelativeLayout rlHeader, NestedScrollView scrollView,
      View statusBarHeight, MediumBoldTextView tvBookTitle, TextView tvContent, TextView tvDesc,
      TextView tvPublishTime, TextView tvPublisher, TextView tvStarOne, TextView tvStarTwo,
      TextView tvStock, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alInfo = alInfo;
    this.appBarLayout = appBarLayout;
    this.clLayout = clLayout;
    this.collapsToolbarLayout = collapsToolbarLayout;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivSellOut = ivSellOut;
    this.ivSignBook = ivSignBook;
    this.llCommonTitle = llCommonTitle;
    this.llStarEasy = llStarEasy;
    this.llStarKnow = llStarKnow;
    this.llStarOne = llStarOne;
    this.llStarTwo = llStarTwo;
    this.llStock = llStock;
    this.llTitleBg = llTitleBg;
    this.rlContent = rlContent;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.statusBarHeight = statusBarHeight;
    this.tvBookTitle = tvBookTitle;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvPublishTime = tvPublishTime;
    this.tvPublisher = tvPublisher;
    this.tvStarOne = tvStarOne;
    this.tvStarTwo = tvStarTwo;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the bean, sets its dirty bit and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setBean(@Nullable TeacherBookDetailBean bean);

  @Nullable
  public TeacherBookDetailBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActTeacherBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates R.layout.act_teacher_book_detail, creates the concrete binding
   * registered for that layout id, and returns it typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActTeacherBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTeacherBookDetailBinding>inflateInternal(inflater, R.layout.act_teacher_book_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActTeacherBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTeacherBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTeacherBookDetailBinding>inflateInternal(inflater, R.layout.act_teacher_book_detail, null, false, component);
  }

  public static ActTeacherBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view came from act_teacher_book_detail. The layout id is what selects
   * the matching concrete class.
   */
  @Deprecated
  public static ActTeacherBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTeacherBookDetailBinding)bind(component, view, R.layout.act_teacher_book_detail);
  }
}
