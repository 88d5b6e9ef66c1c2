/*
 * Fills the description and title TextViews of the item_entity_book_detory layout from a
 * BookDetailListBean; the title joins the list name, a space, the book count and a suffix. setBean
 * stores the bean, sets dirty flag 0x1 and requests a rebind, invalidateAll sets flag 0x2, and
 * executeBindings snapshots and clears the flags under the lock before writing both texts when
 * either flag is set. The constructor maps the views, clears the tags of the root and the two
 * bound TextViews, and calls invalidateAll so the first pass runs before any bean is supplied.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemEntityBookDetoryBindingImpl extends ItemEntityBookDetoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_book_line, 3);
        sViewsWithIds.put(R.id.btn_item_book_buy, 4);
        sViewsWithIds.put(R.id.rv_item_book_list, 5);
        sViewsWithIds.put(R.id.all_item_indicator, 6);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ItemEntityBookDetoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 bindings slots: the root, the two expression-bound TextViews and the four id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEntityBookDetoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.meltarel.naochanle_android.widgets.HorizontalRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemBookDesc.setTag(null);
        this.tvItemBookTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a dropped 0x1 flag does not matter because
                // executeBindings reacts to either bit.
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
        // Only id 1, the bean, is accepted; any other id returns false. A value of another type
        // for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setBean made during the update raises a fresh flag
            // and gets a later pass.
            mDirtyFlags = 0;
        }
        // Defaults stand in when the bean is null: num stays 0 and the strings stay null.
        int beanNum = 0;
        java.lang.String beanDesc = null;
        java.lang.String beanListName = null;
        java.lang.String beanTitle = null;
        com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean bean = mBean;
        java.lang.String beanListNameNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.list_name
                    beanListName = bean.getList_name();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.num
                    beanNum = bean.getNum();
                }


                // read bean.list_name + " " + bean.num
                beanListNameNum = beanListName + " " + beanNum;
                // read (bean.list_name + " " + bean.num) + ("本")
                beanTitle = (beanListNameNum) + ("本");
        }
        // Both texts are written together under the same mask, so the description and title always
        // come from the same bean snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBookDesc, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBookTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
