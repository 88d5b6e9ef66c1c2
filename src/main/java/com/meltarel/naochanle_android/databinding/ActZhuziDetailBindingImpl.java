/*
 * Binds a ZhuZiDetailBean to the act_zhuzi_detail views. The constructor maps 16 slots from the
 * view tree, passes them to the parent's fields and clears the binding tags. setBean stores the
 * bean, sets dirty bit 0x1, notifies listeners of BR id 1 and schedules a rebind. executeBindings
 * then copies the flags under the lock and, when the bean bit or the invalidate-all bit 0x2 is
 * set, reads five strings from the bean into two image loaders and three TextViews.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.R;

public class ActZhuziDetailBindingImpl extends ActZhuziDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_count_down, 7);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_teacher_title, 8);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_chat_room, 9);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.rl_teacher_chat_room, 10);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_intro_title, 11);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.webview, 12);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.view_divider, 13);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_topic_title, 14);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.listview, 15);
    }

    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * This TextView has no field in the parent, so this private reference, filled from slot 5, is
     * how executeBindings reaches it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActZhuziDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActZhuziDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.meltarel.naochanle_android.widgets.BanSlideListView) bindings[15]
                , (com.zhy.autolayout.AutoRelativeLayout) bindings[10]
                , (com.meltarel.naochanle_android.widgets.IOSScrollView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[13]
                , (android.webkit.WebView) bindings[12]
        );
        // Clears the tags mapBindings used to find the bound views, freeing them for other use.
        this.ivBannerImg.setTag(null);
        this.ivTeacherAvatar.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTeacherDesc.setTag(null);
        this.tvTeacherName.setTag(null);
        // Stores this binding on the root so later lookups for that view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass through executeBindings even if setBean is never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the BR id of the bean variable; any other id leaves the binding untouched and
        // returns false.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean Bean) {
        this.mBean = Bean;
        // The flags are changed only under this object's lock, which executeBindings and
        // hasPendingBindings also take.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about variable 1 as soon as it is stored,
        // before the views are refreshed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several setBean calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setBean that arrives
        // during the view updates sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once, so all five values come from the same object even if setBean runs
        // meanwhile.
        com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean bean = mBean;
        java.lang.String beanBanner_img = null;
        java.lang.String beanDesc = null;
        java.lang.String beanChat_room_img = null;
        java.lang.String beanChat_room_title = null;
        java.lang.String beanChat_room_num = null;

        // 0x3 is bean bit 0x1 plus invalidate bit 0x2. After construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the first pass runs even while the bean is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all five locals stay null and are still applied below, so text
                // is cleared and the image loaders receive null.
                if (bean != null) {
                    // read bean.banner_img
                    beanBanner_img = bean.getBanner_img();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.chat_room_img
                    beanChat_room_img = bean.getChat_room_img();
                    // read bean.chat_room_title
                    beanChat_room_title = bean.getChat_room_title();
                    // read bean.chat_room_num
                    beanChat_room_num = bean.getChat_room_num();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both loaders are ViewBindingAdapter methods; what they do with a null address is
            // decided there.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadImage(this.ivBannerImg, beanBanner_img);
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCricleImage(this.ivTeacherAvatar, beanChat_room_img);
            // chat_room_num goes to the untitled TextView in slot 5, desc to tvTeacherDesc and
            // chat_room_title to tvTeacherName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanChat_room_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherDesc, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, beanChat_room_title);
        }
    }
}
