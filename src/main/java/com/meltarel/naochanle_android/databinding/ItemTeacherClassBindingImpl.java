/*
 * Fills the class item from a TeacherCourseBean: the banner image value goes to the cover image
 * through loadCoverImage, and the title goes to the text view at slot 2. Construction maps four
 * slots, clears tags and marks everything dirty. setBean stores the bean and sets a bit, and
 * executeBindings takes and clears the bits under the lock, reads the bean once and writes both
 * views. ivNews is located but never written here.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;

public class ItemTeacherClassBindingImpl extends ItemTeacherClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the news image, slot 3, is found by id. Slots 1 and 2 are the cover image and the title
   * text, which mapBindings finds through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_news, 3);
  }
  // views
  @NonNull
  private final AutoRelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public ItemTeacherClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTeacherClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // ivCover comes from slot 1 and ivNews from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    // ivCover has its tag cleared because it receives a bean value, unlike ivNews.
    this.ivCover.setTag(null);
    this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // With no bean set, the first pass hands null to both the cover loader and the title view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; executeBindings masks with 0x3, so it acts the same as a
        // bean change.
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
    // Only id 1 sets the bean; the cast throws ClassCastException for a value of any other type.
    if (1 == variableId) {
      setBean((com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherCourseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherCourseBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // After construction the flags are 0x2, and setBean makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing together means a setBean during the writes sets a new bit and triggers
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.String beanBannerImg = null;
    java.lang.String beanTitle = null;
    com.meltarel.naochanle_android.bean.TeacherIntroEntity.TeacherCourseBean bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves both values null.
        if (bean != null) {
            // read bean.banner_img
            beanBannerImg = bean.getBanner_img();
            // read bean.title
            beanTitle = bean.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image loader is called with null when no bean is set.
        com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCoverImage(this.ivCover, beanBannerImg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
