/*
 * Concrete binding for item_zhuzi_newcontent that writes a list entry into eight located views.
 * Slots 0 to 4 come from binding tags and slots 5 to 7 from ids. setBean stores the bean and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears those flags
 * under the lock, then reads teacher_avatar, title and teacher_name. It sends the avatar string to
 * two image views, the title to one text view and the teacher name to tvName. The two containers
 * and the background image only get located and are never written here.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemZhuziNewcontentBindingImpl extends ItemZhuziNewcontentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id: content container 5, background 6, new-content container 7.
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.rl_new_content, 7);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemZhuziNewcontentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: five tagged views plus the three located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemZhuziNewcontentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBg comes from slot 6, rlContent from 5, rlNewContent from 7 and tvName from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[5]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tag-located views at slots 0 to 4 have their tags cleared; the id-located views
        // at slots 5 to 7 are left alone.
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes all four bound views even before any bean
        // arrives.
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
        // Variable id 1 is the only one accepted and is routed to setBean; any other id returns
        // false.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity.ListBean Bean) {
        // The bean is stored before the flag is set, so the pass requested below reads this value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setBean arriving mid-pass gets its
            // own bit and its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity.ListBean bean = mBean;
        java.lang.String beanTeacherAvatar = null;
        java.lang.String beanTeacherName = null;
        java.lang.String beanTitle = null;

        // The 0x3 mask accepts either the bean bit or the invalidate bit. For a null bean all
        // three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.teacher_avatar
                    beanTeacherAvatar = bean.getTeacher_avatar();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.teacher_name
                    beanTeacherName = bean.getTeacher_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 1 and 4 both receive the same teacher_avatar string through
            // loadGroupTypeImage, so they are always loaded from the same source.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadGroupTypeImage(this.mboundView1, beanTeacherAvatar);
            // The title goes to the unnamed text at slot 3, and teacher_name goes to the exposed
            // tvName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTitle);
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadGroupTypeImage(this.mboundView4, beanTeacherAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
