/*
 * Fills a wallet-details row from a WalletDetailsListEntity, sending money, receive time, wallet
 * type name and balance to four text views. Every view is found by binding tag, stored in a
 * five-slot array and kept in fields. setBean and invalidateAll set bits in mDirtyFlags, guarded
 * by the lock on this, and request a rebind. executeBindings later takes and clears those bits and
 * pushes the four strings in one pass.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

public class ItemWalletDetailsListBindingImpl extends ItemWalletDetailsListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so every slot of the bindings array comes from a binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;

    public ItemWalletDetailsListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 5 slots: slot 0 is the root and slots 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWalletDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the public itemPrice; slots 1, 2 and 4 have no ids and are reachable only
        // through the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.itemPrice.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor before the
            // first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.WalletDetailsListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.meltarel.naochanle_android.bean.WalletDetailsListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a bean set before the first bind still
            // gets the full bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1, the same id setVariable accepts.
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
            // Copying and clearing under the lock means a setBean that arrives during the bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindStringBalance = null;
        java.lang.String bindStringReceive_time = null;
        java.lang.String bindStringMoney = null;
        com.meltarel.naochanle_android.bean.WalletDetailsListEntity bean = mBean;
        java.lang.String bindStringWallet_type_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, which clears every text view in the
                // row.
                if (bean != null) {
                    // read bean.balance
                    bindStringBalance = bean.getBalance();
                    // read bean.wallet_type_name
                    bindStringWallet_type_name = bean.getWallet_type_name();
                    // read bean.receive_time
                    bindStringReceive_time = bean.getReceive_time();
                    // read bean.money
                    bindStringMoney = bean.getMoney();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Money goes to itemPrice, while receive time, type name and balance fill slots 1, 2
            // and 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, bindStringMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindStringReceive_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindStringWallet_type_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindStringBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
