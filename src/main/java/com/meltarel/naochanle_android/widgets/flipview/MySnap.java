package com.meltarel.naochanle_android.widgets.flipview;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * 整页翻动的对齐：松手或快速滑动后停在某一页的顶部（第一页下拉后也借此弹回）
 */
public class MySnap extends PagerSnapHelper {
}
