/*
 * Concrete binding for activity_world_details. A static table maps each of 33 view ids to a slot
 * in the array that mapBindings fills from the inflated tree. The constructor hands those slots to
 * the base class in its parameter order and keeps the AutoLinearLayout root from slot 0 for
 * itself. No variables or observable fields are tracked, so the dirty-flag word only records that
 * a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.ui.read.video.SampleVideo;

public class ActivityWorldDetailsBindingImpl extends ActivityWorldDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 is the root; each index must be unique and below the
        // slot count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.lily, 2);
        sViewsWithIds.put(R.id.view_xian, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        // R.id.GlsView maps to 5, so that view lands in bindings[5], which the constructor casts
        // to SampleVideo for the first base parameter.
        sViewsWithIds.put(R.id.GlsView, 5);
        sViewsWithIds.put(R.id.iv_lock, 6);
        sViewsWithIds.put(R.id.iv_live, 7);
        sViewsWithIds.put(R.id.tv_biaoti, 8);
        sViewsWithIds.put(R.id.ll_dianzan, 9);
        sViewsWithIds.put(R.id.iv_dianzan, 10);
        sViewsWithIds.put(R.id.tv_dianzan, 11);
        sViewsWithIds.put(R.id.view_shu, 12);
        sViewsWithIds.put(R.id.ll_shoucang, 13);
        sViewsWithIds.put(R.id.iv_shoucang, 14);
        sViewsWithIds.put(R.id.tv_shoucang, 15);
        sViewsWithIds.put(R.id.view_kong, 16);
        sViewsWithIds.put(R.id.view_banner, 17);
        sViewsWithIds.put(R.id.tv_banner, 18);
        sViewsWithIds.put(R.id.frame, 19);
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.tv_title_bann, 21);
        sViewsWithIds.put(R.id.view_recycler, 22);
        sViewsWithIds.put(R.id.tv_recycler, 23);
        sViewsWithIds.put(R.id.recyclerview, 24);
        sViewsWithIds.put(R.id.view_ms, 25);
        sViewsWithIds.put(R.id.tv_ms, 26);
        sViewsWithIds.put(R.id.recyclerview_ms, 27);
        sViewsWithIds.put(R.id.conlayout_give, 28);
        sViewsWithIds.put(R.id.arl_shopping_cart_word, 29);
        sViewsWithIds.put(R.id.tv_shopping_cart_word, 30);
        sViewsWithIds.put(R.id.tv_goods_num_word, 31);
        sViewsWithIds.put(R.id.tv_goumai, 32);
        sViewsWithIds.put(R.id.tv_viplook, 33);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ActivityWorldDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots cover the root plus indices 1 to 33; a new id entry needs this count
        // raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityWorldDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not index order: bindings[5] feeds GlsView,
        // bindings[29] feeds arlShoppingCartWord, and the last, bindings[3], feeds viewXian. A
        // view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (SampleVideo) bindings[5]
            , (AutoRelativeLayout) bindings[29]
            , (Banner) bindings[20]
            , (ConstraintLayout) bindings[28]
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[30]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[33]
            , (View) bindings[17]
            , (View) bindings[16]
            , (View) bindings[25]
            , (View) bindings[22]
            , (View) bindings[12]
            , (View) bindings[3]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag, so the binding it attaches to the root
        // survives.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer, which runs after super returns, leaving one set bit
        // so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the update is only the flag reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
