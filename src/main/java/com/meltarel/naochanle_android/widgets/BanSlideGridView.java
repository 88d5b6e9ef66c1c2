/*
 * GridView always measured with room for every row, so it lays out all items at full height inside
 * a scrolling parent.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 禁止自身滑动的GridView：按全部条目的高度展开，放在ScrollView等可滑动的布局里使用
 */
public class BanSlideGridView extends GridView {

    public BanSlideGridView(Context context) {
        super(context);
    }

    public BanSlideGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 gives the largest size a MeasureSpec can hold beside its mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
