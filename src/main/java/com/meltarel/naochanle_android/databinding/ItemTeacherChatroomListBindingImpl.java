/*
 * Shows a ChatRoomInfo's name in the text view at slot 1 of the chatroom list item; the avatar and
 * room-number views are located and exposed but not written here. The constructor maps four slots,
 * clears tags and calls invalidateAll. setBean sets a dirty bit, and executeBindings later
 * consumes the bits under the object's lock and writes the name. mDirtyFlags is shared by all of
 * these methods and is accessed only inside synchronized blocks.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;

public class ItemTeacherChatroomListBindingImpl extends ItemTeacherChatroomListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 2 and 3 are found by id. Slot 0 is the root and slot 1 is the name text view, which
   * has no id entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_team_avatar, 2);
    sViewsWithIds.put(R.id.tv_room_num, 3);
  }
  // views
  @NonNull
  private final AutoLinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemTeacherChatroomListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root, the name text view, the avatar and the room-number view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTeacherChatroomListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView1 is kept here rather than in the base class, so only this class writes it.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first pass; if setBean is never called, the name view receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means invalidate all, and executeBindings treats it the same as the bean bit.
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
    // Id 1 is the only variable; other ids return false.
    if (1 == variableId) {
      setBean((com.meltarel.naochanle_android.bean.ChatRoomInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meltarel.naochanle_android.bean.ChatRoomInfo Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // For example, 0x2 after construction becomes 0x3 after setBean, and executeBindings then
      // clears it to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing inside the bean is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanName = null;
    com.meltarel.naochanle_android.bean.ChatRoomInfo bean = mBean;

    // Either bit selects the read; a null bean leaves beanName null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
            // read bean.name
            beanName = bean.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
