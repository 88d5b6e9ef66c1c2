/*
 * Drives a resend-code button: while the timer ticks it locks the TextView and shows the seconds
 * left, and onFinish unlocks it and shows the retry text.
 */
package com.meltarel.naochanle_android.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：计时中不可点击并显示剩余秒数，结束后恢复为“重新获取”
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * 时间单位为毫秒
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clickability is set on every tick, so the view is locked even if the caller did not
        // disable it first.
        mTextView.setClickable(false);
        mTextView.setTextColor(Color.parseColor("#bbbbbb"));
        // Integer division truncates: 59,999 ms left shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "S后重试");
    }

    @Override
    public void onFinish() {
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.parseColor("#AD763F"));
        mTextView.setText("重新获取");
    }
}
