/*
 * Declares the ebook row's views and a bindable MediaDataBean, with static factories that inflate
 * R.layout.item_ebook or bind an existing view of it. The subclass supplies the five views through
 * the constructor and implements setBean, and getBean returns the stored bean. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public abstract class ItemEbookBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivNews;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;
    /**
     * Set through the subclass's setBean and returned by getBean; it is null until a bean is
     * stored.
     */
    @Bindable
    protected com.meltarel.naochanle_android.bean.know.MediaDataBean mBean;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected ItemEbookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , ImageView ivNews
        , TextView tvIntroduce
        , TextView tvTitle
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivNews = ivNews;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
    public abstract void setBean(@Nullable com.meltarel.naochanle_android.bean.know.MediaDataBean Bean);
    @Nullable
    public com.meltarel.naochanle_android.bean.know.MediaDataBean getBean() {
        return mBean;
    }
    @NonNull
    public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEbookBinding>inflateInternal(inflater, R.layout.item_ebook, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEbookBinding>inflateInternal(inflater, R.layout.item_ebook, null, false, component);
    }
    @NonNull
    public static ItemEbookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEbookBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type, and component may be null.
        return (ItemEbookBinding)bind(component, view, R.layout.item_ebook);
    }
}
