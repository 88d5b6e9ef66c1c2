/*
 * Shows a centered dialog whose text is set from an HTML string on each showDialog call, with a
 * confirm button that dismisses it and reports the click to Sensors Data.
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
 * 首页公告弹框：显示服务器下发的公告内容（可含html标签），点“我知道了”关闭
 */
public class DIA_UpdateNote {

    private final Dialog mDialog;
    private final TextView tvContent;

    public DIA_UpdateNote(Context context) {
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dia_update_note, null);
        tvContent = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_confim).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);
    }

    public void showDialog(String content) {
        // Null content shows empty text instead of passing null to Html.fromHtml; markup such as
        // <b> or <br> is rendered rather than shown literally.
        tvContent.setText(content == null ? "" : Html.fromHtml(content));
        mDialog.show();
    }
}
