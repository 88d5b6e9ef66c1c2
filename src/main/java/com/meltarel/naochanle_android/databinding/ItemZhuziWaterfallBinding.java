/*
 * Declares the typed view holder for the item_zhuzi_waterfall layout, exposing four of its views
 * and keeping the current ZhuZiPackageBean. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout ID, and those without a component
 * argument supply DataBindingUtil's default component.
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
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean;

public abstract class ItemZhuziWaterfallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivListImage;
    @NonNull
    public final TextView tvCatName;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;

    /**
     * Read back by getBean; the subclass's binding pass reads it to fill the texts and the image.
     */
    @Bindable
    protected ZhuZiPackageBean mBean;

    protected ItemZhuziWaterfallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivListImage, TextView tvCatName, TextView tvDes, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivListImage = ivListImage;
        this.tvCatName = tvCatName;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }
    /**
     * In ItemZhuziWaterfallBindingImpl this stores the bean and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setBean(@Nullable ZhuZiPackageBean bean);

    @Nullable
    public ZhuZiPackageBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemZhuziWaterfallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhuziWaterfallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate, so a parent with attachToRoot
        // false only lends layout parameters.
        return ViewDataBinding.<ItemZhuziWaterfallBinding>inflateInternal(inflater, R.layout.item_zhuzi_waterfall, root, attachToRoot, component);
    }
    @NonNull
    public static ItemZhuziWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhuziWaterfallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemZhuziWaterfallBinding>inflateInternal(inflater, R.layout.item_zhuzi_waterfall, null, false, component);
    }
    public static ItemZhuziWaterfallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZhuziWaterfallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects the binding class built for the view before it is cast to this
        // type.
        return (ItemZhuziWaterfallBinding)bind(component, view, R.layout.item_zhuzi_waterfall);
    }
}
