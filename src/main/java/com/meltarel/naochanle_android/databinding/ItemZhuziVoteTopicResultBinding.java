/*
 * Declares the typed view holder for the item_zhuzi_vote_topic_result layout: it keeps the cover
 * image view and the current option bean. Each static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or bind with that layout ID, and the overloads without a
 * component pass DataBindingUtil's default component.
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

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean;

public abstract class ItemZhuziVoteTopicResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    /**
     * Written by setBean in a subclass; getBean returns it unchanged, so it reads null until a
     * bean has been set.
     */
    @Bindable
    protected ZhuziVoteBean.OptionsBean mBean;

    protected ItemZhuziVoteTopicResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }
    /**
     * In ItemZhuziVoteTopicResultBindingImpl this stores the bean, marks it dirty and schedules a
     * rebind, so the views change on the next binding pass rather than during this call.
     */
    public abstract void setBean(@Nullable ZhuziVoteBean.OptionsBean bean);

    @Nullable
    public ZhuziVoteBean.OptionsBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemZhuziVoteTopicResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhuziVoteTopicResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: a parent given with attachToRoot
        // false only supplies layout parameters.
        return ViewDataBinding.<ItemZhuziVoteTopicResultBinding>inflateInternal(inflater, R.layout.item_zhuzi_vote_topic_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemZhuziVoteTopicResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhuziVoteTopicResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemZhuziVoteTopicResultBinding>inflateInternal(inflater, R.layout.item_zhuzi_vote_topic_result, null, false, component);
    }
    public static ItemZhuziVoteTopicResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZhuziVoteTopicResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects which binding class is built for the view, and the result is cast
        // to this type.
        return (ItemZhuziVoteTopicResultBinding)bind(component, view, R.layout.item_zhuzi_vote_topic_result);
    }
}
