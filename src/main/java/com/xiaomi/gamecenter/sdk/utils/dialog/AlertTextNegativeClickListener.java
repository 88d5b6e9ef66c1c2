/*
 * Forwards a negative click to the AlertTextDialog callback's onCancel, then closes the dialog
 * through the static AlertTextDialog.close and tracks the click. The callback is notified before
 * the dialog closes.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class AlertTextNegativeClickListener implements View.OnClickListener {

    final AlertTextDialog dialog;

    AlertTextNegativeClickListener(AlertTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.callback.onCancel();
        AlertTextDialog.close(dialog);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
