/*
 * ViewPager subclass with the two standard constructors and no added behaviour, so page swiping
 * works exactly as in the base class.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 可左右滑动切换页面的ViewPager（详情页、首页的标签内容页）
 */
public class SlidingViewPager extends ViewPager {

    public SlidingViewPager(Context context) {
        super(context);
    }

    public SlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
