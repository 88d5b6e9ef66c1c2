/*
 * Handles cancel on the coupon-received dialog. It dismisses the fragment and calls the fragment's
 * callback onCancel when one is set. It then releases the fragment, reports click_cancel_1 under
 * view_show_newuser_quan_success, and tracks the click.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;

final class CouponReceiveCancelClickListener implements View.OnClickListener {

    final CouponReceiveDialogFragment fragment;

    CouponReceiveCancelClickListener(CouponReceiveDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
        // Of the coupon listeners, only this one consults a callback, and a null one is simply
        // skipped.
        if (fragment.callback != null)
            fragment.callback.onCancel();
        CouponReceiveDialogFragment.release(fragment);
        ReportData.report("view_show_newuser_quan_success", "", "click_cancel_1", SDKAccountUtil.appEntry);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
