/*
 * Process-wide static settings shared by every paged grid; the snap helper reads the fling
 * threshold and the scroll speed on each fling, so setters affect later flings of all instances.
 */
package com.meltarel.naochanle_android.widgets.pagerlayoutmanager;

/**
 * 分页网格（PagerGridLayoutManager + PagerGridSnapHelper）的全局参数
 */
public class PagerConfig {

    /** 快速滑动翻页的最小速度（px/s） */
    private static int sFlingThreshold = 1000;
    /** 翻页动画的速度：滑过1英寸所用的毫秒数 */
    private static float sMillisecondsPreInch = 60f;

    public static int getFlingThreshold() {
        return sFlingThreshold;
    }

    public static void setFlingThreshold(int flingThreshold) {
        sFlingThreshold = flingThreshold;
    }

    public static float getMillisecondsPreInch() {
        return sMillisecondsPreInch;
    }

    public static void setMillisecondsPreInch(float millisecondsPreInch) {
        sMillisecondsPreInch = millisecondsPreInch;
    }
}
