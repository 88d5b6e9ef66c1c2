/*
 * Each click flips the activity window fragment's banChecked flag. When an Activity was supplied,
 * the click also refreshes the given TextView through the fragment's static updateBanState and
 * reports a ban_button event with the window's activity id. The flag lives on the fragment, and
 * the big-button listener reads it when deciding whether to persist the activity id.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;

final class ActivityWindowBanClickListener implements View.OnClickListener {

    final ActivityWindowInfoDialogFragment fragment;
    final Activity activity;
    final TextView textView;

    ActivityWindowBanClickListener(ActivityWindowInfoDialogFragment fragment,
                                   Activity activity, TextView textView) {
        this.fragment = fragment;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        // The toggle comes before the null check, so banChecked changes on every click, even when
        // no Activity was supplied and the TextView is left untouched.
        fragment.banChecked = !fragment.banChecked;
        if (activity == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ActivityWindowInfoDialogFragment.updateBanState(textView, activity, fragment.banChecked);
        ReportData.report("quan_activity_exposure", "", "ban_button", fragment.windowInfo.getActivityId(), SDKAccountUtil.appEntry);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
