/*
 * Fills the act_book_detail views from a BookDetailEntity and its nested teacher data. The banner
 * image gets getBanner_img through loadImage, the avatar gets the teacher avatar through
 * loadCircleImageBook, and two text views get the teacher identity and name. The constructor
 * gathers ten view slots with mapBindings, hands seven of them to the parent and keeps the root,
 * an inner layout and the identity TextView itself. mDirtyFlags records pending work: setBean sets
 * 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock, then
 * rebinds when either bit is set.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;

public class ActBookDetailBindingImpl extends ActBookDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 to 9. Slots 0 to 5 have no id entry, which gives the ten slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.arl_teacher_info, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.webview, 9);
    }
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed local fields. Each index must match a slot: 7 is the teacher
        // info layout, 2 the banner, 3 the avatar, 6 the scroll view, 4 the name, 8 the divider
        // and 9 the WebView.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.meltarel.naochanle_android.widgets.IOSScrollView) bindings[6]
            , (com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.webkit.WebView) bindings[9]
            );
        // Only the views bound in executeBindings, plus the root and the inner layout in slot 1,
        // have their tags cleared.
        this.ivBannerImg.setTag(null);
        this.ivTeacherAvatar.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, clearing any pending bean bit. That is enough, because
                // executeBindings refreshes all four views on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 maps to setBean. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity Bean) {
        // The bean is stored before its bit is set. The rebind that follows therefore reads this
        // bean when it runs.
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
            // Copying and clearing the flags under the lock means a setBean that lands mid-pass
            // leaves new bits behind and so causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBannerImg = null;
        java.lang.String beanTeacherDataIdentity = null;
        com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity Bean = mBean;
        java.lang.String beanTeacherDataTeacherAvatar = null;
        java.lang.String beanTeacherDataTeacherName = null;

        // Both the bean and its teacher data are null-checked before any getter is called. Any
        // level that is null leaves its strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltarel.naochanle_android.bean.bookshelf.TeacherDataBean beanTeacherData = null;
            if (Bean != null) {
                beanTeacherData = Bean.getTeacherData();
                beanBannerImg = Bean.getBanner_img();
            }
            // Example: a bean whose getTeacherData returns null still supplies the banner URL. The
            // avatar URL, name and identity stay null, and those nulls are then passed to the
            // views.
            if (beanTeacherData != null) {
                beanTeacherDataTeacherAvatar = beanTeacherData.getTeacher_avatar();
                beanTeacherDataTeacherName = beanTeacherData.getTeacher_name();
                beanTeacherDataIdentity = beanTeacherData.getIdentity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same 0x3 mask as the reads above. Every bind pass therefore pushes all
            // four values, including nulls.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadImage(this.ivBannerImg, beanBannerImg);
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCircleImageBook(this.ivTeacherAvatar, beanTeacherDataTeacherAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanTeacherDataIdentity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, beanTeacherDataTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
