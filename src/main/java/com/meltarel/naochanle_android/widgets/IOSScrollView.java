/*
 * ScrollView with an elastic pull at either end. Once the content can scroll no further, dragging
 * moves the single child by half the finger distance through translationY, and lifting the finger
 * animates it back to zero. isPulling keeps the pull going across moves even after the content
 * could scroll again.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 仿iOS回弹效果的ScrollView：滑到顶部或底部后继续拖动，内容跟随手指移动一半的距离，松手后弹回原位
 */
public class IOSScrollView extends MyScrollView {

    /** 拖动距离与内容移动距离之比 */
    private static final float MOVE_FACTOR = 0.5f;
    /**
     * Length of the return animation, in milliseconds.
     */
    private static final int BACK_DURATION = 300;

    private float mLastY;
    private boolean isPulling;

    public IOSScrollView(Context context) {
        super(context);
    }

    public IOSScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                // mLastY moves on every event, so dy is the delta of each move.
                mLastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float translation = content.getTranslationY();
                if (isPulling || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    // E.g. pulling down 40px at the top shifts the content 20px.
                    float next = translation + dy * MOVE_FACTOR;
                    // 回拉越过原位时结束回弹，交给ScrollView正常滑动
                    if ((translation > 0 && next < 0) || (translation < 0 && next > 0)) {
                        next = 0;
                    }
                    content.setTranslationY(next);
                    isPulling = next != 0;
                    if (isPulling) {
                        // Consuming the move keeps the ScrollView from scrolling while the content
                        // is offset.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(BACK_DURATION).start();
                }
                // The flag clears at once, even while the return animation is still running.
                isPulling = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
