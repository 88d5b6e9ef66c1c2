/*
 * Concrete binding for act_zhuzi_vote_list whose only mapped view is the AutoLinearLayout root in
 * slot 0. It stores a LivePlayBackEntity through setBean or through setVariable. It keeps a
 * dirty-flag word that construction and invalidateAll set and executeBindings clears, and
 * hasPendingBindings tests that word for nonzero.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActZhuziVoteListBindingImpl extends ActZhuziVoteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ActZhuziVoteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot only, the root; there is no id table and there are no includes, so the
        // array holds just index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActZhuziVoteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag attaches this binding to the root, so that
        // attachment is not overwritten.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, which executes once super returns, and leaves
        // a nonzero flag so a new binding reports pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the bean variable
        if (1 == variableId) {
            // A variable of any other type throws ClassCastException here; ids other than 1 return
            // false and store nothing.
            setBean((com.meltarel.naochanle_android.bean.LivePlayBackEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.LivePlayBackEntity Bean) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags is the whole update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
