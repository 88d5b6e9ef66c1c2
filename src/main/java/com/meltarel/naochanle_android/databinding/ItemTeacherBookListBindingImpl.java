/*
 * Fills the book list item from a TeacherBookDetailBean: the title, press and publication time
 * strings go into three text views, while the other views are only located and exposed. The
 * constructor maps the layout's 15 view slots, clears their tags and calls invalidateAll. setBean
 * stores the bean and sets a dirty bit, and requestRebind later leads to executeBindings, which
 * copies and clears the dirty bits under a lock and then pushes the bean's values into the views.
 * mDirtyFlags is the state these methods share, and it is only read or written while holding the
 * object's monitor.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;

public class ItemTeacherBookListBindingImpl extends ItemTeacherBookListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_cover, 4);
    sViewsWithIds.put(R.id.iv_cover, 5);
    sViewsWithIds.put(R.id.iv_signBook, 6);
    // Slots 7 and 13 map to rlContent and llStarEasy.
    sViewsWithIds.put(R.id.rl_content, 7);
    sViewsWithIds.put(R.id.ll_star_one, 8);
    sViewsWithIds.put(R.id.tv_star_one, 9);
    sViewsWithIds.put(R.id.llStarKnow, 10);
    sViewsWithIds.put(R.id.ll_star_two, 11);
    sViewsWithIds.put(R.id.tv_star_two, 12);
    sViewsWithIds.put(R.id.ll_star_easy, 13);
    sViewsWithIds.put(R.id.view_divider, 14);
  }
  // views
  @NonNull
  private final AutoRelativeLayout mboundView0;

  public ItemTeacherBookListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the size of the slot array: slot 0 for the root plus slots 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemTeacherBookListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order; for example
    // tvTitle is slot 1 and tvPublishTime is slot 3. Zero local fields means nothing observable
    // inside the bean is watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.zhy.autolayout.AutoLinearLayout) bindings[13]
        , (com.zhy.autolayout.AutoLinearLayout) bindings[10]
        , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
        , (com.zhy.autolayout.AutoLinearLayout) bindings[11]
        , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
        , (com.zhy.autolayout.AutoRelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
    // Clears the tags that mapBindings used to find the bound views, on the root and on the three
    // text views that receive bean values.
    this.mboundView0.setTag(null);
    this.tvPublishTime.setTag(null);
    this.tvPublisher.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes the views even if setBean is
    // never called. With no bean, the three text views get null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing into them. 0x2 is the invalidate-all bit, and an
        // earlier bean bit is not needed because executeBindings tests both bits together.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit, including the initial all-ones value, has not yet been
        // consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 maps to the bean; any other id returns false and changes nothing. A value
    // of the wrong type under id 1 throws ClassCastException at the cast.
    if (1 == variableId) {
      setBean((com.meltarel.naochanle_android.bean.TeacherBookDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meltarel.naochanle_android.bean.TeacherBookDetailBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Sets the bean bit. For example, flags are 0x2 right after construction and setBean turns
      // them into 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners for property id 1 before scheduling the rebind that will apply the new
    // bean.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setBean that arrives during the view
      // writes sets a fresh bit and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanPublicationTime = null;
    com.meltarel.naochanle_android.bean.TeacherBookDetailBean bean = mBean;
    java.lang.String beanTitle = null;
    java.lang.String beanPress = null;

    // 0x3 covers both the bean bit and the invalidate-all bit. With flags 0x3, 0x3 & 0x3 = 3, so
    // the getters run.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves all three strings null.
        if (bean != null) {
            // read bean.publication_time
            beanPublicationTime = bean.getPublication_time();
            // read bean.title
            beanTitle = bean.getTitle();
            // read bean.press
            beanPress = bean.getPress();
        }
    }
    // Uses the same mask as the read above, so the views are written exactly when the values were
    // read.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, beanPublicationTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublisher, beanPress);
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
