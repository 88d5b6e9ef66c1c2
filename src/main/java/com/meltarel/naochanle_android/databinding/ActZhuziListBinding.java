/*
 * Gives typed access to the act_zhuzi_list layout's LRecyclerView and holds one bindable
 * LivePlayBackEntity. Its factories inflate the layout or attach to a view inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or the base bind with R.layout.act_zhuzi_list.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LivePlayBackEntity;

public abstract class ActZhuziListBinding extends ViewDataBinding {
    @NonNull
    public final LRecyclerView lrecyclerview;
    @Bindable
    protected LivePlayBackEntity mBean;

    /**
     * lrecyclerview is passed in already cast from the subclass's mapped view array.
     */
    protected ActZhuziListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LRecyclerView lrecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lrecyclerview = lrecyclerview;
    }

    /**
     * As with LayoutInflater, attachToRoot decides whether the inflated tree joins root or root
     * only supplies layout parameters.
     */
    public static ActZhuziListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhuziListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_zhuzi_list, root, attachToRoot, component);
    }

    public static ActZhuziListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhuziListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null root and false, so the caller must attach the root view.
        return ViewDataBinding.<ActZhuziListBinding>inflateInternal(inflater, R.layout.act_zhuzi_list, null, false, component);
    }

    public static ActZhuziListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from act_zhuzi_list; the cast holds because the library maps that
     * layout to a subclass of this type.
     */
    @Deprecated
    public static ActZhuziListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActZhuziListBinding) bind(component, view, R.layout.act_zhuzi_list);
    }

    /**
     * The subclass decides what storing the entity triggers; the value lands in mBean.
     */
    public abstract void setBean(@Nullable LivePlayBackEntity Bean);

    @Nullable
    public LivePlayBackEntity getBean() {
        return mBean;
    }
}
