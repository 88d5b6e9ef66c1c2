/*
 * Holds typed handles for the ebook-list layout's pay bar, header controls, tab strip and pager,
 * along with a BookDetailListBean slot. It also offers static factories that inflate or bind that
 * layout. A subclass fills the handles through the protected constructor and supplies setBean.
 * getBean returns the stored mBean, which may be null. Overloads without a component delegate to
 * those that take one, passing DataBindingUtil's default component.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.widgets.SlidingTabLayout;
import com.meltarel.naochanle_android.widgets.SlidingViewPager;

public abstract class ActEbookListBinding extends ViewDataBinding {
    @NonNull
    public final AutoLinearLayout allPayBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRightThere;
    @NonNull
    public final AutoRelativeLayout rlCommonTitle;
    @NonNull
    public final AutoRelativeLayout rlHeader;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final SlidingViewPager viewpager;
    @Bindable
    protected BookDetailListBean mBean;

    /**
     * The views arrive already cast by the subclass, which takes each one from its slot in the
     * mapped bindings array.
     */
    protected ActEbookListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoLinearLayout allPayBar
        , ImageView ivBack
        , ImageView ivRightThere
        , AutoRelativeLayout rlCommonTitle
        , AutoRelativeLayout rlHeader
        , SlidingTabLayout tabLayout
        , SlidingViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPayBar = allPayBar;
        this.ivBack = ivBack;
        this.ivRightThere = ivRightThere;
        this.rlCommonTitle = rlCommonTitle;
        this.rlHeader = rlHeader;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * Abstract, so the subclass decides whether a new bean triggers a rebind.
     */
    public abstract void setBean(@Nullable BookDetailListBean Bean);

    @Nullable
    public BookDetailListBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActEbookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so globally set binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEbookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_ebook_list. When attachToRoot is false, root only supplies the
        // layout params.
        return ViewDataBinding.<ActEbookListBinding>inflateInternal(inflater, R.layout.act_ebook_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActEbookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEbookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout params until it is added
        // to a container.
        return ViewDataBinding.<ActEbookListBinding>inflateInternal(inflater, R.layout.act_ebook_list, null, false, component);
    }
    public static ActEbookListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEbookListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view.
        return (ActEbookListBinding)bind(component, view, R.layout.act_ebook_list);
    }
}
