/*
 * Connects a BookDetailEntity to the ebook-detail views: two banner images, the teacher avatar and
 * name, an identity text, and the visibility of several teacher-related blocks. setBean stores the
 * bean, sets dirty bit 0x1, notifies property 1 and requests a rebind. executeBindings later takes
 * and clears the dirty flags under the instance lock, reads the bean and its teacher data, and
 * writes every bound view in one pass. invalidateAll sets bit 0x2 so the same pass runs with the
 * current bean. A null bean or null teacher data leaves null strings and zero integers as the
 * values written.
 */
package com.meltarel.naochanle_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoFrameLayout;
import com.meltarel.naochanle_android.R;

public class ActEbookDetailBindingImpl extends ActEbookDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids have no binding expression, so they sit at slots 13 to 17, after the tagged
        // views at 0 to 12.
        sViewsWithIds.put(R.id.collaps_toolbar_layout, 13);
        sViewsWithIds.put(R.id.arl_teacher_btn, 14);
        sViewsWithIds.put(R.id.arl_teacher_info, 15);
        sViewsWithIds.put(R.id.view_divider, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
    }

    /**
     * These views are bound by expressions but have no public field. The number in each name is
     * its index in the bindings array.
     */
    @NonNull
    private final View mboundView10;
    @NonNull
    private final Toolbar mboundView11;
    @NonNull
    private final AutoFrameLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final AutoFrameLayout mboundView5;
    @NonNull
    private final TextView mboundView9;

    public ActEbookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 to 17; the highest one is the viewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActEbookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[14]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.meltarel.naochanle_android.widgets.textview.MediumBoldTextView) bindings[8]
            , (android.view.View) bindings[16]
            , (com.meltarel.naochanle_android.widgets.SlidingViewPager) bindings[17]
            );
        // Tags are cleared on views that held a binding marker. The id-only views at slots 13 to
        // 17 are left as they are.
        this.allPayBar.setTag(null);
        this.appBarLayout.setTag(null);
        this.clLayout.setTag(null);
        this.ivBannerImg.setTag(null);
        this.ivTeacherAvatar.setTag(null);
        this.ivTopBanner.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.Toolbar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zhy.autolayout.AutoFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        // Requests the first bind pass so the views reflect the initial bean, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests mask 0x3, which covers
                // both this bit and the bean bit.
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
        // Variable id 1 is the bean. Other ids return false so the caller knows they were ignored.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the lock so that an executeBindings pass copying and zeroing
            // the flags at the same moment cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the bean reference changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals start at null, zero or false, and the views get those values when the bean or
        // its teacher data is null.
        long dirtyFlags = 0;
        int isExist = 0;
        java.lang.String teacherImg = null;
        java.lang.String teacherName = null;
        java.lang.String topBanner = null;
        int isTeacherGuide = 0;
        java.lang.String banner = null;
        java.lang.String identity = null;
        boolean isExistBoolean = false;
        boolean isTeacherGuideBoolean = false;
        boolean isTeacherGuideInverseBoolean = false;
        // The bean is read once into a local so the whole pass uses a single bean reference.
        com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity bean = mBean;
        int isExistViewVISIBLEViewGONE = 0;
        int isTeacherGuideInverseViewVISIBLEViewGONE = 0;
        int isTeacherGuideViewVISIBLEViewGONE = 0;
        com.meltarel.naochanle_android.bean.bookshelf.TeacherDataBean teacherData = null;

        synchronized(this) {
            // The flags are copied and zeroed together under the lock. Bits set after this point
            // trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 matches either a new bean (0x1) or a full invalidation (0x2). With neither bit
        // set, every view update is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both banners stay null and teacherData stays null, so the next
                // block is skipped too.
                if (bean != null) {
                    // read bean.topBanner
                    topBanner = bean.getTop_banner();
                    // read bean.banner_img
                    banner = bean.getBanner_img();
                    // read bean.teacher_data
                    teacherData = bean.getTeacherData();
                }


                // Missing teacher data leaves isExist and isTeacherGuide at 0. Below, that shows
                // mboundView5 and hides the guide views and mboundView4.
                if (teacherData != null) {
                    // read bean.teacher_data.is_exist
                    isExist = teacherData.getIs_exist();
                    // read bean.teacher_data.teacher_avatar
                    teacherImg = teacherData.getTeacher_avatar();
                    // read bean.teacher_data.teacher_name
                    teacherName = teacherData.getTeacher_name();
                    // read bean.teacher_data.is_teacher_guide
                    isTeacherGuide = teacherData.getIs_teacher_guide();
                    // read bean.teacher_data.identity
                    identity = teacherData.getIdentity();
                }


                // read bean.teacher_data.is_exist == 1
                isExistBoolean = isExist == 1;
                // read bean.teacher_data.is_teacher_guide == 0
                isTeacherGuideInverseBoolean = isTeacherGuide == 0;
                // read bean.teacher_data.is_teacher_guide == 1
                isTeacherGuideBoolean = isTeacherGuide == 1;
            // Records in the local flags which side each condition took: 0x20 when is_exist is 1,
            // and 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(isExistBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // An is_teacher_guide of 0 sets 0x80; any other value sets 0x40.
                if(isTeacherGuideInverseBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // An is_teacher_guide of 1 sets 0x8; any other value sets 0x4. For example, a
                // value of 2 makes both guide tests false, so both guide-dependent groups end up
                // GONE.
                if(isTeacherGuideBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.teacher_data.is_exist == 1 ? View.VISIBLE : View.GONE
                isExistViewVISIBLEViewGONE = ((isExistBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.teacher_data.is_teacher_guide == 0 ? View.VISIBLE : View.GONE
                isTeacherGuideInverseViewVISIBLEViewGONE = ((isTeacherGuideInverseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.teacher_data.is_teacher_guide == 1 ? View.VISIBLE : View.GONE
                isTeacherGuideViewVISIBLEViewGONE = ((isTeacherGuideBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every bound view is written whenever bit 0x1 or 0x2 is set. There is no finer per-field
        // check.
        if ((dirtyFlags & 0x3L) != 0) {

            // Images load through the app's ViewBindingAdapter helpers. These receive null URLs
            // when the bean or its teacher data is absent.
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadBigImage(this.ivBannerImg, banner);
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadCircleImageBook(this.ivTeacherAvatar, teacherImg);
            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadBigImage(this.ivTopBanner, topBanner);
            // mboundView10 and mboundView2 share the guide visibility, while mboundView5 uses the
            // opposite test. So for values 0 or 1, exactly one of the two groups is visible.
            this.mboundView10.setVisibility(isTeacherGuideViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isTeacherGuideViewVISIBLEViewGONE);
            // The TextView at slot 4 follows is_exist == 1.
            this.mboundView4.setVisibility(isExistViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isTeacherGuideInverseViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, identity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, teacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.teacher_data.is_teacher_guide == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.teacher_data.is_teacher_guide == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.teacher_data.is_exist == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.teacher_data.is_exist == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.teacher_data.is_teacher_guide == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.teacher_data.is_teacher_guide == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
