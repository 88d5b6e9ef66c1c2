/*
 * Concrete binding for the week course detail layout. The public constructor walks the view tree
 * once through mapBindings into a 13-slot array, then the private constructor casts each slot into
 * the parent's fields and clears the tags that marked bound views. Dirty state lives in
 * mDirtyFlags and is read or written only under this object's lock. invalidateAll marks it and
 * schedules a rebind, while executeBindings resets the flags and writes nothing to the views.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ActWeekCourseDetailBindingImpl extends ActWeekCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.collaps_toolbar_layout, 4);
        sViewsWithIds.put(R.id.rl_header, 5);
        sViewsWithIds.put(R.id.iv_banner_img, 6);
        sViewsWithIds.put(R.id.tv_week_course_chart_room, 7);
        sViewsWithIds.put(R.id.all_centre, 8);
        sViewsWithIds.put(R.id.tv_week_course_lecturer, 9);
        sViewsWithIds.put(R.id.tv_week_course_time, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.tv_bale_buy, 12);
    }

    /**
     * The Toolbar has no entry in sViewsWithIds and no field in the parent, so this private field,
     * filled from slot 2, is the only reference to it.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActWeekCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActWeekCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
                , (com.zhy.autolayout.AutoLinearLayout) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (com.zhy.autolayout.AutoRelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.meltarel.naochanle_android.widgets.SlidingViewPager) bindings[11]
        );
        // mapBindings relied on these view tags; clearing them frees the tags for other use.
        this.allPayBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.clLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this same object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-everything bit; hasPendingBindings reports true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the BR id this layout uses for detailBean; any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            setDetailBean((com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity DetailBean) {
        // Only stores the reference, which getDetailBean returns; no flag changes and no rebind is
        // requested here.
        this.mDetailBean = DetailBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false after each pass.
            mDirtyFlags = 0;
        }
    }
}
