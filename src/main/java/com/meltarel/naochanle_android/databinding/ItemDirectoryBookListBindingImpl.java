/*
 * Fills a directory book row from a BookDetailEntity. setBean stores the entity, sets flag 0x1 and
 * asks for a rebind, and invalidateAll sets flag 0x2. When the rebind runs, executeBindings takes
 * and clears the flags under the object's lock. If either flag is set, it loads the cover through
 * loadCoverImage and writes the teacher name, free label, present price and name into four text
 * views. The constructor locates seven views with mapBindings, passes them to the superclass in
 * its declared order, and starts with invalidateAll.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;

public class ItemDirectoryBookListBindingImpl extends ItemDirectoryBookListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_news, 6);
    }

    public ItemDirectoryBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDirectoryBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass parameters. For example, slot 2 becomes
        // tvTitle and slot 4 becomes tvPrice, so swapping entries would send text to the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView) bindings[2]
            );
        // Clears the tags of the six tag-located views after mapping; ivNews was found by id and
        // is left alone.
        this.arlBook.setTag(null);
        this.ivListImage.setTag(null);
        this.tvDes.setTag(null);
        this.tvLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so a first pass writes the views even if setBean is never called.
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
        // Only id 1, the bean, is handled; any other id reports false.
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
            // The OR keeps a pending 0x2 from invalidateAll, giving 0x3, and one pass serves both.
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
            // Zeroing under the lock means a flag set by a setter during the view updates survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBook_img = null;
        java.lang.String beanTeachername = null;
        java.lang.String beanPresent_price = null;
        com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanFree = null;

        // A pending value of 0x1, 0x2 or 0x3 all give a non-zero result with the mask; only 0
        // skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null, so the image loader and the four text
                // views all receive null.
                if (bean != null) {
                    // read bean.book_img
                    beanBook_img = bean.getBook_img();
                    // read bean.teachername
                    beanTeachername = bean.getTeachername();
                    // read bean.present_price
                    beanPresent_price = bean.getPresent_price();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.free
                    beanFree = bean.getFree();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL goes through the app's loadCoverImage adapter, while the four texts
            // use the library's TextViewBindingAdapter.setText.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCoverImage(this.ivListImage, beanBook_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanTeachername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, beanFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanPresent_price);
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
