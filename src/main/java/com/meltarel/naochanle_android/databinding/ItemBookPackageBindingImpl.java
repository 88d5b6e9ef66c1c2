/*
 * Binds a BookListBean to the item_book_package views. The constructor maps the view tree into an
 * 8-slot array, passes five views to ItemBookPackageBinding, and keeps the title and description
 * text views privately. setBean marks bit 0x1 and requests a rebind. executeBindings snapshots the
 * flags under the lock, reads list_name, list_img and desc from the bean, and writes them to the
 * title, cover and description views.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemBookPackageBindingImpl extends ItemBookPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take slots 4 to 7. Slots 0 to 3 hold the root, title, cover and
        // description, whose binding tags the constructor clears.
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.iv_pre_online, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descView;

    public ItemBookPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBookPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ItemBookPackageBinding's constructor: cover from slot 2, pre-online image
        // from 6, title layout from 4, count text from 7, divider from 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.ivCover.setTag(null);
        this.rootView = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // The title and description views have no public field in the base type, so they are kept
        // here. They are two of the three views this class writes.
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        setRootTag(root);
        // Sets only the whole-layout bit 0x2, so the first pass writes all three views even while
        // mBean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit with 0x2. This is enough because the pass checks 0x3
                // as a whole.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while either bit remains after the last pass cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1. It returns false for anything else so the caller can tell
        // the layout lacks that variable.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.db.bean.BookListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.db.bean.BookListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The rebind request that follows schedules the
            // pass that consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so views refresh only through setBean or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a concurrent setBean from slipping between the
        // two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanList_name = null;
        java.lang.String beanList_img = null;
        com.meltarel.naochanle_android.db.bean.BookListBean bean = mBean;
        java.lang.String beanDesc = null;

        // Example: flags 0x2 & 0x3 = 0x2 and flags 0x1 & 0x3 = 0x1. Both are non-zero, so the bean
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the title, description and image all receive null.
                if (bean != null) {
                    // read bean.list_name
                    beanList_name = bean.getList_name();
                    // read bean.list_img
                    beanList_img = bean.getList_img();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the app's loadGroundImage adapter, and the texts through the
            // library's TextView adapter.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadGroundImage(this.ivCover, beanList_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanList_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, beanDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
