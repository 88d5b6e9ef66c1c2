/*
 * Derives the pull distance from the top of item 0 as laid out, reports progress while it is
 * pulled, latches whether the threshold was passed during the drag, and fires a refresh when the
 * drag ends. Independently, it requests more data when scrolling down near the end.
 */
package com.meltarel.naochanle_android.widgets.flipview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动列表的下拉刷新与加载更多：
 * 第一页下拉时回调拉动进度，拉过阈值后松手回调onRefresh；翻到倒数第二页及以后回调onLoadMore。
 */
public class FlipRefreshListener extends RecyclerView.OnScrollListener {

    /** 触发刷新的下拉距离，单位dp */
    private static final int REFRESH_DISTANCE_DP = 80;

    private final Listener mListener;
    private boolean mShouldRefresh;

    public FlipRefreshListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View first = layoutManager.findViewByPosition(0);
        // Item 0 not attached, or at or above the top, counts as no pull.
        int pull = first == null ? 0 : Math.max(0, first.getTop());
        if (pull > 0 || mShouldRefresh) {
            float threshold = REFRESH_DISTANCE_DP * recyclerView.getResources().getDisplayMetrics().density;
            // Example: at density 2 the threshold is 160 px, so an 80 px pull gives 0.5; the value
            // is capped at 1.
            float percent = Math.min(1f, pull / threshold);
            // The flag changes only while the finger drags, so settling after release cannot clear
            // it before the refresh fires.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                mShouldRefresh = pull >= threshold;
            }
            mListener.onDrag(percent, mShouldRefresh);
        }
        int itemCount = layoutManager.getItemCount();
        View last = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(recyclerView.getChildCount() - 1) : null;
        if (dy > 0 && last != null && itemCount > 0
                && recyclerView.getChildAdapterPosition(last) >= itemCount - 2) {
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 松手：拉过阈值则刷新
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING && mShouldRefresh) {
            mShouldRefresh = false;
            mListener.onRefresh();
        }
    }

    public interface Listener {
        /**
         * @param percent       下拉进度0~1
         * @param shouldRefresh 此时松手是否会刷新
         */
        void onDrag(float percent, boolean shouldRefresh);

        void onLoadMore();

        void onRefresh();
    }
}
