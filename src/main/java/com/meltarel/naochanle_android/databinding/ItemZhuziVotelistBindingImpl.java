/*
 * Fills a vote list row from a ZhuziVoteBean: title, description and start time each go to a text
 * view, while images, radio button, rules text, vote text and divider are only located. A bean
 * change or invalidateAll sets a dirty bit and requests a rebind; executeBindings then takes and
 * clears the bits under the object's lock and writes the three strings if either bit was set.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean;

public class ItemZhuziVotelistBindingImpl extends ItemZhuziVotelistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 12 are views found by resource ID; slots 1 to 3 are found by binding tags
        // instead, so they do not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show_vote_rules, 4);
        sViewsWithIds.put(R.id.rl_vote_titile, 5);
        sViewsWithIds.put(R.id.rl_vote_img, 6);
        sViewsWithIds.put(R.id.iv_left, 7);
        sViewsWithIds.put(R.id.iv_vote_status, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.tv_do_vote, 11);
        sViewsWithIds.put(R.id.rb_subscribe, 12);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemZhuziVotelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 root, 1 start time text, 2 title, 3 description and 4 to 12 from the
        // ID map; the count must cover the highest index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemZhuziVotelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the four tagged views have their tags cleared; the nine views found by ID keep
        // whatever tag the layout gave them.
        this.tvVoteDesc.setTag(null);
        this.tvVoteTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, but no update is lost because a full
                // rebind rereads the bean.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((ZhuziVoteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ZhuziVoteBean Bean) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while still holding the lock means a setBean arriving during the
            // text writes sets 0x1 again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.String beanDesc = null;
        java.lang.String beanStart_time = null;
        com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean bean = mBean;

        // Example: setBean turns flags 0 into 0x1, and 0x1 & 0x3 = 0x1, so the branch runs; with
        // flags 0 it is skipped and the texts are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, blanking the title, description and
                // start time.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.start_time
                    beanStart_time = bean.getStart_time();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanStart_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteDesc, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
