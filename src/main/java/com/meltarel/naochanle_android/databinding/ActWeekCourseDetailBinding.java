/*
 * Holds typed references to the views of the week course detail layout and one bindable
 * WeekCourseDetailEntity. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Each overload that takes no component fills in DataBindingUtil's
 * default component and forwards to the overload that takes one. Every path therefore ends in
 * inflateInternal or the base bind with R.layout.act_week_course_detail, and the object returned
 * is the concrete subclass the data binding library maps to that layout. Callers store the entity
 * through setDetailBean and read it back through getDetailBean.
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
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

/**
 * 课程详情
 */
public abstract class ActWeekCourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final AutoLinearLayout allCentre;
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
    public final TextView tvBaleBuy;
    @NonNull
    public final TextView tvWeekCourseChartRoom;
    @NonNull
    public final TextView tvWeekCourseLecturer;
    @NonNull
    public final TextView tvWeekCourseTime;
    @NonNull
    public final SlidingViewPager viewpager;
    @Bindable
    protected WeekCourseDetailEntity mDetailBean;

    /**
     * The view arguments arrive already cast from the subclass's mapped view array, so their order
     * must match the casts there. Two TextViews swapped would still compile but would wire the
     * wrong views. _localFieldCount goes straight to ViewDataBinding as the number of observable
     * fields it tracks.
     */
    protected ActWeekCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AutoLinearLayout allCentre, AutoLinearLayout allPayBar,
                                         AppBarLayout appBarLayout, CoordinatorLayout clLayout,
                                         CollapsingToolbarLayout collapsToolbarLayout, ImageView ivBannerImg,
                                         AutoRelativeLayout rlHeader, TextView tvBaleBuy,
                                         TextView tvWeekCourseChartRoom, TextView tvWeekCourseLecturer,
                                         TextView tvWeekCourseTime, SlidingViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCentre = allCentre;
        this.allPayBar = allPayBar;
        this.appBarLayout = appBarLayout;
        this.clLayout = clLayout;
        this.collapsToolbarLayout = collapsToolbarLayout;
        this.ivBannerImg = ivBannerImg;
        this.rlHeader = rlHeader;
        this.tvBaleBuy = tvBaleBuy;
        this.tvWeekCourseChartRoom = tvWeekCourseChartRoom;
        this.tvWeekCourseLecturer = tvWeekCourseLecturer;
        this.tvWeekCourseTime = tvWeekCourseTime;
        this.viewpager = viewpager;
    }

    /**
     * Inflates act_week_course_detail and returns its binding. As with LayoutInflater,
     * attachToRoot true adds the new tree to root, while false uses root only for layout
     * parameters.
     */
    public static ActWeekCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through to inflateInternal so binding adapters supplied by a
     * DataBindingComponent are used for this instance.
     */
    @Deprecated
    public static ActWeekCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_week_course_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    public static ActWeekCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWeekCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActWeekCourseDetailBinding>inflateInternal(inflater, R.layout.act_week_course_detail, null, false, component);
    }

    /**
     * Expects a view that was inflated from act_week_course_detail; it uses the default component
     * like the inflate overloads.
     */
    public static ActWeekCourseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWeekCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library maps R.layout.act_week_course_detail to a subclass of
        // this type.
        return (ActWeekCourseDetailBinding) bind(component, view, R.layout.act_week_course_detail);
    }

    /**
     * The concrete subclass decides whether storing the entity also marks bindings dirty; the
     * value lands in mDetailBean.
     */
    public abstract void setDetailBean(@Nullable WeekCourseDetailEntity DetailBean);

    @Nullable
    public WeekCourseDetailEntity getDetailBean() {
        return mDetailBean;
    }
}
