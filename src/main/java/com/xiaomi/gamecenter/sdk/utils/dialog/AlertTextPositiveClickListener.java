/*
 * Forwards a positive click to the AlertTextDialog callback's onConfirm, then closes the dialog
 * through AlertTextDialog.close and tracks the click. The confirm notification precedes closing,
 * mirroring the negative listener.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class AlertTextPositiveClickListener implements View.OnClickListener {

    final AlertTextDialog dialog;

    AlertTextPositiveClickListener(AlertTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.callback.onConfirm();
        AlertTextDialog.close(dialog);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
