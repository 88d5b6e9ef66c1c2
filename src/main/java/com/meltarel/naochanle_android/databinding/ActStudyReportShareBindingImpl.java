/*
 * Locates the 23 views of act_study_report_share once and exposes them through the base class
 * fields. The layout has no binding expressions, so executeBindings only clears the dirty flags
 * and never writes to a view. setBean just stores the StudyReportEntity without raising a flag or
 * requesting a rebind. The flag word still drives hasPendingBindings: it starts at all ones,
 * invalidateAll sets it to 0x2 and requests a pass, and the pass resets it to 0.
 */
package com.meltarel.naochanle_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.R;

public class ActStudyReportShareBindingImpl extends ActStudyReportShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists every view with an id, at slots 1 to 22. Slot 0 is the root and has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arl_content, 1);
        sViewsWithIds.put(R.id.riv_report_share_temp, 2);
        sViewsWithIds.put(R.id.iv_report_share_logo, 3);
        sViewsWithIds.put(R.id.tv_report_share_title, 4);
        sViewsWithIds.put(R.id.tv_report_share_golden_sentence, 5);
        sViewsWithIds.put(R.id.iv_report_share_up, 6);
        sViewsWithIds.put(R.id.iv_report_share_down, 7);
        sViewsWithIds.put(R.id.iv_report_user_icon, 8);
        sViewsWithIds.put(R.id.tv_report_share_username, 9);
        sViewsWithIds.put(R.id.tv_report_share_desc, 10);
        sViewsWithIds.put(R.id.tv_report_share_cumulative_learning_time, 11);
        sViewsWithIds.put(R.id.tv_report_share_cumulative_learning_time_s, 12);
        sViewsWithIds.put(R.id.tv_month_study_hour_title, 13);
        sViewsWithIds.put(R.id.tv_month_study_hour, 14);
        sViewsWithIds.put(R.id.tv_month_study_years_title, 15);
        sViewsWithIds.put(R.id.tv_month_study_years, 16);
        sViewsWithIds.put(R.id.tv_total_study_hour_title, 17);
        sViewsWithIds.put(R.id.tv_total_study_hour, 18);
        sViewsWithIds.put(R.id.iv_banner_qr_code, 19);
        sViewsWithIds.put(R.id.tv_banner_name, 20);
        sViewsWithIds.put(R.id.tv_banner_desc, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public ActStudyReportShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root plus the 22 listed ids, and mapBindings fills them in one walk of
        // the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActStudyReportShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange always returning false.
        // Each cast must line up with the base constructor's parameter order; for example, slot 19
        // is ivBannerQrCode and slot 22 is recyclerview.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.meltarel.naochanle_android.widgets.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // The root layout is kept in a private field because the base class has no field for slot
        // 0.
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules a pass even though it only clears the flags; until then hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with bit 1, the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs. After that it is true only when
            // invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean variable. Other ids return false and leave the state unchanged.
        if (1 == variableId) {
            setBean((com.meltarel.naochanle_android.bean.StudyReportEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meltarel.naochanle_android.bean.StudyReportEntity Bean) {
        // Unlike the report binding, this raises no dirty bit, sends no property-change notice and
        // requests no rebind, so listeners on the bean property are not told.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change that would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only effect; no view is updated from the bean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
