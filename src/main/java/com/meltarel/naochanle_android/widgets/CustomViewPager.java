/*
 * ViewPager that turns off clipping of children and of padding, so with side padding the
 * neighbouring pages stay visible beside the current one.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 会员卡列表的卡片ViewPager：不裁剪子View，左右两侧露出相邻的卡片
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
    }
}
