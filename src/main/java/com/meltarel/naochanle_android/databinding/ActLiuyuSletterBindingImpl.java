/*
 * Links the act_liuyu_sletter views to their handles. mapBindings fills six slots: slot 0 is the
 * root AutoRelativeLayout, slot 1 is the bottom AutoLinearLayout found through its binding tag,
 * and slots 2 to 5 are the views listed by id. The constructor passes these to the parent, clears
 * the tags on the tagged views, stores this binding on the root and marks it dirty. After that the
 * dirty word only switches between pending and done, since executeBindings writes to no view and
 * setBean only keeps the entity.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;

public class ActLiuyuSletterBindingImpl extends ActLiuyuSletterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 5. Slot 1 is not listed because the bottom layout is found by
        // its layout tag, not by an id, which is why 6 slots are requested below.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.wv_letter_content, 4);
        sViewsWithIds.put(R.id.iv_letter_ad, 5);
    }
    // views
    @NonNull
    private final AutoRelativeLayout mboundView0;

    public ActLiuyuSletterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActLiuyuSletterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order: slot 1, then 5,
        // 2, 3, 4.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.meltarel.naochanle_android.widgets.IOSScrollView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Only the two tagged views, the bottom layout and the root, have their tags cleared;
        // views found by id had no binding tag.
        this.allLetterBottom.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single flag bit here, so this only marks the binding as pending.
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
        // Id 1 maps to the bean; every other id returns false.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.LiuYuSLetterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.LiuYuSLetterEntity Bean) {
        // Stores the entity without setting a dirty bit or requesting a rebind.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the bean, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
