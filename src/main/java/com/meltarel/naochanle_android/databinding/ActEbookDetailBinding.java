/*
 * Declares the typed view handles and the bean slot for the ebook-detail layout, with static
 * factories that inflate or bind that layout and return the binding instance the data binding
 * library creates for it. A subclass assigns the views through the protected constructor and
 * implements setBean. getBean returns whatever was last stored in mBean. The inflate and bind
 * overloads without a component argument forward to the ones that take one, passing the default
 * component from DataBindingUtil.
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
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView;

public abstract class ActEbookDetailBinding extends ViewDataBinding {
    @NonNull
    public final AutoLinearLayout allPayBar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AutoRelativeLayout arlTeacherBtn;
    @NonNull
    public final AutoRelativeLayout arlTeacherInfo;
    @NonNull
    public final CoordinatorLayout clLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsToolbarLayout;
    @NonNull
    public final ImageView ivBannerImg;
    @NonNull
    public final ImageView ivTeacherAvatar;
    @NonNull
    public final ImageView ivTopBanner;
    @NonNull
    public final MediumBoldTextView tvTeacherName;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final SlidingViewPager viewpager;
    @Bindable
    protected BookDetailEntity mBean;

    /**
     * Each view argument is stored as-is. The subclass casts each one from its slot in the mapped
     * bindings array before passing it in.
     */
    protected ActEbookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoLinearLayout allPayBar
        , AppBarLayout appBarLayout
        , AutoRelativeLayout arlTeacherBtn
        , AutoRelativeLayout arlTeacherInfo
        , CoordinatorLayout clLayout
        , CollapsingToolbarLayout collapsToolbarLayout
        , ImageView ivBannerImg
        , ImageView ivTeacherAvatar
        , ImageView ivTopBanner
        , MediumBoldTextView tvTeacherName
        , View viewDivider
        , SlidingViewPager viewpager
    ) {
        // _localFieldCount sizes the base class's tracking of observed fields, and the subclass
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.allPayBar = allPayBar;
        this.appBarLayout = appBarLayout;
        this.arlTeacherBtn = arlTeacherBtn;
        this.arlTeacherInfo = arlTeacherInfo;
        this.clLayout = clLayout;
        this.collapsToolbarLayout = collapsToolbarLayout;
        this.ivBannerImg = ivBannerImg;
        this.ivTeacherAvatar = ivTeacherAvatar;
        this.ivTopBanner = ivTopBanner;
        this.tvTeacherName = tvTeacherName;
        this.viewDivider = viewDivider;
        this.viewpager = viewpager;
    }

    /**
     * The subclass implementation also marks the binding dirty and schedules a rebind.
     */
    public abstract void setBean(@Nullable BookDetailEntity Bean);

    @Nullable
    public BookDetailEntity getBean() {
        return mBean;
    }

    @NonNull
    public static ActEbookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEbookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.act_ebook_detail and returns the binding created for
        // its root view.
        return ViewDataBinding.<ActEbookDetailBinding>inflateInternal(inflater, R.layout.act_ebook_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActEbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEbookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<ActEbookDetailBinding>inflateInternal(inflater, R.layout.act_ebook_detail, null, false, component);
    }
    public static ActEbookDetailBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEbookDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the library can pick the binding class that matches
        // act_ebook_detail.
        return (ActEbookDetailBinding)bind(component, view, R.layout.act_ebook_detail);
    }
}
