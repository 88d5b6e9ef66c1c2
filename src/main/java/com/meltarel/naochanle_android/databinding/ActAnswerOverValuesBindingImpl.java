/*
 * Fills the act_answer_over_values views from an AnswerResultEntity: the quadrant image receives
 * getQuadrantImgUrl through ViewBindingAdapter.loadImage, and the unnamed TextView receives
 * getConclusion. The constructor gathers the views into a seven-slot array with mapBindings,
 * passes the named ones to the parent constructor and calls invalidateAll so the first bind
 * happens. setBean and invalidateAll set bits in mDirtyFlags under this object's lock and request
 * a rebind. executeBindings later takes and clears those bits and writes to the views only when
 * either bit is set. Changes made inside the bean reach the screen only through another setBean or
 * invalidateAll.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ActAnswerOverValuesBindingImpl extends ActAnswerOverValuesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (root, quadrant image,
        // conclusion text) have no entry here; together with slots 3 to 6 they make the seven
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.btn_answer_over_values_look, 4);
        sViewsWithIds.put(R.id.btn_answer_over_values_back, 5);
        sViewsWithIds.put(R.id.btn_answer_over_values_download, 6);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActAnswerOverValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActAnswerOverValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked. The slot indexes must match
        // sViewsWithIds: 5 is back, 6 is download, 4 is look, 3 is the scroll view and 1 is the
        // quadrant image.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.meltarel.naochanle_android.widgets.MyScrollView) bindings[3]
            );
        // Bound views have their tags cleared once they are found. setRootTag then stores this
        // binding on root.
        this.ivAnswerOverValuesQuadrant.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind. As a result
        // the views are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending bean bit is dropped.
                // executeBindings tests 0x3, so 0x2 alone still refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id changes nothing and returns false, so the
        // caller can tell the variable was not used.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity Bean) {
        // The bean is stored first and then bit 0x1 is set under the lock.
        // notifyPropertyChanged(1) informs listeners of the bindable property before the rebind is
        // requested.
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
            // The flags are copied and cleared inside one locked block. A setBean that arrives
            // during this pass therefore sets fresh bits and leads to another pass, and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanQuadrantImgUrl = null;
        com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity Bean = mBean;
        java.lang.String beanConclusion = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero. With no
        // bean set, both locals stay null, and null goes to loadImage and setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Bean != null) {
                beanQuadrantImgUrl = Bean.getQuadrantImgUrl();
                beanConclusion = Bean.getConclusion();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadImage(this.ivAnswerOverValuesQuadrant, beanQuadrantImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanConclusion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
