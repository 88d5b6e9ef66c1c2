/*
 * Declares the views of the directory book list row and its bindable BookDetailEntity, and offers
 * static factories that inflate that layout or bind an existing view of it. A subclass supplies
 * the views through the constructor and implements setBean. The non-deprecated inflate and bind
 * methods pass the default binding component to the deprecated overloads, which do the work
 * through inflateInternal or bind with R.layout.item_directory_book_list.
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
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView;

public abstract class ItemDirectoryBookListBinding extends ViewDataBinding {
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout arlBook;
    @NonNull
    public final ImageView ivListImage;
    @NonNull
    public final ImageView ivNews;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final MediumBoldTextView tvTitle;
    /**
     * Holds the bean last given to setBean and stays null until one is set; getBean returns it as
     * is.
     */
    @Bindable
    protected com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity mBean;

    /**
     * _localFieldCount is the number of observed fields the binding tracks; the subclass in this
     * document passes 0.
     */
    protected ItemDirectoryBookListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.autolayout.AutoRelativeLayout arlBook
        , ImageView ivListImage
        , ImageView ivNews
        , TextView tvDes
        , TextView tvLabel
        , TextView tvPrice
        , MediumBoldTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arlBook = arlBook;
        this.ivListImage = ivListImage;
        this.ivNews = ivNews;
        this.tvDes = tvDes;
        this.tvLabel = tvLabel;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
    public abstract void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity Bean);
    @Nullable
    public com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity getBean() {
        return mBean;
    }
    @NonNull
    public static ItemDirectoryBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDirectoryBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDirectoryBookListBinding>inflateInternal(inflater, R.layout.item_directory_book_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDirectoryBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDirectoryBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDirectoryBookListBinding>inflateInternal(inflater, R.layout.item_directory_book_list, null, false, component);
    }
    @NonNull
    public static ItemDirectoryBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDirectoryBookListBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null; the result of the base bind is cast to this type.
        return (ItemDirectoryBookListBinding)bind(component, view, R.layout.item_directory_book_list);
    }
}
