/*
 * Handles confirm on the new-user coupon dialog. It dismisses and releases the fragment, then
 * hands the fragment's Activity to SDKAccountUtil.handleNewUserCoupon. Finally it reports
 * click_confirm under view_show_newuser_quan and tracks the click.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.SDKAccountUtil;

final class CouponNewUserConfirmClickListener implements View.OnClickListener {
    
    final CouponNewUserDialogFragment fragment;

    CouponNewUserConfirmClickListener(CouponNewUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
        CouponNewUserDialogFragment.release(fragment);
        // The Activity is fetched from the fragment after dismiss and release have already been
        // called, so whatever getActivity returns at this point is what gets passed on.
        SDKAccountUtil.handleNewUserCoupon(fragment.getActivity());
        ReportData.report("view_show_newuser_quan", "", "click_confirm", SDKAccountUtil.appEntry);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
