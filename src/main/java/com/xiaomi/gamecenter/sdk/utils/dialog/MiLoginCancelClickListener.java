/*
 * Handles the cancel button of DialogUtils' shared text dialog. It reports click_cancel with the
 * dialog's clickType and notifies the callback if present. It then dismisses the shared dialog and
 * clears DialogUtils.textDialog, so the next showTextDialog call builds a new one.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.report.ReportData;

final class MiLoginCancelClickListener implements View.OnClickListener {

    /**
     * The prompt variant the dialog was built with, sent as the report's second argument.
     */
    final int clickType;
    final MiAppEntry entry;
    final DialogCallback callback;

    MiLoginCancelClickListener(int clickType, MiAppEntry miAppEntry, DialogCallback callback) {
        this.clickType = clickType;
        this.entry = miAppEntry;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ReportData.report("view_show_mi_login", String.valueOf(clickType), "click_cancel", entry);
        if (callback != null)
            callback.onCancel();
        // Acts through the static field rather than a captured dialog, so it dismisses whatever
        // dialog is cached at click time.
        DialogUtils.textDialog.dismiss();
        DialogUtils.textDialog = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
