/*
 * Binds the entity book list layout and writes bean data to a view. setBean stores the
 * TopInfoBean, marks bit 0 dirty, announces property 1 and requests a rebind. executeBindings then
 * loads the bean's new top banner into the header cover image. invalidateAll marks bit 1 instead,
 * so the first pass after construction also loads the image, passing null when no bean is set yet.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;

public class ActEntityBookListBindingImpl extends ActEntityBookListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arl_content, 2);
        sViewsWithIds.put(R.id.entity_book_head, 3);
        sViewsWithIds.put(R.id.tv_intro, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.vp_entity_book_page, 6);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public ActEntityBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed because the highest index used is 6, the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActEntityBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[2]
            , (com.meltarel.naochanle_android.widgets.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.meltarel.naochanle_android.widgets.AutoHeightViewPager) bindings[6]
            );
        // Only the cover image and root have their lookup tags cleared. The id-mapped views are
        // left as they are.
        this.ivBookHeadCover.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 records a bean change. It is ORed in so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property id 1 before the rebind is
        // queued.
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
            // Reads and clears the flags under one lock. A setBean that runs during the pass sets
            // a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNewTopBanner = null;
        com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean bean = mBean;

        // The 0x3 mask covers both bits. Flags are 0x1 after setBean, 0x2 after invalidateAll and
        // 0x3 if both happen before a pass; any of these reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves beanNewTopBanner null, and that null is still passed to
                // loadImage.
                if (bean != null) {
                    // read bean.new_top_banner
                    beanNewTopBanner = bean.getNew_top_banner();
                }

                com.meltarel.naochanle_android.util.ViewBindingAdapter.loadImage(this.ivBookHeadCover, beanNewTopBanner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
