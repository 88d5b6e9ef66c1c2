/*
 * Finds the views of item_common_know, tracks changes in a two-bit dirty mask and copies the
 * KnowBean's title and description into tvTitle and tvDes. setBean stores the bean, sets bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * mask under the object lock, then reads the bean and writes both texts when either bit is set.
 * The constructor calls invalidateAll, so the first pass runs even before any bean is given.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemCommonKnowBindingImpl extends ItemCommonKnowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the bindings array; slots 0 to 2 are left for the root,
   * tvTitle and tvDes, which the constructor casts from indices 0, 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_list_image, 3);
    sViewsWithIds.put(R.id.iv_media_type, 4);
    sViewsWithIds.put(R.id.tv_cat_name, 5);
    sViewsWithIds.put(R.id.tv_media_num, 6);
    sViewsWithIds.put(R.id.iv_vote_type, 7);
    sViewsWithIds.put(R.id.iv_news, 8);
  }
  // views
  @NonNull
  private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

  public ItemCommonKnowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root plus the eight view fields, indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCommonKnowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView) bindings[1]
        );
    this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
    // Clears the tags on the views that carry bound values once they have been located.
    this.mboundView0.setTag(null);
    this.tvDes.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so later bind calls on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the initial all-ones value; 0x2 alone still passes
        // the 0x3 test in executeBindings.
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
    // Only id 1 is handled; any other id returns false so callers can tell the variable was not
    // applied.
    if (1 == variableId) {
      setBean((com.meltarel.naochanle_android.bean.know.KnowBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meltarel.naochanle_android.bean.know.KnowBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 1 that setVariable accepts, so observers of that property learn the bean
    // changed.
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
      // Taking and zeroing the mask inside the lock means a setBean that arrives during this pass
      // sets a new bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meltarel.naochanle_android.bean.know.KnowBean bean = mBean;
    java.lang.String beanTitle = null;
    java.lang.String beanDesc = null;

    // Example: after invalidateAll the mask is 0x2, and after setBean it gains 0x1; 0x2 & 0x3 and
    // 0x1 & 0x3 are both non-zero, so either case reads the bean.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and are still written below, so both
                // views receive null text.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
