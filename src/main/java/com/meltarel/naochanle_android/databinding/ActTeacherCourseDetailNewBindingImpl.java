/*
 * Moves the fields of a CourseDetailEntity into the course detail views: the course's list banner
 * url goes to the banner ImageView, and the teacher detail text is visible only when the teacher
 * data's is_exist equals 1. setBean and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later reads and clears those bits in one locked step,
 * and it updates the views when either bit was set. The constructor maps the views once and then
 * invalidates everything, so the first pass runs even before any bean is set.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActTeacherCourseDetailNewBindingImpl extends ActTeacherCourseDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes so that mapBindings places these three views at indexes 6
        // to 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.collaps_toolbar_layout, 6);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.rl_header, 7);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.viewpager, 8);
    }
    /**
     * The toolbar sits at slot 4 and is kept privately: its tag is reset, but it is not exposed as
     * a public field.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;

    public ActTeacherCourseDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all; the private constructor then casts each slot to the view type its
        // field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActTeacherCourseDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange has nothing to
        // handle; a slot whose view does not match its cast throws ClassCastException here.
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
        // Resets the tags of the mapped views to null once they have been located.
        this.allPayBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.clLayout.setTag(null);
        this.ivBannerImg.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[4];
        this.toolbar.setTag(null);
        this.tvTeacherDetail.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass so the views reflect the null-bean state before any setBean call:
        // the banner is loaded with a null url and the teacher detail is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; executeBindings treats bit 0x2 like
                // a bean change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is routed, to setBean; any other id returns false, so the caller knows the
        // value was not applied.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity Bean) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBean that lands during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerImageUrl = null;
        boolean beanTeacherDataIs_existInt1 = false;
        // Read once into a local so the whole pass works on one bean, even if setBean runs
        // meanwhile.
        com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity Bean = mBean;
        com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity.TeacherDataBean beanTeacherData = null;
        int teacherDetailVisibility = 0;
        com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity.CourseDataBean beanCourseData = null;
        int beanTeacherDataIs_exist = 0;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked, so a null bean, teacher data or course data falls
                // through to the defaults: is_exist stays 0 and the banner url stays null.
                if (Bean != null) {
                    // read bean.teacherData
                    beanTeacherData = Bean.getTeacherData();
                    // read bean.courseData
                    beanCourseData = Bean.getCourseData();
                }


                if (beanTeacherData != null) {
                    // read bean.teacherData.is_exist
                    beanTeacherDataIs_exist = beanTeacherData.getIs_exist();
                }
                if (beanCourseData != null) {
                    // read bean.courseData.list_banner
                    bannerImageUrl = beanCourseData.getList_banner();
                }


                // read bean.teacherData.is_exist == 1
                beanTeacherDataIs_existInt1 = (beanTeacherDataIs_exist) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTeacherDataIs_existInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read bean.teacherData.is_exist == 1 ? View.VISIBLE : View.GONE
                teacherDetailVisibility = beanTeacherDataIs_existInt1 ? View.VISIBLE : View.GONE;
        }
        // Example: is_exist of 1 gives View.VISIBLE; 0, 2 or missing teacher data gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner url is passed on every pass, even when it is null; how a null url is
            // handled is up to loadBigImage.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadBigImage(this.ivBannerImg, bannerImageUrl);
            this.tvTeacherDetail.setVisibility(teacherDetailVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.teacherData.is_exist == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.teacherData.is_exist == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
