/*
 * Declares the typed view holder for the item_zhuzi_votelist layout: it exposes the row's views as
 * public final fields and keeps the current ZhuziVoteBean. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with that layout ID, and those without a
 * component use DataBindingUtil's default component.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean;

public abstract class ItemZhuziVotelistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivVoteStatus;
    @NonNull
    public final RadioButton rbSubscribe;
    @NonNull
    public final AutoRelativeLayout rlVoteImg;
    @NonNull
    public final AutoLinearLayout rlVoteTitile;
    @NonNull
    public final TextView showVoteRules;
    @NonNull
    public final TextView tvDoVote;
    @NonNull
    public final TextView tvVoteDesc;
    @NonNull
    public final TextView tvVoteTitle;
    @NonNull
    public final View viewDivider;

    /**
     * Held for getBean; the views read it in the subclass's binding pass, not at the moment it is
     * assigned.
     */
    @Bindable
    protected ZhuziVoteBean mBean;

    /**
     * The view arguments arrive in alphabetical field order, which differs from the slot order in
     * which the subclass finds them, so a reordered call would swap views of the same type without
     * any cast failing.
     */
    protected ItemZhuziVotelistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, ImageView ivLeft, ImageView ivVoteStatus, RadioButton rbSubscribe
        , AutoRelativeLayout rlVoteImg, AutoLinearLayout rlVoteTitile, TextView showVoteRules
        , TextView tvDoVote, TextView tvVoteDesc, TextView tvVoteTitle, View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivLeft = ivLeft;
        this.ivVoteStatus = ivVoteStatus;
        this.rbSubscribe = rbSubscribe;
        this.rlVoteImg = rlVoteImg;
        this.rlVoteTitile = rlVoteTitile;
        this.showVoteRules = showVoteRules;
        this.tvDoVote = tvDoVote;
        this.tvVoteDesc = tvVoteDesc;
        this.tvVoteTitle = tvVoteTitle;
        this.viewDivider = viewDivider;
    }
    /**
     * In ItemZhuziVotelistBindingImpl this stores the bean and schedules a rebind; title,
     * description and start time change on the next binding pass.
     */
    public abstract void setBean(@Nullable ZhuziVoteBean bean);

    @Nullable
    public ZhuziVoteBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemZhuziVotelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhuziVotelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent passed with attachToRoot false only lends layout parameters, as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemZhuziVotelistBinding>inflateInternal(inflater, R.layout.item_zhuzi_votelist, root, attachToRoot, component);
    }
    @NonNull
    public static ItemZhuziVotelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemZhuziVotelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemZhuziVotelistBinding>inflateInternal(inflater, R.layout.item_zhuzi_votelist, null, false, component);
    }
    public static ItemZhuziVotelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZhuziVotelistBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID decides which binding class is built for the view before the cast to this
        // type.
        return (ItemZhuziVotelistBinding)bind(component, view, R.layout.item_zhuzi_votelist);
    }
}
