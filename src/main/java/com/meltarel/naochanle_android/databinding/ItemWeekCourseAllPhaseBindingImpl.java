/*
 * Fills a week-course phase row from a PeriodsBean with the period title, cover image, title and a
 * teacher line that puts a fixed label before the teacher name. Views come from binding tags into
 * a five-slot array. setBean records the bean, sets a dirty bit and requests a rebind.
 * executeBindings, run later, reads the bean once, writes the three texts and hands the image
 * string to the project's loadCoverImage adapter.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

public class ItemWeekCourseAllPhaseBindingImpl extends ItemWeekCourseAllPhaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is reached by binding tag and none by id.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;

    public ItemWeekCourseAllPhaseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 5 slots: the root, the cover, the title, the description and the private
        // period-title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeekCourseAllPhaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the cover image, slot 2 the title and slot 3 the description; slot 4
        // stays in a private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDes.setTag(null);
        this.tvSelfTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, dropping any earlier bits.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted id; a non-PeriodsBean value throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2, so the first bind still covers everything.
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
            // Clearing while holding the lock lets a concurrent setBean set a new bit that
            // survives this pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTeacher_name = null;
        com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean bean = mBean;
        java.lang.String javaLangStringPeriod_title = null;
        java.lang.String beanShop_img = null;
        java.lang.String beanTitle = null;
        java.lang.String beanTeacher_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.period_title
                    javaLangStringPeriod_title = bean.getPeriod_title();
                    // read bean.shop_img
                    beanShop_img = bean.getShop_img();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.teacher_name
                    beanTeacher_name = bean.getTeacher_name();
                }


                // Built whenever the mask passes, even with a null bean or a null name: Java
                // concatenation then gives the label followed by the text null, while a name such
                // as X gives the label followed by X.
                javaLangStringTeacher_name = ("主讲人：") + (beanTeacher_name);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string, which may be null, is passed to the project's own adapter, and
            // that adapter decides how to handle null.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCoverImage(this.ivCover, beanShop_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringPeriod_title);
            // The description view shows the teacher line, not any bean description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, javaLangStringTeacher_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
