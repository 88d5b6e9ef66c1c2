/*
 * Offers two ways out of a low balance: buying a membership or recharging, each a text button
 * priced from a PayCallbackEntity. initAndShow stores the PayListener, hides any option whose
 * goods are missing, puts the prices into string resources and shows the dialog. Each option
 * dismisses first and then calls payMember or payCourse; cancel only dismisses.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.PayCallbackEntity;
import com.meltarel.naochanle_android.ui.pay.ACT_PayConfirm;

/**
 * 余额不足弹框（下单返回100412时）：可选购买会员或充值，选中后关闭并交给调用方的PayListener
 */
public class DIA_Balance_Insufficient {

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView tvPayMember;
    private final TextView tvPayCourse;
    /**
     * Replaced on each initAndShow call, so when one instance is reused, clicks go to the latest
     * listener.
     */
    private ACT_PayConfirm.PayListener mListener;

    public DIA_Balance_Insufficient(Context context) {
        mContext = context;
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dia_balance_insufficient, null);
        tvPayMember = view.findViewById(R.id.tv_pay_member);
        tvPayCourse = view.findViewById(R.id.tv_pay_course);
        tvPayMember.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.payMember();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // tvPayCourse is the recharge option, and it calls payCourse.
        tvPayCourse.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.payCourse();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 按bean中的会员、充值商品价格填好两个选项后显示
     */
    public void initAndShow(PayCallbackEntity bean, ACT_PayConfirm.PayListener listener) {
        mListener = listener;
        // bean must not be null. Visibility is set again on every call, so an option hidden
        // earlier reappears when the next bean includes it.
        tvPayMember.setVisibility(bean.getVip() == null ? View.GONE : View.VISIBLE);
        if (bean.getVip() != null) {
            // The vip goods price is passed as the format argument of string_balance_pay_member;
            // the recharge price goes to string_balance_recharge in the same way.
            tvPayMember.setText(mContext.getString(R.string.string_balance_pay_member, bean.getVip().getGoods_price()));
        }
        tvPayCourse.setVisibility(bean.getRecharge() == null ? View.GONE : View.VISIBLE);
        if (bean.getRecharge() != null) {
            tvPayCourse.setText(mContext.getString(R.string.string_balance_recharge, bean.getRecharge().getGoods_price()));
        }
        mDialog.show();
    }
}
