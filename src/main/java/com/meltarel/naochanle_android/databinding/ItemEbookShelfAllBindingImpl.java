/*
 * Shows a ListBean's list name in tvItemBookListName. setBean stores the bean, sets dirty flag 0x1
 * and requests a rebind; executeBindings later takes and clears the flags under the lock and
 * copies getList_name() into the TextView. The constructor maps the three views, clears the tags
 * on the root and the name view, and calls invalidateAll so the initial rebind runs with flag 0x2.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemEbookShelfAllBindingImpl extends ItemEbookShelfAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at slot 2; the root (slot 0) and the name view
        // (slot 1) are located by their binding tags.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public ItemEbookShelfAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, name TextView and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEbookShelfAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.allBook.setTag(null);
        this.tvItemBookListName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2; because executeBindings tests the mask 0x3,
                // this still rereads the current bean.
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
        // Id 1 is the bean, the same id setBean passes to notifyPropertyChanged; any other id
        // returns false. A value that is not a ListBean fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock lets a concurrent setBean raise a new flag
            // that triggers its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanListName = null;
        com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity.ListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the name stays null and null is passed to the TextView.
                if (bean != null) {
                    // read bean.list_name
                    beanListName = bean.getList_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBookListName, beanListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
