/*
 * Typed handle on the act_message_list layout. It exposes the root linear layout, the sliding tab
 * strip and the view pager as final fields, and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_message_list, which return the
 * concrete subclass holding the resolved views. No bindable variable is declared, so callers only
 * read the three view fields.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;

public abstract class ActMessageListBinding extends ViewDataBinding {
    @NonNull
    public final AutoLinearLayout actMessageList;
    @NonNull
    public final SlidingTabLayout tablayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Receives views already looked up and cast by the subclass; argument order must match the
     * order the subclass passes them in.
     */
    protected ActMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoLinearLayout actMessageList, SlidingTabLayout tablayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actMessageList = actMessageList;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    /**
     * Uses the default binding component; with attachToRoot true the new hierarchy is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActMessageListBinding>inflateInternal(inflater, R.layout.act_message_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActMessageListBinding>inflateInternal(inflater, R.layout.act_message_list, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from act_message_list and wraps it with the default binding
     * component.
     */
    public static ActMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMessageListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActMessageListBinding)bind(bindingComponent, view, R.layout.act_message_list);
    }
}
