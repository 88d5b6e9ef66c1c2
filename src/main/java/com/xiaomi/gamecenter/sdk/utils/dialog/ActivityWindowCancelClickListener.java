/*
 * Dismisses the activity window dialog from its cancel button, then reports a cancel_button event
 * with the window's activity id and records the click for automatic tracking.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;

final class ActivityWindowCancelClickListener implements View.OnClickListener {

    final ActivityWindowInfoDialogFragment fragment;

    ActivityWindowCancelClickListener(ActivityWindowInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
        // Same event name as the ban and big-button listeners; the third argument alone tells the
        // three buttons apart.
        ReportData.report("quan_activity_exposure", "", "cancel_button", fragment.windowInfo.getActivityId(),
                SDKAccountUtil.appEntry);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
