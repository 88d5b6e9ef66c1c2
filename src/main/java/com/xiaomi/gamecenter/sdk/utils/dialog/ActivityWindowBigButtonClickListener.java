/*
 * Handles the activity window dialog's main button. When the fragment is attached and has window
 * info, it stores the activity id under activity_window_activity_id only if the ban flag is set,
 * reports a big_button event and dismisses the dialog. Click tracking runs on every path.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;
import com.xiaomi.gamecenter.sdk.utils.SdkPreferenceUtils;

final class ActivityWindowBigButtonClickListener implements View.OnClickListener {

    final ActivityWindowInfoDialogFragment fragment;

    ActivityWindowBigButtonClickListener(ActivityWindowInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getActivity() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Without window info the dialog stays open and only the click tracking below runs.
        if (fragment.windowInfo != null) {
            if (fragment.banChecked)
                SdkPreferenceUtils.put(fragment.getActivity(), "activity_window_activity_id",
                        fragment.windowInfo.getActivityId());
            ReportData.report("quan_activity_exposure", "", "big_button",
                    fragment.windowInfo.getActivityId(), SDKAccountUtil.appEntry);
            fragment.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
