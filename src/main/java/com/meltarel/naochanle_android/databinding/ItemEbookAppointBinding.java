/*
 * Declares the views of the ebook appointment row and its bindable BookDetailEntity, along with
 * static factories that inflate R.layout.item_ebook_appoint or bind an existing view of it. The
 * subclass passes the mapped views to the constructor and implements setBean, and getBean returns
 * the stored bean. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated ones, which call inflateInternal or bind.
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
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView;

public abstract class ItemEbookAppointBinding extends ViewDataBinding {
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout allBook;
    @NonNull
    public final ImageView ivItemDireBookBuy;
    @NonNull
    public final RoundImageView ivItemDireBookCover;
    @NonNull
    public final ImageView ivNews;
    @NonNull
    public final TextView tvItemDireBookTeachName;
    @NonNull
    public final MediumBoldTextView tvItemDireBookTitle;
    /**
     * Holds the bean last passed to setBean; it is null until one is set.
     */
    @Bindable
    protected com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity mBean;

    /**
     * The subclass passes 0 for _localFieldCount, since it observes no fields.
     */
    protected ItemEbookAppointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.autolayout.AutoLinearLayout allBook
        , ImageView ivItemDireBookBuy
        , RoundImageView ivItemDireBookCover
        , ImageView ivNews
        , TextView tvItemDireBookTeachName
        , MediumBoldTextView tvItemDireBookTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allBook = allBook;
        this.ivItemDireBookBuy = ivItemDireBookBuy;
        this.ivItemDireBookCover = ivItemDireBookCover;
        this.ivNews = ivNews;
        this.tvItemDireBookTeachName = tvItemDireBookTeachName;
        this.tvItemDireBookTitle = tvItemDireBookTitle;
    }
    public abstract void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity Bean);
    @Nullable
    public com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity getBean() {
        return mBean;
    }
    @NonNull
    public static ItemEbookAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEbookAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEbookAppointBinding>inflateInternal(inflater, R.layout.item_ebook_appoint, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEbookAppointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEbookAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEbookAppointBinding>inflateInternal(inflater, R.layout.item_ebook_appoint, null, false, component);
    }
    @NonNull
    public static ItemEbookAppointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEbookAppointBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, and component may be null.
        return (ItemEbookAppointBinding)bind(component, view, R.layout.item_ebook_appoint);
    }
}
