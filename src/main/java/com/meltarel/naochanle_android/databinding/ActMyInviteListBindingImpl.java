/*
 * Concrete binding for act_my_invite_list, and the one that moves data into a view. setBean
 * records the new InviteListEntity, sets dirty bit 0x1, notifies observers and requests a rebind;
 * executeBindings later copies bean.getTotal() into the number-of-people text. mapBindings fills
 * five slots, which the private constructor casts into fields.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.InviteListEntity;

public class ActMyInviteListBindingImpl extends ActMyInviteListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map slots 2 to 4; slot 1, the number text, is found by its tag instead, and slot 0 is
    // the tagged root.
    sViewsWithIds.put(R.id.tv_my_invite_tips, 2);
    sViewsWithIds.put(R.id.tv_my_invite_tips1, 3);
    sViewsWithIds.put(R.id.lrecyclerview, 4);
  }

  @NonNull
  private final AutoRelativeLayout mboundView0;

  public ActMyInviteListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActMyInviteListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LRecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.mboundView0 = (AutoRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag on the number text once it has been resolved.
    this.tvMyInviteNumberOfPeople.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the rebind-all bit 0x2, dropping any pending bean bit, which the 0x3 check in
      // executeBindings covers anyway.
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
    // Id 1 routes to setBean; any other id returns false.
    if (1 == variableId) {
      setBean((InviteListEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable InviteListEntity Bean) {
    this.mBean = Bean;
    synchronized (this) {
      // Marks bean dirty under the same lock executeBindings takes, so a change made during a pass
      // is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that property 1 changed before the rebind is scheduled.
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
    synchronized (this) {
      // Reads and clears the flags in one locked step; for example, the constructor's 0x2 plus a
      // setBean's 0x1 reads as 0x3.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanTotal = null;
    InviteListEntity bean = mBean;

    // Mask 0x3 covers both the bean bit and the rebind-all bit, so either one refreshes the text.
    if ((dirtyFlags & 0x3L) != 0) {


      // A null bean leaves beanTotal null, and setText(null) shows empty text.
      if (bean != null) {
        // read bean.total
        beanTotal = bean.getTotal();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvMyInviteNumberOfPeople.setText(beanTotal);
    }
  }
  /**
   * All bits set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
  flag mapping end*/
}
