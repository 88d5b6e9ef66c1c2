/*
 * Finishes the activity when a touch that starts at the left screen edge is released far enough to
 * the right; the check runs in dispatchTouchEvent, before any child view sees the event.
 */
package com.bralarix.framework.library.base;

import android.view.MotionEvent;

import com.bralarix.framework.library.common.utils.DP2PX;

/**
 * 可从屏幕左边缘向右滑动关闭的Activity基类
 */
public abstract class BaseSwipeBackCompatActivity extends BaseAppCompatActivity {

    private boolean mSwipeBackEnable = true;
    private boolean mTrackingSwipe;
    private float mDownX;
    private float mDownY;

    /**
     * 是否允许边缘右滑关闭页面
     */
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwipeBackEnable) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // 只有从左边缘开始的滑动才关闭页面
                    mTrackingSwipe = ev.getX() <= DP2PX.dip2px(this, 20);
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (mTrackingSwipe) {
                        mTrackingSwipe = false;
                        float dx = ev.getX() - mDownX;
                        float dy = Math.abs(ev.getY() - mDownY);
                        // Only the start and end points count. Example: window width 1080px gives
                        // a 360px threshold; with a release at dx=400 and dy=60, 400 > 360 and 400
                        // > 120, so the page finishes and the up event is consumed.
                        if (dx > getWindow().getDecorView().getWidth() / 3f && dx > dy * 2) {
                            finish();
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture stops tracking, so a later up event cannot close the
                    // page.
                    mTrackingSwipe = false;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
