/*
 * Fills an ebook appointment row from a BookDetailEntity. setBean stores the entity and sets flag
 * 0x1, invalidateAll sets flag 0x2, and both request a rebind. executeBindings takes and clears
 * the flags under the object's lock and, when either is set, loads the cover image and writes the
 * teacher name and book name into two text views. The constructor maps six slots, passes them to
 * the superclass in parameter order, and calls invalidateAll so the first pass runs without a
 * bean.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;

public class ItemEbookAppointBindingImpl extends ItemEbookAppointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_item_dire_book_buy, 4);
        sViewsWithIds.put(R.id.iv_news, 5);
    }

    public ItemEbookAppointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEbookAppointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters: slot 4, the buy icon, comes second,
        // and slot 1, the cover, comes third.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.meltarel.naochanle_android.widgets.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView) bindings[2]
            );
        // Clears the tags of the four tag-located views; the two id-located icons are not bound
        // and keep their state.
        this.allBook.setTag(null);
        this.ivItemDireBookCover.setTag(null);
        this.tvItemDireBookTeachName.setTag(null);
        this.tvItemDireBookTitle.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so hasPendingBindings reports true until the first executeBindings
        // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setBean; any other id returns false.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR preserves a pending 0x2, so one pass can answer both a bean change and an
            // invalidation.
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
            // Copying and zeroing under the lock keeps a flag set during the update for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanBook_img = null;
        com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity bean = mBean;
        java.lang.String beanTeacher_name = null;

        // For example, flags of 0x1 give 0x1 & 0x3 = 1, so the views update; only 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name, image and teacher values null, and those nulls are
                // passed on to the views.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.book_img
                    beanBook_img = bean.getBook_img();
                    // read bean.teacher_name
                    beanTeacher_name = bean.getTeacher_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover on the RoundImageView goes through loadCoverImage, while teacher_name and
            // name fill the teacher and title text views.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCoverImage(this.ivItemDireBookCover, beanBook_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDireBookTeachName, beanTeacher_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDireBookTitle, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
