/*
 * Centered dialog whose confirm button dismisses it and then calls the optional
 * OnclickDoVipCardListener, and whose cancel button only dismisses it. getDialog centers the
 * window and turns off closing on an outside tap.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

/**
 * 会员卡到期提醒弹框：点“立即续费”关闭并回调（去会员卡页），点“取消”只关闭
 */
public class DIA_BuyCard {

    private final Dialog mDialog;
    /**
     * Read only when the confirm button is clicked, so it can be set at any time before that.
     */
    private OnclickDoVipCardListener mListener;

    public DIA_BuyCard(Context context) {
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dia_buy_card, null);
        view.findViewById(R.id.tv_confim).setOnClickListener(v -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.doVipCard();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDialog.setContentView(view);
    }

    public Dialog getDialog() {
        // Taps outside are ignored, but the back key still cancels because cancelable is left at
        // its default.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        return mDialog;
    }

    public void setOnclickDoVipCardListener(OnclickDoVipCardListener listener) {
        mListener = listener;
    }

    public interface OnclickDoVipCardListener {
        void doVipCard();
    }
}
