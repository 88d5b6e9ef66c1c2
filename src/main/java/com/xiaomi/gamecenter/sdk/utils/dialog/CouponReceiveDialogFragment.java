package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.bean.ActivityCouponInfo;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtil;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;

/**
 * Tells the user a coupon was received; closed with its button.
 */
public class CouponReceiveDialogFragment extends DialogFragment {

    DialogCallback callback;
    private ActivityCouponInfo couponInfo;

    public void setCouponInfo(ActivityCouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void init() {
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtils.getLayoutId(getActivity(), "mio_coupon_receive_dialog"), container, false);
        view.findViewById(ResourceUtil.getId(getActivity(), "mio_btn_cancel")).setOnClickListener(new CouponReceiveCancelClickListener(this));
        return view;
    }

    /**
     * The dialog is answered once: the callback and the coupon are let go.
     */
    static void release(CouponReceiveDialogFragment fragment) {
        fragment.callback = null;
        fragment.couponInfo = null;
    }
}
