/*
 * Fills a vote topic result row from one option bean: the option's name goes into a text view held
 * privately here, while the cover image is handed to the base class and left untouched. setBean
 * and invalidateAll set dirty bits and request a rebind; executeBindings copies and clears the
 * bits and writes the name when either bit is set.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;

public class ItemZhuziVoteTopicResultBindingImpl extends ItemZhuziVoteTopicResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The cover image carries no binding tag, so it is located by this ID and placed at slot
        // 2.
        sViewsWithIds.put(R.id.iv_cover, 2);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemZhuziVoteTopicResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root linear layout, 1 the tagged name text view, 2 the cover image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemZhuziVoteTopicResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; assigning instead of OR-ing loses nothing because
                // it falls inside the same 0x3 mask as the bean bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the bean; any other ID returns false so the caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean.OptionsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean.OptionsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step lets a setBean made mid-binding
            // schedule a fresh pass rather than be lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean.OptionsBean bean = mBean;

        // Example: after setBean alone the flags are 0x1, after invalidateAll 0x2; in both cases
        // the & 0x3 test is non-zero, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
