/*
 * Binds one course-list row by copying a CourseListBean's title, description and num strings into
 * three text views. The constructor maps the row's views into an index array, clears their binding
 * tags and calls invalidateAll. setBean stores the bean, sets a dirty bit and requests a rebind,
 * and executeBindings later reads the bean once and writes the views. The shared mDirtyFlags word
 * is read and written only while holding the lock on this.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import com.meltarel.naochanle_android.R;

public class ItemTeacherCourseListBindingImpl extends ItemTeacherCourseListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag go to fixed slots 4 to 6; these
        // three images receive no values from the bean.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_list_image, 4);
        sViewsWithIds.put(R.id.iv_media_type, 5);
        sViewsWithIds.put(R.id.iv_top_right_status, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public ItemTeacherCourseListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 is the size of the bindings array, slots 0 to 6, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeacherCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root and the three bound text views have their binding tags cleared; the
        // id-only images in slots 4 to 6 are left as they are.
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvMediaDuration.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value from the field
                // initializer with just the invalidate-all bit 0x2.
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
        // Id 1 is the only accepted id; any other returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.db.bean.CourseListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.meltarel.naochanle_android.db.bean.CourseListBean Bean) {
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
            mDirtyFlags = 0;
        }
        java.lang.String bindStringNum = null;
        com.meltarel.naochanle_android.db.bean.CourseListBean bean = mBean;
        java.lang.String bindStringTitle = null;
        java.lang.String bindStringDesc = null;

        // Mask 0x3 covers both bits: a fresh binding given a bean holds 0x2 | 0x1 = 0x3, and a
        // later setBean alone leaves 0x1, so either case rebinds.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null and setText clears the text views.
                if (bean != null) {
                    // read bean.num
                    bindStringNum = bean.getNum();
                    // read bean.title
                    bindStringTitle = bean.getTitle();
                    // read bean.desc
                    bindStringDesc = bean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, bindStringDesc);
            // The bean's num value is shown in the media-duration view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaDuration, bindStringNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bindStringTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
