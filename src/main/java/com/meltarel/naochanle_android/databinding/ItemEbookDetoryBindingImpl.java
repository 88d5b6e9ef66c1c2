/*
 * Writes a BookDetailListBean's description and price into two TextViews of the item_ebook_detory
 * layout. setBean stores the bean, raises dirty flag 0x1 and requests a rebind, and invalidateAll
 * sets flag 0x2. executeBindings later snapshots and clears the flags under the lock and, if
 * either flag is set, pushes the new text into the views. The constructor resolves the views,
 * clears their binding tags and calls invalidateAll, so the first rebind fills the views even
 * before any bean is set.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemEbookDetoryBindingImpl extends ItemEbookDetoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arl_item_title_common, 3);
        sViewsWithIds.put(R.id.iv_news, 4);
        sViewsWithIds.put(R.id.tv_item_book_title, 5);
        sViewsWithIds.put(R.id.rv_item_book_list, 6);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ItemEbookDetoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at 0, the two expression-bound TextViews
        // at 1 and 2, and the four id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEbookDetoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only to locate these views during mapBindings, so they are reset once
        // the views are resolved.
        this.btnItemBookBuy.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemBookDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 flag; executeBindings treats
                // both flags alike, so the full rebind still reads the current bean.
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
        // Only the bean variable is known; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type for id 1 fails the cast with ClassCastException.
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
        // Property id 1 is the same id that setVariable accepts for the bean.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBean arriving while the views are being updated
            // sets a fresh flag and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String beanPresentPrice = null;
        java.lang.String beanPresentPricejava = null;
        java.lang.String beanDesc = null;
        // mBean is read once, outside the lock, so the whole pass works from a single bean even if
        // setBean runs concurrently.
        com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.present_price
                    beanPresentPrice = bean.getPresent_price();
                }


                // read (bean.present_price) + (@="币")
                beanPresentPricejava = (beanPresentPrice) + ("币");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnItemBookBuy, beanPresentPricejava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBookDesc, beanDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
