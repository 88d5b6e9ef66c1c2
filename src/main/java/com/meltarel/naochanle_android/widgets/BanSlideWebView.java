/*
 * WebView that measures to the full height of its content and never scrolls or overscrolls on its
 * own, leaving movement to an outer scrolling container.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 禁止自身滑动的WebView：高度按网页内容展开，由外层滑动布局负责滑动
 */
public class BanSlideWebView extends WebView {

    public BanSlideWebView(Context context) {
        this(context, null);
    }

    public BanSlideWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A near-maximal AT_MOST height lets the page report its whole content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Skipping super means no overScrollBy call moves the view's own scroll position.
        return false;
    }
}
