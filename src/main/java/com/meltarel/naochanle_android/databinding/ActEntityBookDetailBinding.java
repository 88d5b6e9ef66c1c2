/*
 * Declares the handles and a TopInfoBean slot for the entity-book-detail layout: pay bar, app bar,
 * collapsing toolbar, banner image and pager. Callers get an instance from the inflate or bind
 * factories, which create the binding for R.layout.act_entity_book_detail. They then supply the
 * bean with setBean and read it back with getBean. The protected constructor stores the five views
 * passed in.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

public abstract class ActEntityBookDetailBinding extends ViewDataBinding {
    @NonNull
    public final AutoLinearLayout allPayBar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsToolbarLayout;
    @NonNull
    public final ImageView ivBannerImg;
    @NonNull
    public final SlidingViewPager viewpager;
    /**
     * Holds the last bean given to setBean and is null until then.
     */
    @Bindable
    protected TopInfoBean mBean;

    protected ActEntityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoLinearLayout allPayBar
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsToolbarLayout
        , ImageView ivBannerImg
        , SlidingViewPager viewpager
    ) {
        // The local field count passed on sizes the base class's tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.allPayBar = allPayBar;
        this.appBarLayout = appBarLayout;
        this.collapsToolbarLayout = collapsToolbarLayout;
        this.ivBannerImg = ivBannerImg;
        this.viewpager = viewpager;
    }

    /**
     * A subclass implements this, and getBean reads the field it writes.
     */
    public abstract void setBean(@Nullable TopInfoBean Bean);

    @Nullable
    public TopInfoBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActEntityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that globally registered adapters are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEntityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<ActEntityBookDetailBinding>inflateInternal(inflater, R.layout.act_entity_book_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActEntityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEntityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the root view later.
        return ViewDataBinding.<ActEntityBookDetailBinding>inflateInternal(inflater, R.layout.act_entity_book_detail, null, false, component);
    }
    public static ActEntityBookDetailBinding bind(@NonNull View view) {
        // Binds an existing view of this layout rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEntityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library creates for the view.
        return (ActEntityBookDetailBinding)bind(component, view, R.layout.act_entity_book_detail);
    }
}
