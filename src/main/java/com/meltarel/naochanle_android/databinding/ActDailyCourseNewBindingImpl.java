/*
 * Binds the daily-course layout's views to a LivePlayBackEntity bean. The constructor maps the
 * inflated tree into a seven-slot array, keeps typed references, clears their tags and schedules a
 * first rebind. The bean can be stored through setVariable or setBean, but executeBindings only
 * clears the dirty flags, so no view is written from it. Reads and writes of the dirty-flag word
 * are guarded by synchronizing on the binding instance.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.uikit.R;

public class ActDailyCourseNewBindingImpl extends ActDailyCourseNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression are registered here so mapBindings puts
        // each one at its slot. Slots 0 to 3 hold the root and the tagged views read in the
        // private constructor.
        sViewsWithIds.put(R.id.coor_root, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CollapsingToolbarLayout mboundView2;

    public ActDailyCourseNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be the highest slot index plus one, because the private constructor
        // reads bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActDailyCourseNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, and onFieldChange returns false in any case.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.appbar.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass so the binding starts out bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit for an invalidation with no new variable. Any nonzero
                // value makes hasPendingBindings report true.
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
        // Variable id 1 is the bean. Any other id returns false to report that it was not handled.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.LivePlayBackEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.LivePlayBackEntity Bean) {
        // Only stores the reference here. No dirty bit is set and no rebind is requested.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the bean. Clearing the flags is what ends the pending state
            // seen by hasPendingBindings.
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
