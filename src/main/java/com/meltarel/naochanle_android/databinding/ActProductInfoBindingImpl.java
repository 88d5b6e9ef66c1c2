/*
 * Binds a ProductBean to the act_product_info views. setBean stores the bean and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and both request a rebind; executeBindings then reads title,
 * origin, media title and media duration from the bean and writes them into four text views. The
 * dirty bits in mDirtyFlags are read and cleared under the object's monitor, so a change made
 * during a pass is kept for the next one. No bean fields are observed, so edits inside an already
 * set bean show only after another setBean or invalidateAll.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.R;

public class ActProductInfoBindingImpl extends ActProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot in the array that mapBindings fills. Slots 0 to 5 are found
        // through the layout's own binding tags, and slots 6 to 11 through these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.ll_content_ly_talk, 7);
        sViewsWithIds.put(com.netease.nim.uikit.R.id.videoView, 8);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.rl_audio, 9);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.iv_play_icon, 10);
        sViewsWithIds.put(com.meltarel.naochanle_android.R.id.webview, 11);
    }

    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, which covers slots 0 to 11 read by the private constructor; a new
        // slot above 11 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[7]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[9]
            , (com.meltarel.naochanle_android.widgets.IOSScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.meltarel.naochanle_android.ui.read.video.SampleVideo) bindings[8]
            , (android.webkit.WebView) bindings[11]
            );
        // The captured views get their tags cleared, which removes the markers mapBindings used to
        // find them.
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvMediaTitle.setTag(null);
        this.tvOrigin.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first pass, which with no bean yet writes null text to
        // the four views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 test in executeBindings,
                // so all four text views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due, including the all-ones starting value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean. Any other id returns false so the caller knows it was not handled, and
        // a value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.product.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.product.ProductBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so a bean set right after invalidateAll is folded
            // into one combined pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that property 1 changed before the rebind is requested.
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
            // Copies and clears under the lock, so bits set while this pass runs survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMediaTitle = null;
        java.lang.String beanMediaDuration = null;
        java.lang.String beanOrigin = null;
        com.meltarel.naochanle_android.bean.product.ProductBean bean = mBean;
        java.lang.String beanTitle = null;

        // 0x3 is the bean bit plus the invalidate bit. With a null bean the four strings stay
        // null, and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.media_duration
                    beanMediaDuration = bean.getMedia_duration();
                    // read bean.origin
                    beanOrigin = bean.getOrigin();
                    // read bean.media_title
                    beanMediaTitle = bean.getMedia_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The duration text goes to the unnamed text view in slot 5, the media title to
            // tvAudioTitle, and the bean title to tvMediaTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanMediaDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, beanMediaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaTitle, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, beanOrigin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
