/*
 * WebView whose height can be capped: once a positive max height is set, measuring never exceeds
 * it, and longer content scrolls inside the view.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 限制最大高度的WebView：内容超过maxHeight（px）时高度停在maxHeight，在WebView内部滑动
 */
public class MaxHeightWebView extends WebView {

    private int mMaxHeight;

    public MaxHeightWebView(Context context) {
        super(context);
    }

    public MaxHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // This replaces the parent's spec entirely, so the cap applies even where the parent
            // would allow more or less.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
