/*
 * Finds the views of item_common_shelf, keeps a two-bit dirty mask and pushes a CommonShelfBean's
 * cover, title and description into ivCover, tvTitle and tvDes. setBean stores the bean, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears
 * the mask under the lock and, if either bit is set, reads the three values and hands them to the
 * image loader and the text adapters. The constructor ends with invalidateAll so the first pass
 * always runs.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemCommonShelfBindingImpl extends ItemCommonShelfBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only three views are found by id, at slots 4 to 6; slots 1 to 3 hold ivCover, tvTitle and
   * tvDes and slot 0 the root, matching the casts in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_divider, 4);
    sViewsWithIds.put(R.id.iv_news, 5);
    sViewsWithIds.put(R.id.iv_pre_online, 6);
  }
  // views
  @NonNull
  private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

  public ItemCommonShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indices 0 to 6, one for each view field plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCommonShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared only on the root and the three views that receive values in
    // executeBindings.
    this.ivCover.setTag(null);
    this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDes.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass so the views are written even if setBean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which also discards the initial all-ones value set at the
        // field.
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
    // Id 1 is the only variable; other ids leave the binding unchanged and return false.
    if (1 == variableId) {
      setBean((com.meltarel.naochanle_android.bean.bookshelf.CommonShelfBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.CommonShelfBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 records a bean change, and the 0x3 test in executeBindings treats it the same as a
      // full invalidation.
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
      // Copy and reset happen under one lock, so a concurrent setBean is carried into the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meltarel.naochanle_android.bean.bookshelf.CommonShelfBean bean = mBean;
    java.lang.String beanCover = null;
    java.lang.String beanTitle = null;
    java.lang.String beanDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves cover, title and desc null, and those nulls are still passed
                // on below.
                if (bean != null) {
                    // read bean.cover
                    beanCover = bean.getCover();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.desc
                    beanDesc = bean.getDesc();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Receives a null path whenever the bean is null or getCover returns null.
        com.meltarel.naochanle_android.util.ViewBindingAdapter.loadImage(this.ivCover, beanCover);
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
