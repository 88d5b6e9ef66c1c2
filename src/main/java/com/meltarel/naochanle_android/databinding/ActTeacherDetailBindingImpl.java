/*
 * Locates the teacher detail layout's views and hands them to the typed parent, keeping the root
 * frame layout and the toolbar as private fields. The detail bean is only stored: setDetailBean
 * changes no dirty flag, and executeBindings writes to no view. A bind pass therefore just clears
 * the flags that invalidateAll set. The invalidateAll call at the end of the constructor leaves
 * one pending pass, which resets the flags without touching the views.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActTeacherDetailBindingImpl extends ActTeacherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Together with slots 0 to 4, which are not listed here, this table fills the 14-slot
        // array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 maps to llPayBar.
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_pay_bar, 5);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.collaps_toolbar_layout, 6);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.rl_header, 7);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.view_player, 8);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_teacher_msg, 9);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.iv_cover_little, 10);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_identity, 11);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.viewpager, 12);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.loading, 13);
    }
    /**
     * The root view, at slot 0, kept privately.
     */
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout frameLayout;
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;

    public ActTeacherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, one more than the highest index (13) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are declared. The casts follow the parent constructor's
        // parameter order, not slot order, and a slot holding the wrong view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.meltarel.naochanle_android.widgets.SlidingViewPager) bindings[12]
            );
        // Only the views in slots 0 to 4, which are not in the id table, have their tags reset
        // here.
        this.allPayBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.clLayout.setTag(null);
        this.frameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[3];
        this.toolbar.setTag(null);
        // Registers this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which keeps hasPendingBindings true until the
                // next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is routed to setDetailBean; every other id returns false.
        if (2 == variableId) {
            setDetailBean((com.meltarel.naochanle_android.bean.LiveBackDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.meltarel.naochanle_android.bean.LiveBackDetailEntity DetailBean) {
        // No flag is set and no rebind is requested, so this call does not change
        // hasPendingBindings.
        this.mDetailBean = DetailBean;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
