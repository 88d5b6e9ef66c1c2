/*
 * Carries an InviteListEntity.ListsBean into the invite row. setBean stores the bean and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. When the rebind runs,
 * executeBindings takes and clears the flags under the lock and reads avatar and nickname from the
 * bean if it is not null. It then hands the avatar to ViewBindingAdapter.loadCricleImage and the
 * nickname to TextViewBindingAdapter.setText. Both views are found through the binding expressions
 * on them rather than by id, which is why sViewsWithIds is null.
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
 * Implementation for item_my_invite_list: ivAvatar from bean.avatar, tvNickname from bean.nickname.
 */
public class ItemMyInviteListBindingImpl extends ItemMyInviteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ItemMyInviteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: root at 0, avatar at 1, nickname at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyInviteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Forces a first rebind so the views are filled even if setBean is never called; in that
        // case both receive null.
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
        // Only BR.bean is accepted, and any other id returns false with nothing changed. Under
        // BR.bean, a value of another type fails the cast with ClassCastException.
        if (com.meltarel.naochanle_android.BR.bean == variableId) {
            setBean((com.meltarel.naochanle_android.bean.InviteListEntity.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.InviteListEntity.ListsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules the rebind that actually
        // updates the views.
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
        java.lang.String beanAvatar = null;
        java.lang.String beanNickname = null;
        com.meltarel.naochanle_android.bean.InviteListEntity.ListsBean bean = mBean;

        // Mask 0x3 covers both flags: setBean sets 0x1 and invalidateAll sets 0x2, so either one
        // leads to a reread. For example, after setBean alone, 0x1 & 0x3 = 0x1, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both values stay null, and null is passed to both views instead
                // of keeping the previous bean's values.
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCricleImage(this.ivAvatar, beanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanNickname);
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
