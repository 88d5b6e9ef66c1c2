/*
 * Binds the act_manager_address layout through a two-slot array. mapBindings puts the root
 * AutoLinearLayout in slot 0 and the LRecyclerView, located by id, in slot 1. The constructor
 * passes the recycler up, clears the root's layout tag, stores this binding on the root and marks
 * it dirty. The dirty word then only records whether a rebind is pending, because executeBindings
 * writes to no view and setBean only keeps the entity.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;

public class ActManagerAddressBindingImpl extends ActManagerAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler is slot 1 because slot 0 always holds the root, which is why 2 slots are
        // requested below.
        sViewsWithIds.put(R.id.lrecyclerview, 1);
    }
    // views
    @NonNull
    private final AutoLinearLayout mboundView0;

    public ActManagerAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActManagerAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit this class uses; it just marks a rebind as pending.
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
        // Only id 1, the bean, is accepted; any other id returns false.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.LivePlayBackEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.LivePlayBackEntity Bean) {
        // Stores the entity without setting a dirty bit or requesting a rebind.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the bean, so a rebind only clears the pending state checked by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
