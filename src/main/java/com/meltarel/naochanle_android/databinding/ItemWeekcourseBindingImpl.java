/*
 * Concrete binding for item_weekcourse that pushes a week-course bean into the row. setBean stores
 * the bean, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the lock, reads banner_img and title from
 * the bean, and hands them to the cover loader and the title TextView. mDirtyFlags is the only
 * state shared between the setter side and the rebind pass.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWeekcourseBindingImpl extends ItemWeekcourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_news is located by id, at slot 3. The other views are found by their binding
        // tags, and executeBindings never writes to ivNews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.iv_news, 3);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public ItemWeekcourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills: root 0, cover 1, title 2 and the news image
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeekcourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers: 1 is the cover, 3 the news image and 2 the
        // title, in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then stores this
        // binding on the root.
        this.ivCover.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first binding pass runs even if no bean is ever set, sending null
        // to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x3 mask in executeBindings accepts either bit, so
                // a pending bean change is still covered.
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
        // Only variable id 1 is accepted, and it is routed to setBean. Any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherWeekCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherWeekCourse Bean) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings reads whichever bean is current when it runs.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBean arriving during this pass raises a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherWeekCourse bean = mBean;
        java.lang.String beanBannerImg = null;
        java.lang.String beanTitle = null;

        // After setBean alone the flags are 0x1, and after the constructor they are 0x2; either
        // passes the 0x3 test. With a null bean both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.banner_img
                    beanBannerImg = bean.getBanner_img();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCoverImage(this.ivCover, beanBannerImg);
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
