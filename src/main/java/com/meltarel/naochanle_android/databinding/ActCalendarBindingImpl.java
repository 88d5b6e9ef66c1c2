/*
 * Gives the act_calendar views to the parent binding and keeps a bean without binding any of its
 * values to the screen. mapBindings fills five slots, slot 0 being the root and slots 1 to 4 the
 * views listed by id. The constructor calls invalidateAll, and executeBindings only clears the
 * flags. setBean stores the bean without touching the flags, so on this layout it does not lead to
 * a rebind.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;

public class ActCalendarBindingImpl extends ActCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every named view has an id slot from 1 to 4. Together with root slot 0, that gives the
        // five slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arl_content, 1);
        sViewsWithIds.put(R.id.vp_calendar_card, 2);
        sViewsWithIds.put(R.id.iv_calendar_pre, 3);
        sViewsWithIds.put(R.id.iv_calendar_next, 4);
    }
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;

    public ActCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id slot: 1 is the content layout, 4 the next arrow, 3 the
        // previous arrow and 2 the ViewPager.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a bind, which only clears the flags again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value. hasPendingBindings reports
                // true until executeBindings runs.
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
        // Id 1 is routed to setBean. Any other id returns false.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.know.CalendarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.know.CalendarBean bean) {
        // Only stores the bean: no flag is set, no listener is notified and no rebind is
        // requested.
        this.mBean = bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
