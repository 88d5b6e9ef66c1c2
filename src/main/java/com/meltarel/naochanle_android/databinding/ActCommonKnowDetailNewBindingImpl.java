/*
 * Fills in the know-detail binding: it resolves eight views from the root, passes six of them to
 * the parent type and keeps the other two locally, then loads the bean's banner image into
 * ivBannerImg. setDetailBean stores the bean, raises bit 0, notifies property id 2 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock. If bit 0 or bit 1 was
 * set, it reads getBanner_img (null when there is no bean) and passes it to
 * ViewBindingAdapter.loadImage. invalidateAll sets bit 1, so loadImage runs again even when the
 * bean is unchanged.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ActCommonKnowDetailNewBindingImpl extends ActCommonKnowDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The collapsing toolbar layout and the pager are found by id into slots 6 and 7, which is
        // why the array below has eight slots.
        sViewsWithIds.put(R.id.collaps_toolbar_layout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView4;

    public ActCommonKnowDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActCommonKnowDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the mapping: 5 is the pay bar, 2 the app bar, 1 the coordinator,
        // 3 the banner image, and 6 and 7 the id-mapped views; slots 0 and 4 are kept as local
        // fields.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.meltarel.naochanle_android.widgets.SlidingViewPager) bindings[7]
            );
        // Tags are cleared on the views taken from numbered slots; the id-mapped toolbar layout
        // and pager are left as they are.
        this.allPayBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.clLayout.setTag(null);
        this.ivBannerImg.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.Toolbar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bit 0 with bit 1; both fall
                // under the 0x3 mask, so the image still rebinds.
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
        // Id 2 is the detail bean, the same id that setDetailBean passes to notifyPropertyChanged.
        if (2 == variableId) {
            setDetailBean((com.meltarel.naochanle_android.bean.know.KnowDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.meltarel.naochanle_android.bean.know.KnowDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            // OR keeps a pending bit 1 from invalidateAll, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltarel.naochanle_android.bean.know.KnowDetailBean detailBean = mDetailBean;
        java.lang.String detailBeanBanner_img = null;

        // The mask 0x3 covers both bits; after only setDetailBean the flags are 0x1, and 0x1 & 0x3
        // = 1, so the image is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the url stays null, and loadImage below is still called with
                // null.
                if (detailBean != null) {
                    // read detailBean.banner_img
                    detailBeanBanner_img = detailBean.getBanner_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read above, so the view gets exactly the value read
            // in this pass.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadImage(this.ivBannerImg, detailBeanBanner_img);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
