/*
 * Binds a BookBean to the item_books views. The constructor maps the tree into 12 slots, passes
 * eleven views to ItemBooksBinding, clears the binding tags on the root, cover, title, description
 * and count views, and schedules a first pass. setBean marks bit 0x1. executeBindings clears the
 * flags under the lock and reads book_img, name, duration and introduce from the bean. It then
 * loads the cover and sets the description, count and title texts.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemBooksBindingImpl extends ItemBooksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take slots 5 to 11. Slots 0 to 4 hold the root and the four views the
        // constructor clears tags on.
        sViewsWithIds.put(R.id.ll_divider, 5);
        sViewsWithIds.put(R.id.rl_cover, 6);
        sViewsWithIds.put(R.id.iv_finish, 7);
        sViewsWithIds.put(R.id.iv_pre_online, 8);
        sViewsWithIds.put(R.id.ll_txt, 9);
        sViewsWithIds.put(R.id.ll_teacher_info, 10);
        sViewsWithIds.put(R.id.tv_teacher_name, 11);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootView;

    public ItemBooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one above the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ItemBooksBinding's constructor. Note that ivNews receives the view with id
        // iv_finish from slot 7, and llTeacherInfo receives slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[10]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[9]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        // Unlike the other item layouts shown, the root here is an AutoLinearLayout.
        this.rootView = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvDes.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves 0x2 in the flags so the first pass writes all four views even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 with 0x2. The combined 0x3 test in
                // executeBindings still triggers a full write.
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
        // Only id 1, the bean, is handled. The cast throws if the value is not a BookBean.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.db.bean.BookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.db.bean.BookBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets the bean bit inside the lock because executeBindings may be swapping the word
            // out concurrently.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever forces a rebind, so edits made inside the
        // bean stay invisible until setBean runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot lets the pass work on a fixed set of bits while new setter calls
        // accumulate in the cleared word.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBook_img = null;
        java.lang.String beanName = null;
        java.lang.String beanDuration = null;
        java.lang.String beanIntroduce = null;
        com.meltarel.naochanle_android.db.bean.BookBean bean = mBean;

        // Example: setBean after a finished pass leaves 0x1, and 0x1 & 0x3 = 0x1. So the four
        // getters run once per pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps all four strings null, and the cover loader and three text
                // views receive null.
                if (bean != null) {
                    // read bean.book_img
                    beanBook_img = bean.getBook_img();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.duration
                    beanDuration = bean.getDuration();
                    // read bean.introduce
                    beanIntroduce = bean.getIntroduce();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvNum shows the bean's duration string, and tvDes shows introduce.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadGroundImage(this.ivCover, beanBook_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanDuration);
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
