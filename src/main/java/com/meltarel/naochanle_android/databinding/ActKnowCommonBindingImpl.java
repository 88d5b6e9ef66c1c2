/*
 * Binds the know-common layout to a two-slot view array. The constructor has mapBindings put the
 * root AutoFrameLayout in slot 0 and the LRecyclerView in slot 1, hands the recycler to the
 * parent, records this binding on the root and calls invalidateAll. One dirty-flag word holds all
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view, because no view here takes its content from the bean.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoFrameLayout;
import com.meltarel.naochanle_android.R;

public class ActKnowCommonBindingImpl extends ActKnowCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler takes slot 1 because slot 0 always holds the root view, which is why
        // mapBindings below is asked for 2 slots.
        sViewsWithIds.put(R.id.lrecyclerview, 1);
    }
    // views
    @NonNull
    private final AutoFrameLayout mboundView0;

    public ActKnowCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActKnowCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // Drops the tag the layout left on the root so that setRootTag can store this binding
        // there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class uses; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Id 1 is the only variable this layout takes; any other id returns false so the caller
        // can tell the variable was not applied here.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.know.KnowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.know.KnowBean Bean) {
        // Keeps the reference only: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
