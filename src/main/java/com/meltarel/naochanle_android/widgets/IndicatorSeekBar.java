/*
 * Playback SeekBar that draws a pill at the thumb position showing current time over total time,
 * both taken as milliseconds. An internal listener forwards the standard seek events to one custom
 * listener. It adds the same text and the same thumb x position that onDraw uses.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.Locale;

/**
 * 带进度指示的SeekBar：滑块位置画一个胶囊，里面显示“当前时间/总时长”（progress、max单位为毫秒）
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Holds only one listener: a new call replaces it, and null silences the callbacks.
     */
    private OnIndicatorSeekBarChangeListener mListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBgPaint.setColor(Color.parseColor("#FFF15642"));
        // Registered through super. The public overload below takes the custom type and only sets
        // mListener, leaving this bridge in place.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onProgressChanged(seekBar, progress, getProgressText(), getIndicatorX());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public void setOnSeekBarChangeListener(OnIndicatorSeekBarChangeListener listener) {
        mListener = listener;
    }

    /** 滑块中心的横坐标 */
    private float getIndicatorX() {
        // Maps progress linearly from the left padding, e.g. width 300, paddings of 20 each and
        // progress 30000 of 120000 give 20 + 260 × 0.25 = 85.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float scale = getMax() > 0 ? (float) getProgress() / getMax() : 0f;
        return getPaddingLeft() + available * scale;
    }

    private String getProgressText() {
        return formatTime(getProgress()) + "/" + formatTime(getMax());
    }

    private static String formatTime(int millis) {
        // Negative values count as zero, and minutes are not wrapped into hours, e.g. 3700000 ms
        // gives 61:40.
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getProgressText();
        float textWidth = mTextPaint.measureText(text);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Horizontal padding equals half the text height, and vertical padding a quarter of it.
        float padding = textHeight / 2f;
        float halfWidth = textWidth / 2f + padding;
        // 胶囊不超出控件左右边界
        float cx = Math.max(halfWidth, Math.min(getWidth() - halfWidth, getIndicatorX()));
        float cy = getHeight() / 2f;
        // Height is capped at half the view's height so the pill never leaves it vertically. A
        // corner radius equal to that half height makes the ends round.
        float halfHeight = Math.min(textHeight / 2f + padding / 2f, cy);
        mRect.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
        canvas.drawRoundRect(mRect, halfHeight, halfHeight, mBgPaint);
        // The baseline offset centres the text's ascent-to-descent box on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    /**
     * The callbacks mirror SeekBar's. indicatorX uses the same padding-based scale as the drawn
     * pill, but before its edge clamping.
     */
    public interface OnIndicatorSeekBarChangeListener {
        /**
         * progressText为“当前/总时长”文字，indicatorX为滑块中心的横坐标
         */
        void onProgressChanged(SeekBar seekBar, int progress, String progressText, float indicatorX);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
