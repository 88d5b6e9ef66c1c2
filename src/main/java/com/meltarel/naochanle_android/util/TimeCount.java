/*
 * Drives a countdown on a code-request RadioButton: each tick shows the remaining seconds in grey
 * and keeps the button unclickable, and when the timer ends the button is checked, recolored,
 * relabeled for retry and made clickable again. The caller passes total time and interval in
 * milliseconds and must call start(), inherited from CountDownTimer.
 */
package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 类描述 设置获取验证码按钮的颜色及内容
 **/

public class TimeCount extends CountDownTimer {
    private RadioButton btnGetSecurityCode;
    private LinearLayout llGetCode;
    private Activity context;
    private int paddingValue;

    public TimeCount(long millisInFuture, long countDownInterval, RadioButton btnGetSecurityCode, LinearLayout llRoot,Activity context) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.btnGetSecurityCode = btnGetSecurityCode;
        llGetCode = llRoot;
        this.context = context;
    }

    @Override
    public void onFinish() {//计时完毕时触发
        btnGetSecurityCode.setChecked(true);
        btnGetSecurityCode.setTextColor(Color.parseColor("#AD763F"));

        btnGetSecurityCode.setText("重新获取");
        btnGetSecurityCode.setClickable(true);

    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        // Rewritten on every tick so the button stays blocked throughout; e.g. 59,800 ms remaining
        // shows 59, since integer division truncates.
        btnGetSecurityCode.setChecked(false);
        btnGetSecurityCode.setClickable(false);
        btnGetSecurityCode.setTextColor(Color.parseColor("#bbbbbb"));

        btnGetSecurityCode.setText(millisUntilFinished / 1000 + "S后重试");
    }
}
