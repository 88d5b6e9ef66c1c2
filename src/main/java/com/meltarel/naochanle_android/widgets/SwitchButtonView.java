/*
 * Hand-drawn pill-shaped on/off switch, 50×30 dp unless the parent fixes the size. Drawing depends
 * only on the view size and one boolean state, which both the built-in click handler and setOpened
 * change.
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
 * 开关按钮：点按即切换开/关并通知监听；toggleSwitch/setOpened只改状态不通知，用于回退或回显
 */
public class SwitchButtonView extends View {

    private static final int COLOR_ON = Color.parseColor("#FF4CD964");
    private static final int COLOR_OFF = Color.parseColor("#FFE5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean isOpened;
    private OnStateChangedListener mListener;

    public SwitchButtonView(Context context) {
        this(context, null);
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The handler is set on View itself; calling setOnClickListener from outside would replace
        // it and stop the toggling.
        super.setOnClickListener(v -> {
            // The state flips and a redraw is requested before the listener runs, so isOpened()
            // already returns the new value inside the callback.
            isOpened = !isOpened;
            invalidate();
            if (mListener != null) {
                if (isOpened) {
                    mListener.toggleToOn(SwitchButtonView.this);
                } else {
                    mListener.toggleToOff(SwitchButtonView.this);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default unless the spec fixes or limits it; at density 2 the
        // default becomes 100×60 px.
        int width = resolveSize((int) (50 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        // 轨道
        mPaint.setColor(isOpened ? COLOR_ON : COLOR_OFF);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // 滑块：开在右侧，关在左侧
        mPaint.setColor(Color.WHITE);
        // With a 60 px height the track radius is 30 px, the margin 4.8 px and the knob radius
        // 25.2 px, centred 30 px in from the left or right edge.
        float margin = h * 0.08f;
        float cx = isOpened ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - margin, mPaint);
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean open) {
        setOpened(open);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchButtonView view);

        void toggleToOff(SwitchButtonView view);
    }
}
