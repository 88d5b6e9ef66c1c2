/*
 * Builds a centered festival dialog with a close button and shows it straight from the constructor
 * when is_show equals 1. For any other value the dialog is built but never shown, since no method
 * exposes it.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ActivityIsShowEntity;

/**
 * 今日活动弹窗：服务器返回今天需要展示（is_show为1）时，创建即弹出，点关闭按钮关闭
 */
public class DIA_ActivityFestival {

    private final Dialog mDialog;

    public DIA_ActivityFestival(Context context, ActivityIsShowEntity isShowEntity) {
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dia_activity_festival, null);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // isShowEntity must not be null; it is read here without a check.
        if (isShowEntity.getIs_show() == 1) {
            mDialog.show();
        }
    }
}
