/*
 * Binds the item_interest row so that tvName shows the bean's name. setBean records the bean, sets
 * the bean dirty bit, notifies observers and requests a rebind; executeBindings then takes the
 * flags and, when the bean bit or the invalidate-all bit is set, reads the name and writes it to
 * tvName.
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
 * Implementation for item_interest: tvName from bean.name.
 */
public class ItemInterestBindingImpl extends ItemInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the icon is found by id; the root and tvName are found through their binding tags,
        // at slots 0 and 1.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    // views

    public ItemInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.allItem.setTag(null);
        // Resets the tags that mapBindings used to find these views.
        this.tvName.setTag(null);
        setRootTag(root);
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
        if (com.meltarel.naochanle_android.BR.bean == variableId) {
            setBean((com.meltarel.naochanle_android.bean.interest.InterestEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.interest.InterestEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees the bean has
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.meltarel.naochanle_android.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        // The bean is read once into a local, so a setBean during the pass cannot swap it between
        // the null check and the getter call.
        com.meltarel.naochanle_android.bean.interest.InterestEntity bean = mBean;

        // 0x3 covers the bean bit and the invalidate-all bit; for example, setBean leaves the
        // flags at 0x1, and 0x1 & 0x3 is 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, beanName stays null and null is passed to setText.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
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
