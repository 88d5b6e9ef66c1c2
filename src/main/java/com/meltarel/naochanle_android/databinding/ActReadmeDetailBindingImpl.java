/*
 * Binds a TeacherSelfCourseEntity to act_readme_detail. setBean stores the entity and sets dirty
 * bit 0x1, invalidateAll sets 0x2, and each requests a rebind that runs executeBindings. That pass
 * gives the self_bg_img value to the app's ViewBindingAdapter.loadImage for the banner image, and
 * shows the teacher detail text only when getIs_exist() is 1, hiding it with GONE otherwise. Dirty
 * bits are swapped out under the object's monitor, and no entity fields are observed, so changes
 * inside a set entity appear only after another setBean or invalidateAll.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ActReadmeDetailBindingImpl extends ActReadmeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only three views are found by id, in slots 6 to 8; slots 0 to 5 come from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collaps_toolbar_layout, 6);
        sViewsWithIds.put(R.id.rl_header, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView4;

    public ActReadmeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indexes 0 to 8 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActReadmeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.meltarel.naochanle_android.widgets.SlidingViewPager) bindings[8]
            );
        this.allPayBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.clLayout.setTag(null);
        this.ivBannerImg.setTag(null);
        // The toolbar is held only so its tag can be cleared; executeBindings writes nothing to
        // it.
        this.mboundView4 = (androidx.appcompat.widget.Toolbar) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTeacherDetail.setTag(null);
        setRootTag(root);
        // The first pass runs with a null entity, so the detail text starts hidden and loadImage
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so both the image and the visibility are
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the entity and any other id returns false; a value of another type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a set right after invalidateAll shares one pass.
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
            // Copies and clears under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the entity is null, which leads to GONE below.
        int javaLangIntegerBeanGetIsExistInt1 = 0;
        java.lang.String beanSelfBgImg = null;
        com.meltarel.naochanle_android.bean.TeacherSelfCourseEntity bean = mBean;
        boolean beanIsExistInt1 = false;
        int beanIsExistInt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.getIs_exist()
                    javaLangIntegerBeanGetIsExistInt1 = bean.getIs_exist();
                    // read bean.self_bg_img
                    beanSelfBgImg = bean.getSelf_bg_img();
                }


                // read (bean.getIs_exist()) == (1)
                beanIsExistInt1 = (javaLangIntegerBeanGetIsExistInt1) == (1);
            // Bits 0x8 and 0x4 mark which branch was taken. They are set only on the local copy,
            // so mDirtyFlags is unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsExistInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (bean.getIs_exist()) == (1) ? View.VISIBLE : View.GONE
                beanIsExistInt1ViewVISIBLEViewGONE = ((beanIsExistInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass, so a null entity or a null self_bg_img reaches loadImage as a
            // null value.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadImage(this.ivBannerImg, beanSelfBgImg);
            this.tvTeacherDetail.setVisibility(beanIsExistInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.getIs_exist() == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.getIs_exist() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
