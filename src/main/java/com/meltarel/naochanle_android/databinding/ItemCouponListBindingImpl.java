/*
 * Binds a coupon list row to a CouponEntity. setBean stores the entity and sets flag 0x1, while
 * invalidateAll sets flag 0x2, and each then asks the data binding library for a rebind.
 * executeBindings takes and clears the flags under the object's lock; if either flag was set, it
 * copies the entity's end time, associated-products text and category name into three text views.
 * The constructor finds the row's views through mapBindings, hands most of them to the superclass,
 * and keeps the root layout and end-time view itself. It ends with invalidateAll, so the first
 * pass runs even before any bean is set.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;

public class ItemCouponListBindingImpl extends ItemCouponListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.ll_coupon, 5);
        sViewsWithIds.put(R.id.ll_discount, 6);
        sViewsWithIds.put(R.id.tv_rmb, 7);
        sViewsWithIds.put(R.id.tv_discount, 8);
        sViewsWithIds.put(R.id.tv_discount_unit, 9);
        sViewsWithIds.put(R.id.tv_cancle, 10);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvEndTime;

    public ItemCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be one past the highest slot in sViewsWithIds, which is 10; adding an
        // entry with a higher slot needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Only executeBindings uses the root layout and end-time view, so they are held here.
        // Their tags, like those of the two bound text views below, are cleared once mapBindings
        // has used them to locate the views.
        this.llRoot = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[3];
        this.tvEndTime.setTag(null);
        this.tvAssociatedProductsStr.setTag(null);
        this.tvDiscountType.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings pass writes the views even if setBean is
        // never called; with no bean they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier flags, which is enough because 0x2 alone passes
                // the 0x3 mask in executeBindings.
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
        // Id 1 is the only variable this binding accepts; any other id returns false, so the
        // caller can tell it was ignored.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.CouponEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.CouponEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 1 changed. requestRebind then schedules
        // executeBindings instead of writing the views now, so several setter calls before the
        // next pass collapse into one update.
        notifyPropertyChanged(1);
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
            // The flags are copied and zeroed under the same lock the setters use. A setBean that
            // lands while the views are being written therefore leaves a fresh flag for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanEnd_time = null;
        java.lang.String beanCategory_name = null;
        java.lang.String beanAssociated_products_str = null;
        com.meltarel.naochanle_android.bean.CouponEntity bean = mBean;

        // After setBean the flags are 0x1, and 0x1 & 0x3 = 1, so this block runs; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, and the text views are given null
                // rather than the code throwing.
                if (bean != null) {
                    // read bean.end_time
                    beanEnd_time = bean.getEnd_time();
                    // read bean.category_name
                    beanCategory_name = bean.getCategory_name();
                    // read bean.associated_products_str
                    beanAssociated_products_str = bean.getAssociated_products_str();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, beanEnd_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssociatedProductsStr, beanAssociated_products_str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountType, beanCategory_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
