package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.utils.ResourceUtil;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;

/**
 * Offers the new-user coupon: claim it or close.
 */
public class CouponNewUserDialogFragment extends DialogFragment {

    public void init() {
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtils.getLayoutId(getActivity(), "mio_coupon_new_user_dialog"), container, false);
        view.findViewById(ResourceUtil.getId(getActivity(), "mio_btn_confirm")).setOnClickListener(new CouponNewUserConfirmClickListener(this));
        view.findViewById(ResourceUtil.getId(getActivity(), "mio_btn_cancel")).setOnClickListener(new CouponNewUserCancelClickListener(this));
        return view;
    }

    /**
     * Answered either way. Unlike the coupon-received dialog, this one holds no callback or coupon
     * to let go.
     */
    static void release(CouponNewUserDialogFragment fragment) {
    }
}
