/*
 * Maps the week course layout into a two-slot array, with the root linear layout at index 0 and
 * the recycler view at index 1, and passes the recycler view to the parent. setBean only stores
 * the entity, so a bind pass does nothing but clear the dirty flags that invalidateAll set in the
 * constructor.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActWeekCourseBindingImpl extends ActWeekCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by its id and placed in slot 1.
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.lrecyclerview, 1);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout linearLayout;

    public ActWeekCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActWeekCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            );
        this.linearLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Only the root has its tag reset; the recycler view was located through the id table.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything pending, so hasPendingBindings reports true until
                // executeBindings clears the flags.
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
        // Id 1 is routed to setBean; any other id is rejected with false.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.weekcourse.LastestWeekCourseEntity Bean) {
        // Stores the value only; no flag is set and no rebind follows.
        this.mBean = Bean;
    }

    @Override
    protected void executeBindings() {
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
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
