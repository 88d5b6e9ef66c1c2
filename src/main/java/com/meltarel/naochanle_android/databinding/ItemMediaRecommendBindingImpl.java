/*
 * Binds the item_media_recommend row to a MediaRecommendsBean: the avatar goes to ivAvatar through
 * the app's loadCricleImage adapter, and the nickname, comment and creation time go to three text
 * views. setBean records the bean, sets its dirty bit and requests a rebind. executeBindings takes
 * the flags under the lock and, if the bean bit or the invalidate-all bit is set, reads all four
 * values and writes them together.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

/**
 * Implementation for item_media_recommend: ivAvatar from bean.avatar, tvNickname from bean.nickname, tvComment from bean.comment, tvTime from bean.create_time.
 */
public class ItemMediaRecommendBindingImpl extends ItemMediaRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 11 are found by id; slots 0 to 4 hold the root and the avatar, nickname,
        // comment and time views, which are found through their binding tags and so are not listed
        // here.
        sViewsWithIds.put(R.id.all_content, 5);
        sViewsWithIds.put(R.id.tv_item_comment_comment_btn, 6);
        sViewsWithIds.put(R.id.all_comment, 7);
        sViewsWithIds.put(R.id.rv_reply_list, 8);
        sViewsWithIds.put(R.id.all_expand, 9);
        sViewsWithIds.put(R.id.tv_expand_name, 10);
        sViewsWithIds.put(R.id.iv_expand_icon, 11);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ItemMediaRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMediaRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field order, not slot order; for example,
        // allComment is slot 7 and ivAvatar is slot 1.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[7]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to locate the bound views are reset once those views are
        // found.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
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
        if (com.meltarel.naochanle_android.BR.bean == variableId) {
            setBean((com.meltarel.naochanle_android.bean.MediaRecommendsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.MediaRecommendsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit is set before requestRebind so that the pending pass rebinds all four
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.meltarel.naochanle_android.BR.bean);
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
            mDirtyFlags = 0;
        }
        java.lang.String beanAvatar = null;
        java.lang.String beanNickname = null;
        java.lang.String beanComment = null;
        java.lang.String beanCreate_time = null;
        // The bean is read once into a local, so a setBean during the pass cannot mix values from
        // two beans.
        com.meltarel.naochanle_android.bean.MediaRecommendsBean bean = mBean;

        // 0x3 masks the bean bit 0x1 and the invalidate-all bit 0x2; after the constructor the
        // flags are 0x2, so the first pass writes to all the views, passing nulls if no bean is
        // set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four values null, and those nulls are still passed to the
                // adapters below.
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.comment
                    beanComment = bean.getComment();
                    // read bean.create_time
                    beanCreate_time = bean.getCreate_time();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCricleImage(this.ivAvatar, beanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, beanComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanNickname);
            // create_time is shown as the stored string, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreate_time);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
