/*
 * Finds the study report views once and tracks pending work in a dirty-flag word. On each binding
 * pass it copies six strings from the UserInfo bean into the views. The constructor fills a
 * 13-slot array from the view tree and ends with invalidateAll, so a first pass is always
 * scheduled. setBean, reached directly or through setVariable with id 1, stores the bean, sets bit
 * 0 and requests a rebind. executeBindings takes a copy of the flags and clears them under the
 * object lock, then reads the bean's getters and applies the results. Views without an expression
 * are only exposed as fields and are never written here.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ActStudyReportBindingImpl extends ActStudyReportBinding  {

    /**
     * The layout includes no sub-layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that have an id but no binding expression, at slots 7 to 12. Slots
        // 0 to 6 hold the root and the views with expressions, and the constructor reads them
        // straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.all_content1, 8);
        sViewsWithIds.put(R.id.tv_month_study_hour_title, 9);
        sViewsWithIds.put(R.id.tv_month_study_years_title, 10);
        sViewsWithIds.put(R.id.tv_total_study_hour_title, 11);
        sViewsWithIds.put(R.id.tv_report_share, 12);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Slot 3 is a bound text view with no public field; it shows the bean's calender_sentence.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActStudyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, 0 through 12. mapBindings walks the root once and fills each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActStudyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts follow the base constructor's parameter order; for example, slot 8
        // becomes allContent1 and slot 1 becomes civReportUserIcon.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Resets the tags on the views in slots 0 to 6 once they have been located.
        this.civReportUserIcon.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMonthStudyHour.setTag(null);
        this.tvMonthStudyYears.setTag(null);
        this.tvReportUsername.setTag(null);
        this.tvTotalStudyHour.setTag(null);
        // Records this binding on the root, so a later lookup of the binding for the same view
        // finds this instance.
        setRootTag(root);
        // Without this call, no view would be filled until setBean runs. The field starts at all
        // ones, and this narrows it to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 1. executeBindings tests against 0x3, so this bit alone triggers the full
        // update.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until a pass clears the flags, and again after any setBean
        // or invalidateAll.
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
        // 1 is the id assigned to the bean variable. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.db.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.db.bean.UserInfo Bean) {
        // The bean is stored before the flag is raised, so the pass that the flag triggers reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 1, the bean, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setBean that arrives during the
        // pass raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTotalStudyDay = null;
        java.lang.String beanMonthStudyMinute = null;
        java.lang.String beanCalenderSentence = null;
        java.lang.String beanNickname = null;
        java.lang.String beanYearStudyHour = null;
        com.meltarel.naochanle_android.db.bean.UserInfo bean = mBean;
        java.lang.String beanAvatar = null;

        // 0x3 covers bit 0 (bean set) and bit 1 (invalidateAll). After construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the bean is read even though none may have been set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local string stays null, and the block below passes null
                // to all six views.
                if (bean != null) {
                    // read bean.total_study_day
                    beanTotalStudyDay = bean.getTotal_study_day();
                    // read bean.month_study_minute
                    beanMonthStudyMinute = bean.getMonth_study_minute();
                    // read bean.calender_sentence
                    beanCalenderSentence = bean.getCalender_sentence();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.year_study_hour
                    beanYearStudyHour = bean.getYear_study_hour();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                }
        }
        // The avatar goes through the app's loadImage adapter. As wired, tvMonthStudyHour gets
        // month_study_minute, tvMonthStudyYears gets year_study_hour and tvTotalStudyHour gets
        // total_study_day.
        if ((dirtyFlags & 0x3L) != 0) {

            com.meltarel.naochanle_android.util.ViewBindingAdapter.loadImage(this.civReportUserIcon, beanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCalenderSentence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthStudyHour, beanMonthStudyMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthStudyYears, beanYearStudyHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportUsername, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalStudyHour, beanTotalStudyDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
