/*
 * Handles the confirm button of DialogUtils' shared text dialog. It reports click_confirm with the
 * dialog's clickType, calls onConfirm on the callback if one was given, dismisses the shared
 * dialog and resets DialogUtils.textDialog.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.report.ReportData;

final class MiLoginConfirmClickListener implements View.OnClickListener {

    final int clickType;
    final MiAppEntry entry;
    final DialogCallback callback;

    MiLoginConfirmClickListener(int clickType, MiAppEntry miAppEntry, DialogCallback callback) {
        this.clickType = clickType;
        this.entry = miAppEntry;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        ReportData.report("view_show_mi_login", String.valueOf(clickType), "click_confirm", entry);
        if (callback != null)
            callback.onConfirm();
        DialogUtils.textDialog.dismiss();
        // Clearing the cached dialog after dismissal is what lets a later showTextDialog call
        // build a new dialog with a different clickType or callback.
        DialogUtils.textDialog = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
