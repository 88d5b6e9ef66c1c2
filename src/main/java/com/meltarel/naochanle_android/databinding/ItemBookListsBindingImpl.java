/*
 * Binds a BookListBean to a list-item view tree. The constructor collects the views into an
 * indexed array, hands them to the ItemBookListsBinding base, and schedules a first pass. setBean
 * or setVariable store the bean and raise a dirty bit. executeBindings later takes and clears
 * those bits, reads list_img, desc and list_name from the bean, and writes them into the cover
 * image and two text views. The dirty-flag word is the state shared between setters and the pass,
 * so each access to it sits inside synchronized(this).
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemBookListsBindingImpl extends ItemBookListsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_divider, 4);
        sViewsWithIds.put(R.id.rl_cover, 5);
        sViewsWithIds.put(R.id.iv_finish, 6);
        sViewsWithIds.put(R.id.iv_pre_online, 7);
        sViewsWithIds.put(R.id.ll_txt, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootView;

    public ItemBookListsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the length of the bindings array and must exceed the highest slot used, which
        // is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBookListsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. The 0 means no observable
        // fields are tracked, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are captured, their binding tags are cleared.
        this.ivCover.setTag(null);
        this.rootView = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with the whole-layout bit set means the first pass writes every view even if no
        // bean is ever set. In that case the texts and image get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending bean bit is replaced by 0x2. Nothing is skipped,
        // because executeBindings tests the combined mask 0x3.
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
        // Id 1 is the only variable this layout accepts. Any other id returns false, and a value
        // of another type fails the cast inside.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.db.bean.BookListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.db.bean.BookListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set before the rebind is requested, so several calls before the next pass
            // collapse into one pass that reads the latest mBean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the bean is observed, so changes made inside an already-set bean reach the
        // views only when setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setBean arriving during the pass therefore
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanList_name = null;
        com.meltarel.naochanle_android.db.bean.BookListBean bean = mBean;
        java.lang.String beanDesc = null;
        java.lang.String beanList_img = null;

        // Example: after construction dirtyFlags is 0x2, and after setBean it is 0x1 or 0x3. Each
        // gives a non-zero result with 0x3, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three values null, and null is then written to both text
                // views and given to the image loader.
                if (bean != null) {
                    // read bean.list_name
                    beanList_name = bean.getList_name();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.list_img
                    beanList_img = bean.getList_img();
                }
        }
        // Tests the same mask as the read block, so views are written exactly when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadGroundImage(this.ivCover, beanList_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanList_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
