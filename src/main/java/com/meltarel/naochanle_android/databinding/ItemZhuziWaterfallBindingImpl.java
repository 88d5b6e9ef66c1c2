/*
 * Fills a waterfall item from a ZhuZiPackageBean: the cover image string goes to
 * ViewBindingAdapter.loadGroundImage for the list image, and count, description and title go to
 * three text views; the category name view is only located. setBean and invalidateAll set dirty
 * bits and request a rebind, and executeBindings takes and clears the bits under the object's lock
 * before writing all four values.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean;

public class ItemZhuziWaterfallBindingImpl extends ItemZhuziWaterfallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The category name view carries no binding tag, so it is found by ID and put in slot 5,
        // the last of the six.
        sViewsWithIds.put(R.id.tv_cat_name, 5);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemZhuziWaterfallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemZhuziWaterfallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 list image, 2 count text, 3 title, 4 description, 5 category name; the
        // base constructor takes them in its own order, so each index must stay paired with its
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The list image has its tag cleared like the text views because it too was found by a
        // binding tag; the category name, found by ID, does not.
        this.ivListImage.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((ZhuZiPackageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ZhuZiPackageBean Bean) {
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
            // Zeroing the flags inside the lock lets a setBean that lands during the writes set
            // 0x1 again and get its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanCount = null;
        java.lang.String beanCover_img = null;
        java.lang.String beanTitle = null;
        java.lang.String beanDesc = null;
        com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four values stay null and are still passed on, so the texts
                // are blanked and loadGroundImage receives null.
                if (bean != null) {
                    // read bean.count
                    beanCount = bean.getCount();
                    // read bean.cover_img
                    beanCover_img = bean.getCover_img();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so this block
            // rewrites the image and all three texts together.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadGroundImage(this.ivListImage, beanCover_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCount);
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
