/*
 * Exposes the views of the act_zhuzi_detail layout as final fields and carries one bindable
 * ZhuZiDetailBean. Static factories inflate that layout or bind a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil's default one and delegate, so every
 * factory ends in inflateInternal or the base bind with R.layout.act_zhuzi_detail. The concrete
 * subclass implements setBean and decides how the bean reaches the banner image, avatar and text
 * views, and getBean returns the last value stored.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean;
import com.meltarel.naochanle_android.widgets.BanSlideListView;
import com.meltarel.naochanle_android.widgets.IOSScrollView;

public abstract class ActZhuziDetailBinding extends ViewDataBinding {
    @Bindable
    protected ZhuZiDetailBean mBean;
    @NonNull
    public final ImageView ivBannerImg;
    @NonNull
    public final ImageView ivTeacherAvatar;
    @NonNull
    public final BanSlideListView listview;
    @NonNull
    public final AutoRelativeLayout rlTeacherChatRoom;
    @NonNull
    public final IOSScrollView scrollView;
    @NonNull
    public final TextView tvChatRoom;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvIntroTitle;
    @NonNull
    public final TextView tvTeacherDesc;
    @NonNull
    public final TextView tvTeacherName;
    @NonNull
    public final TextView tvTeacherTitle;
    @NonNull
    public final TextView tvTopicTitle;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final WebView webview;

    /**
     * Each argument is cast by the subclass from a fixed slot of the mapped view array. Several
     * arguments share the TextView type, so reordering them would compile but bind the wrong
     * views.
     */
    protected ActZhuziDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivBannerImg, ImageView ivTeacherAvatar, BanSlideListView listview,
                                    AutoRelativeLayout rlTeacherChatRoom, IOSScrollView scrollView,
                                    TextView tvChatRoom, TextView tvCountDown, TextView tvIntroTitle,
                                    TextView tvTeacherDesc, TextView tvTeacherName, TextView tvTeacherTitle,
                                    TextView tvTopicTitle, View viewDivider, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBannerImg = ivBannerImg;
        this.ivTeacherAvatar = ivTeacherAvatar;
        this.listview = listview;
        this.rlTeacherChatRoom = rlTeacherChatRoom;
        this.scrollView = scrollView;
        this.tvChatRoom = tvChatRoom;
        this.tvCountDown = tvCountDown;
        this.tvIntroTitle = tvIntroTitle;
        this.tvTeacherDesc = tvTeacherDesc;
        this.tvTeacherName = tvTeacherName;
        this.tvTeacherTitle = tvTeacherTitle;
        this.tvTopicTitle = tvTopicTitle;
        this.viewDivider = viewDivider;
        this.webview = webview;
    }

    /**
     * Inflates act_zhuzi_detail; as with LayoutInflater, attachToRoot decides whether the tree is
     * added to root or root only supplies layout parameters.
     */
    public static ActZhuziDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component on so its binding adapters are used when this instance applies its
     * bindings.
     */
    @Deprecated
    public static ActZhuziDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_zhuzi_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must attach the returned root view itself.
     */
    public static ActZhuziDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false so the layout is inflated detached.
     */
    @Deprecated
    public static ActZhuziDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActZhuziDetailBinding>inflateInternal(inflater, R.layout.act_zhuzi_detail, null, false, component);
    }

    /**
     * Expects a view inflated from act_zhuzi_detail and uses the default component.
     */
    public static ActZhuziDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActZhuziDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library maps R.layout.act_zhuzi_detail to a subclass of this
        // type.
        return (ActZhuziDetailBinding) bind(component, view, R.layout.act_zhuzi_detail);
    }

    /**
     * Implemented by the subclass, which also flags the change and schedules the views to be
     * refreshed.
     */
    public abstract void setBean(@Nullable ZhuZiDetailBean Bean);

    @Nullable
    public ZhuZiDetailBean getBean() {
        return mBean;
    }
}
