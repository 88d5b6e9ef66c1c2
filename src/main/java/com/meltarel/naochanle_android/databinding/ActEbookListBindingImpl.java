/*
 * Binds the ebook-list layout. It maps the inflated tree into eight slots, keeps typed references,
 * and schedules an initial pass. Only the root and the pay bar have their tags cleared; the other
 * handles are found by id. setBean just stores the bean, and executeBindings only clears the dirty
 * flags, so no view content comes from the bean.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;
import com.bralarix.framework.library.R;

public class ActEbookListBindingImpl extends ActEbookListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views are placed in slots 2 to 7, after the pay bar at slot 1. The root takes
        // slot 0.
        sViewsWithIds.put(R.id.rl_common_title, 2);
        sViewsWithIds.put(R.id.iv_right_there, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.rl_header, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    @NonNull
    private final AutoRelativeLayout mboundView0;

    public ActEbookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match indices 0 to 7 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActEbookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match its entry in sViewsWithIds, because a wrong index would cast
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[2]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (com.meltarel.naochanle_android.widgets.SlidingTabLayout) bindings[5]
            , (com.meltarel.naochanle_android.widgets.SlidingViewPager) bindings[7]
            );
        // Tags are cleared only on the pay bar and the root; the id-only views keep theirs.
        this.allPayBar.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. It stays set until executeBindings runs, so
                // hasPendingBindings stays true until then.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean variable, and other ids return false.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean Bean) {
        // Stores the reference only. It neither sets a dirty bit nor requests a rebind.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression reads the bean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
