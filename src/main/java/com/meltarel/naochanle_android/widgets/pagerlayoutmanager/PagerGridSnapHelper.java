/*
 * Snaps a PagerGridLayoutManager to page starts: findSnapView and calculateDistanceToFinalSnap
 * bring an idle list to the nearest page, findTargetSnapPosition picks a page for a fling from its
 * velocity and the PagerConfig threshold, and createScroller animates there at the PagerConfig
 * speed. Other layout managers get no snapping.
 */
package com.meltarel.naochanle_android.widgets.pagerlayoutmanager;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 分页网格的翻页对齐：松手后停在最近的一页；快速滑动（速度超过PagerConfig的阈值）时翻到前/后一页
 */
public class PagerGridSnapHelper extends SnapHelper {

    private RecyclerView mRecyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // Kept because createScroller needs a context and receives only the layout manager.
        mRecyclerView = recyclerView;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
        }
        return new int[]{0, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            int position = manager.getFirstPositionOfPage(manager.getPageIndexByOffset());
            // Null when that item is not laid out, in which case no snap happens.
            return manager.findViewByPosition(position);
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int pageSize = manager.getPageSize();
        // Floor division gives the page whose start lies at or before the offset.
        int currentPage = pageSize <= 0 ? 0 : manager.getOffset() / pageSize;
        int targetPage;
        // Example: page size 600 and offset 700: a forward fling targets page 2, a backward fling
        // page 1, and a slow release round(700/600), page 1.
        if (velocity > PagerConfig.getFlingThreshold()) {
            targetPage = currentPage + 1;
        } else if (velocity < -PagerConfig.getFlingThreshold()) {
            targetPage = currentPage;
        } else {
            targetPage = manager.getPageIndexByOffset();
        }
        return manager.getFirstPositionOfPage(targetPage);
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) || mRecyclerView == null) {
            return null;
        }
        return new LinearSmoothScroller(mRecyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                int dx = distance[0];
                int dy = distance[1];
                // The time comes from the larger distance; a zero distance gives zero time and the
                // action is left unchanged.
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per inch divided by dots per inch gives milliseconds per pixel; 60
                // at 480 dpi is 0.125 ms per pixel.
                return PagerConfig.getMillisecondsPreInch() / displayMetrics.densityDpi;
            }
        };
    }
}
