/*
 * Concrete binding for item_zhuzi_list that copies four string fields of a ZhuZiBean into the row.
 * list_img goes to the image loader, title and desc go to their TextViews, and num goes to a
 * private TextView at slot 4. setBean records the bean and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. Each request leads to executeBindings, which snapshots and clears the flags under
 * the lock before reading the bean.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemZhuziListBindingImpl extends ItemZhuziListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view here is found by its binding tag and none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemZhuziListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, title 2, description 3 and the num text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemZhuziListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as tvDes and slot 2 as tvTitle, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views; setRootTag then marks the root
        // with this binding.
        this.ivListImage.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces an initial pass through flag 0x2, so the views are written even if setBean is
        // never called.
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
        // Only variable id 1 is recognised: it goes to setBean and returns true. Any other id
        // returns false with nothing changed.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean Bean) {
        // The bean is stored before the flag is raised, so the rebind requested below reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset keep a concurrent setBean from being lost: its bit lands in the
            // fresh field and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean bean = mBean;
        java.lang.String beanNum = null;
        java.lang.String beanListImg = null;
        java.lang.String beanTitle = null;
        java.lang.String beanDesc = null;

        // Either flag qualifies: 0x1 (bean) or 0x2 (invalidate). The getters run only for a
        // non-null bean, so a null bean sends null to all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.num
                    beanNum = bean.getNum();
                    // read bean.list_img
                    beanListImg = bean.getList_img();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value goes to its own view. For example, bean.num "12" appears in the slot-4
            // text, independent of title and desc.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadGroupTypeImage(this.ivListImage, beanListImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
