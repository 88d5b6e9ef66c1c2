/*
 * ScrollView that forwards every scroll position change to one optional listener, with the current
 * and previous offsets in pixels.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滑动距离的ScrollView（标题栏随滑动渐变等）
 */
public class MyScrollView extends ScrollView {

    private OnScrollViewListener mOnScrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        mOnScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Super runs first, so the view's own scroll handling is finished before the listener is
        // called; with no listener set, nothing more happens.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mOnScrollViewListener != null) {
            mOnScrollViewListener.onScrollChanged(x, y, oldx, oldy);
        }
    }

    public interface OnScrollViewListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }
}
