/*
 * Holds a centered dialog whose text is set from a rules string on each getDialog call; the
 * confirm button dismisses it.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

/**
 * 活动规则弹框：显示服务器下发的规则文字（可含html标签），点“我知道了”关闭
 */
public class DIA_ActivityRule {

    private final Dialog mDialog;
    private final TextView tvContent;

    public DIA_ActivityRule(Context context) {
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dia_activity_rule, null);
        tvContent = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_confim).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDialog.setContentView(view);
    }

    public Dialog getDialog(String rules) {
        // Html.fromHtml turns tags in the rules into styled text. A null string becomes empty text
        // and is never passed to fromHtml.
        tvContent.setText(rules == null ? "" : Html.fromHtml(rules));
        // Unlike the activity card dialog, this one closes on a tap outside.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        return mDialog;
    }
}
