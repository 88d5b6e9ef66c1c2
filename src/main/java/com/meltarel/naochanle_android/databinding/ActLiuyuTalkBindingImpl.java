/*
 * Fills the act_liuyu_talk views from two variables, a LiuYuTalkEntity and its MediaBean, using a
 * three-bit dirty word. setBean sets bit 0x2, setMedia sets bit 0x1, and invalidateAll sets bit
 * 0x4. Each setter also notifies its property id and requests a rebind. executeBindings takes the
 * word under the lock, clears it, and writes only the text views whose source bit is set: the
 * bean's title and description, or the media's title and length. Bit 0x4 falls in both masks, so a
 * full invalidate rewrites all four texts.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ActLiuyuTalkBindingImpl extends ActLiuyuTalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 14. Slots 0 to 5 are the tagged views (root, content
        // column, bean title, description, audio title, length text), so mapBindings is asked for
        // 15.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_content_ly_talk, 7);
        sViewsWithIds.put(com.netease.nim.uikit.R.id.videoView, 8);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.iv_left, 9);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.rl_audio, 10);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.iv_play_icon, 11);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.webview, 12);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_realative_source, 13);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.tv_check, 14);
    }
    // views
    @NonNull
    private final AutoLinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;

    public ActLiuyuTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActLiuyuTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order. For example, the description is
        // slot 3 and the audio title is slot 4.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[7]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[13]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.meltarel.naochanle_android.ui.read.video.SampleVideo) bindings[8]
            , (com.meltarel.naochanle_android.widgets.BanSlideWebView) bindings[12]
            );
        this.arlContent.setTag(null);
        // Slots 1, 2 and 5 have no public field, so they are kept here as private views. Slots 2
        // and 5 are written in executeBindings.
        this.mboundView1 = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Every tagged view, including the two exposed text views, has its layout tag cleared once
        // it is mapped.
        this.tvAudioTitle.setTag(null);
        this.tvDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set in both masks used by executeBindings: 0x4&0x5 and 0x4&0x6 are both
                // nonzero. So invalidating refreshes the bean texts and the media texts together.
                mDirtyFlags = 0x4L;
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
        // Id 3 selects the media and id 1 selects the bean. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setMedia((com.meltarel.naochanle_android.bean.LiuYuTalkEntity.MediaBean) variable);
        }
        else if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.LiuYuTalkEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedia(@Nullable com.meltarel.naochanle_android.bean.LiuYuTalkEntity.MediaBean Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Sets only the media bit. For example, after setMedia alone the dirty word is 0x1,
            // which matches 0x5 but not 0x6, so only the audio title and length text are
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.LiuYuTalkEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask only, so a new bean rewrites its title and description
            // and leaves the media texts alone.
            mDirtyFlags |= 0x2L;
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
            // The word is read and cleared in one locked step. A setter that runs after this sets
            // its bit again and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so both masks and all view writes use the same
        // pair of objects even if a setter runs meanwhile.
        com.meltarel.naochanle_android.bean.LiuYuTalkEntity.MediaBean media = mMedia;
        java.lang.String mediaTitle = null;
        com.meltarel.naochanle_android.bean.LiuYuTalkEntity bean = mBean;
        java.lang.String beanTitle = null;
        java.lang.String mediaLengthTime = null;
        java.lang.String beanDescribe = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null media leaves both strings null, and that null is passed to the two text
                // views below.
                if (media != null) {
                    // read media.media_title
                    mediaTitle = media.getMedia_title();
                    // read media.length_time
                    mediaLengthTime = media.getLength_time();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean also leaves its title and description null, and those are still
                // written to the views.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.describe
                    beanDescribe = bean.getDescribe();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The bean title goes to the private slot-2 view and the description goes to tvDes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanDescribe);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The media length goes to the private slot-5 view and the media title goes to
            // tvAudioTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mediaLengthTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, mediaTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
