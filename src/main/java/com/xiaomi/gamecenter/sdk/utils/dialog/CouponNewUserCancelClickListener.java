/*
 * Handles the cancel button of the new-user coupon dialog. It calls the fragment's static release,
 * dismisses the fragment, reports click_cancel_1 under view_show_newuser_quan, and tracks the
 * click. Release runs before dismiss here, the reverse of the confirm listener's order.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;

final class CouponNewUserCancelClickListener implements View.OnClickListener {
    
    final CouponNewUserDialogFragment fragment;

    CouponNewUserCancelClickListener(CouponNewUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CouponNewUserDialogFragment.release(fragment);
        fragment.dismiss();
        ReportData.report("view_show_newuser_quan", "", "click_cancel_1", SDKAccountUtil.appEntry);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
