/*
 * Tab bar that can be switched only by tapping a tab. The bar itself consumes no touch, so it
 * cannot be dragged.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止左右拖动的标签栏：标签只能点击切换，标签栏本身不随手指滑动
 */
public class BanSlidingTabLayout extends SlidingTabLayout {

    public BanSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting keeps taps flowing to the tab views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
