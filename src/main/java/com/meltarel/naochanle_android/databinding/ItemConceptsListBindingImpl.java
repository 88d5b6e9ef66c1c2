/*
 * Finds the root and four views of item_concepts_list but writes no values into them. setBean only
 * stores the ProductBean for getBean, and executeBindings only resets the dirty mask, so the views
 * keep whatever content callers set on them directly. The constructor calls invalidateAll, which
 * sets the mask to 0x2 and requests one pass.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ItemConceptsListBindingImpl extends ItemConceptsListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * All four views are found by id, at slots 1 to 4; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_mark_pic, 1);
    sViewsWithIds.put(R.id.tv_self_title, 2);
    sViewsWithIds.put(R.id.tv_des, 3);
    sViewsWithIds.put(R.id.tv_type, 4);
  }
  // views
  @NonNull
  private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

  public ItemConceptsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemConceptsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.meltarel.naochanle_android.widgets.RoundImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
    // Only the root's tag is cleared, since no child view receives bound values.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After this, hasPendingBindings reports true until executeBindings resets the mask.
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
    // Id 1 is the only variable accepted; any other id returns false.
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
    // Stores the bean without touching the dirty mask or requesting a rebind, so
    // hasPendingBindings is unaffected and no pass is scheduled.
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so there are no observed fields to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // the layout binds no expressions, so only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
