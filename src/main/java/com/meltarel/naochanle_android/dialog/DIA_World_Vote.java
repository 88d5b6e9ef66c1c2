/*
 * Centered dialog built from a fixed layout; its confirm button dismisses it and reports the click
 * to Sensors Data, and nothing needs configuring before show.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

/**
 * 世界观视频页的邀请投票弹框，点“我知道了”关闭
 */
public class DIA_World_Vote extends Dialog {

    public DIA_World_Vote(Activity context) {
        super(context, R.style.style_custom_dialog);
        setContentView(R.layout.dia_world_vote);
        findViewById(R.id.tv_confim).setOnClickListener((View v) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getWindow().setGravity(Gravity.CENTER);
    }
}
