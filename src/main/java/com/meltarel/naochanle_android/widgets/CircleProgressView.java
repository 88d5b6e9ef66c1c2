/*
 * Circular progress ring: a light grey full circle, with an accent arc drawn clockwise from the
 * top that covers progress over max.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上按progress/max画出已播放的弧（悬浮播放按钮外圈）
 */
public class CircleProgressView extends View {

    private static final int COLOR_BG = Color.parseColor("#FFE5E5E5");
    private static final int COLOR_PROGRESS = Color.parseColor("#FFF15642");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMax = 100;
    private int mProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 2dp wide, and onDraw insets the arc by half of it so the stroke is not
        // clipped at the edges.
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        // The setters only store values, so callers must invalidate to redraw.
        mMax = max;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mPaint.getStrokeWidth() / 2f;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setColor(COLOR_BG);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        // Nothing is drawn over the base ring when max or progress is zero or negative.
        if (mMax > 0 && mProgress > 0) {
            // Progress above max is capped at a full circle, e.g. progress 30 of max 120 sweeps 90
            // degrees from the twelve o'clock start.
            float sweep = 360f * Math.min(mProgress, mMax) / mMax;
            mPaint.setColor(COLOR_PROGRESS);
            canvas.drawArc(mRect, -90, sweep, false, mPaint);
        }
    }
}
