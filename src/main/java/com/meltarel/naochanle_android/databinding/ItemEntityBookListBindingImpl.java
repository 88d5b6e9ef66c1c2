/*
 * Binds the item_entity_book_list row: the constructor maps the root and six views found by id
 * into a seven-slot array and passes them to the superclass in its parameter order, not in index
 * order. setBean stores the BookDetailEntity without marking anything dirty or requesting a
 * rebind, and executeBindings writes to no view, so nothing in this class puts bean data into the
 * views.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

/**
 * Implementation for item_entity_book_list; all child views are found by id and none is bound to the bean.
 */
public class ItemEntityBookListBindingImpl extends ItemEntityBookListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_item_dire_book_cover, 1);
        sViewsWithIds.put(R.id.iv_news, 2);
        sViewsWithIds.put(R.id.tv_item_dire_book_title, 3);
        sViewsWithIds.put(R.id.tv_item_dire_book_list_name, 4);
        sViewsWithIds.put(R.id.tv_item_dire_book_teach_name, 5);
        sViewsWithIds.put(R.id.iv_item_dire_book_buy, 6);
    }
    // views

    public ItemEntityBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, and indexes 1 to 6 come from the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEntityBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.meltarel.naochanle_android.widgets.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView) bindings[3]
            );
        // allBook receives slot 0, the root, so this clears the root's binding tag.
        this.allBook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping; this class never sets the
                // bean bit 0x1.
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
        // Only the bean variable id is accepted; any other id returns false, so the caller knows
        // the value was not taken.
        if (com.meltarel.naochanle_android.BR.bean == variableId) {
            setBean((com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity Bean) {
        // Stores the reference only; with no dirty bit and no rebind request, setting a new bean
        // does not by itself trigger executeBindings.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is the whole pass here, as no views are
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
