/*
 * Concrete binding for the book detail screen. It locates the layout's views, tracks staleness in
 * two dirty bits, and on each binding pass copies six string properties of the bean into one image
 * loader and five text views. setBean or invalidateAll sets a bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the object lock, then writes the
 * views. No observable fields are watched, so only those two calls lead to a pass.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public class ActTeacherBookDetailBindingImpl extends ActTeacherBookDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 27 are found by id,
        // while slots 0 to 6 are found through binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.collaps_toolbar_layout, 8);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.rl_header, 9);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.rl_content, 10);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.iv_sign_book, 11);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_star_one, 12);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_star_one, 13);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_star_know, 14);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_star_two, 15);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_star_two, 16);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_star_easy, 17);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_stock, 18);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_stock, 19);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.iv_sell_out, 20);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.al_info, 21);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_common_title, 22);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.status_bar_height, 23);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_title_bg, 24);
        sViewsWithIds.put(com.bralarix.framework.library.R.id.iv_back, 25);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_title, 26);
        sViewsWithIds.put(com.shehuan.niv.R.id.scrollView, 27);
    }

    public ActTeacherBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one more than the highest index used, 27. mapBindings walks the
        // view tree and returns an array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActTeacherBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered. Each cast index
        // must agree with sViewsWithIds or the tags; for example ivCover is slot 1 and ivBack is
        // slot 25.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[22]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[17]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[14]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[12]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[15]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[18]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[24]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[10]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.view.View) bindings[23]
            , (com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 6. setRootTag then marks the
        // root, so a later bind on the same view can find this binding.
        this.clLayout.setTag(null);
        this.ivCover.setTag(null);
        this.tvBookTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvPublisher.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so the views are written even
        // if setBean is never called. In that case they receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, so the all-ones start value is dropped and only bit 0x2
        // remains. executeBindings treats that bit like a changed bean through its 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setBean or invalidateAll call until the next executeBindings clears the
        // bits.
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
        // Only id 1 names the bean; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.TeacherBookDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.TeacherBookDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 1, then requestRebind schedules executeBindings.
        // Several calls before that pass collapse into one pass, which reads the latest bean.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock. A setBean arriving after this point
        // sets a fresh bit and schedules its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six strings start null, so a null bean makes the pass hand null to the image loader
        // and to every text setter.
        com.meltarel.naochanle_android.bean.TeacherBookDetailBean bean = mBean;
        java.lang.String beanContent = null;
        java.lang.String beanPublicationTime = null;
        java.lang.String beanCoverImg = null;
        java.lang.String beanDesc = null;
        java.lang.String beanTitle = null;
        java.lang.String beanPress = null;

        // 0x3 covers bit 0x1 (bean set) and bit 0x2 (invalidate all). For example, after setBean
        // the snapshot is 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.publication_time
                    beanPublicationTime = bean.getPublication_time();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                    // read bean.cover_img
                    beanCoverImg = bean.getCover_img();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.press
                    beanPress = bean.getPress();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read. ivCover
        // goes through the app's loadCoverImage adapter, and the five text views use
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCoverImage(this.ivCover, beanCoverImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookTitle, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, beanPublicationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublisher, beanPress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no watched fields. Returning false requests no
        // rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
