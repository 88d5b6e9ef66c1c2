/*
 * Binds a season row by writing the PhasesBean's phase title into tvWeekCoursePhase; the nested
 * RecyclerView and the bottom line are mapped by id but never written here. The constructor maps
 * four views, clears binding tags and calls invalidateAll. setBean sets bit 0x1 of mDirtyFlags,
 * guarded by the lock on this, and requests a rebind. executeBindings copies and clears the flags
 * before setting the text.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import com.meltarel.naochanle_android.R;

public class ItemWeekCourseAllSeasonBindingImpl extends ItemWeekCourseAllSeasonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 2 and 3; the tagged phase text view takes slot 1.
        sViewsWithIds.put(R.id.item_recycler, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ItemWeekCourseAllSeasonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 4 slots: root, phase text, recycler and bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeekCourseAllSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views the binding writes to have their tags cleared; the id-only recycler and line
        // are left alone.
        this.tvWeekCoursePhase.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted id; any other returns false so callers can tell the variable
        // is absent.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean.PhasesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean.PhasesBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR leaves a pending 0x2 intact, so a bean set before the first bind still gets the
            // full bind.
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
        java.lang.String bindStringPhase_title = null;
        com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean.PhasesBean bean = mBean;

        // Example: after the constructor the flags hold 0x2, and a setBean makes them 0x3; both
        // pass this mask, and after the pass the flags are 0, so hasPendingBindings returns false.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the title null, and setText then clears the phase view.
                if (bean != null) {
                    // read bean.phase_title
                    bindStringPhase_title = bean.getPhase_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekCoursePhase, bindStringPhase_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
