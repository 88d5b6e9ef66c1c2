/*
 * Binds a TeacherIntroEntity.TeacherBookBean to the item_bookshelf views. The constructor maps the
 * tree into 4 slots, passes the cover, iv_finish view and title to ItemBookshelfBinding, and
 * schedules a first pass. setBean raises bit 0x1. executeBindings takes the flags under the lock,
 * reads name and book_img when the bean is non-null, and writes them to the title and cover.
 * Unlike the other item bindings shown, it uses the loadCoverImage adapter.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemBookshelfBindingImpl extends ItemBookshelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only iv_finish is found by id, in slot 3. Slots 0 to 2 are the root, cover and title.
        sViewsWithIds.put(R.id.iv_finish, 3);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootView;

    public ItemBookshelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookshelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 3, with id iv_finish, becomes the base's ivNews field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootView = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures at least one pass runs, writing null text and a null image if no bean is set
        // before then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of adding to them. The pass tests 0x3, so a
                // full write still follows.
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
        // Returns true only for id 1 after storing the bean. A value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherBookBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Raising 0x1 under the lock pairs with the snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so only setBean or invalidateAll refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set after this point causes another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherBookBean bean = mBean;
        java.lang.String beanBook_img = null;

        // Example: flags 0x3 & 0x3 = 0x3, which is non-zero, so name and book_img are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and are written through as null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.book_img
                    beanBook_img = bean.getBook_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Cover loading goes through loadCoverImage, and the title uses the library's TextView
            // adapter.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCoverImage(this.ivCover, beanBook_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
