/*
 * Grid layout manager whose vertical scrolling can be switched off, so a list nested in an outer
 * scrolling container leaves vertical drags to that container.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可关闭纵向滑动的GridLayoutManager（列表嵌在外层滑动布局里时关闭，由外层滑动）
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
