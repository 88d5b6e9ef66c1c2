/*
 * Lays out items in fixed cells, rows×columns per page, with pages placed end to end along the
 * scroll axis, and tracks scrolling as a pixel offset on that axis. Every layout or scroll calls
 * fill, which computes each item's cell from its index and attaches only those crossing the
 * visible window. Offsets are clamped to the last page and, with continuous scrolling off, to one
 * page either side of the drag's start page. Package methods serve PagerGridSnapHelper.
 */
package com.meltarel.naochanle_android.widgets.pagerlayoutmanager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页网格布局：每页rows行×columns列，条目在页内按行依次排列，页与页横向（或纵向）相接。
 * 配合PagerGridSnapHelper一次翻一页，翻页后通过PageListener通知当前页与总页数。
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    /**
     * Items per page; rows and columns are raised to at least 1, so this is never zero.
     */
    private final int mOnePageSize;

    /** 已滚动的距离（px） */
    private int mOffsetX;
    private int mOffsetY;
    private boolean mAllowContinuousScroll = true;
    /** 不允许连续滚动时，本次拖动开始时所在的页 */
    private int mDragStartPage;
    /**
     * Both start at -1 so the first notifyPage reports page count and page index.
     */
    private int mLastPageIndex = -1;
    private int mLastPageCount = -1;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOrientation = orientation;
        mOnePageSize = mRows * mColumns;
    }

    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        mAllowContinuousScroll = allowContinuousScroll;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int usableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int usableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getPageSize() {
        return mOrientation == HORIZONTAL ? usableWidth() : usableHeight();
    }

    int getTotalPageCount() {
        int count = getItemCount();
        // Rounds up: 13 items at 6 per page give 3 pages.
        return count == 0 ? 0 : (count + mOnePageSize - 1) / mOnePageSize;
    }

    int getOffset() {
        return mOrientation == HORIZONTAL ? mOffsetX : mOffsetY;
    }

    /** 第position个条目在内容中的位置（未减去滚动距离） */
    private Rect itemRect(int position) {
        // Example: 2 rows, 3 columns and usable size 600×400 give 200×200 cells; position 8 is on
        // page 1 at index 2, so horizontally its rect runs from 1000,0 to 1200,200.
        int itemWidth = usableWidth() / mColumns;
        int itemHeight = usableHeight() / mRows;
        int page = position / mOnePageSize;
        int index = position % mOnePageSize;
        int left = (index % mColumns) * itemWidth;
        int top = (index / mColumns) * itemHeight;
        if (mOrientation == HORIZONTAL) {
            left += page * usableWidth();
        } else {
            top += page * usableHeight();
        }
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items every view is recycled and the offset reset; notifyPage still runs so a
        // drop to zero pages is reported.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = mOffsetY = 0;
            notifyPage();
            return;
        }
        // Pre-layout passes are skipped and leave the views as they are.
        if (state.isPreLayout()) {
            return;
        }
        int max = maxOffset();
        // After data or size changes the offset is pulled back within the last page, and the
        // cross-axis offset is held at 0.
        mOffsetX = Math.min(mOffsetX, mOrientation == HORIZONTAL ? max : 0);
        mOffsetY = Math.min(mOffsetY, mOrientation == VERTICAL ? max : 0);
        fill(recycler);
        notifyPage();
    }

    private int maxOffset() {
        return Math.max(0, (getTotalPageCount() - 1) * getPageSize());
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every child is scrapped first and reattached only if visible; whatever is still in scrap
        // afterwards gets recycled.
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(mOffsetX, mOffsetY, mOffsetX + usableWidth(), mOffsetY + usableHeight());
        int itemWidth = usableWidth() / mColumns;
        int itemHeight = usableHeight() / mRows;
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            if (!Rect.intersects(visible, rect)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Passing the rest of the usable space as already used leaves each child exactly one
            // cell to measure against.
            measureChildWithMargins(view, usableWidth() - itemWidth, usableHeight() - itemHeight);
            // Content position turns back into view position by adding padding and subtracting the
            // scroll offset.
            int left = getPaddingLeft() + rect.left - mOffsetX;
            int top = getPaddingTop() + rect.top - mOffsetY;
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight);
        }
        // Iterates over a copy, since recycling a scrapped view removes it from the scrap list.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning less than dx tells RecyclerView an edge was reached; offset 1100, max 1200 and
        // dx 300 consume only 100.
        int next = clampOffset(mOffsetX + dx);
        int consumed = next - mOffsetX;
        mOffsetX = next;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int next = clampOffset(mOffsetY + dy);
        int consumed = next - mOffsetY;
        mOffsetY = next;
        fill(recycler);
        return consumed;
    }

    private int clampOffset(int offset) {
        int min = 0;
        int max = maxOffset();
        if (!mAllowContinuousScroll) {
            // 一次拖动最多翻到相邻的一页
            min = Math.max(min, (mDragStartPage - 1) * getPageSize());
            max = Math.min(max, (mDragStartPage + 1) * getPageSize());
        }
        return Math.max(min, Math.min(max, offset));
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            mDragStartPage = getPageIndexByOffset();
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPage();
        }
    }

    int getPageIndexByOffset() {
        int pageSize = getPageSize();
        // Nearest page by rounding: offset 1000 with page size 600 is page 2; before the view has
        // a size, page 0.
        return pageSize <= 0 ? 0 : Math.round((float) getOffset() / pageSize);
    }

    /** position所在页的起点与当前滚动位置的距离 {dx, dy} */
    int[] getSnapOffset(int position) {
        int page = position / mOnePageSize;
        int target = page * getPageSize();
        return mOrientation == HORIZONTAL ? new int[]{target - mOffsetX, 0} : new int[]{0, target - mOffsetY};
    }

    /** 第page页的第一个条目的下标 */
    int getFirstPositionOfPage(int page) {
        int total = getTotalPageCount();
        // Clamped to existing pages; with zero pages the result is page 0.
        page = Math.max(0, Math.min(total - 1, page));
        return page * mOnePageSize;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] offset = getSnapOffset(targetPosition);
        // Only the direction matters to the smooth scroller, so each component becomes -1, 0 or 1.
        return new PointF(Integer.signum(offset[0]), Integer.signum(offset[1]));
    }

    @Override
    public void scrollToPosition(int position) {
        int page = position / mOnePageSize;
        // Setting the drag start to the target page stops clampOffset from limiting this jump when
        // continuous scrolling is off.
        mDragStartPage = page;
        if (mOrientation == HORIZONTAL) {
            mOffsetX = clampOffset(page * getPageSize());
        } else {
            mOffsetY = clampOffset(page * getPageSize());
        }
        requestLayout();
    }

    private void notifyPage() {
        if (mPageListener == null) {
            return;
        }
        int pageCount = getTotalPageCount();
        if (pageCount != mLastPageCount) {
            mLastPageCount = pageCount;
            mPageListener.onPageSizeChanged(pageCount);
        }
        int pageIndex = getPageIndexByOffset();
        if (pageIndex != mLastPageIndex) {
            mLastPageIndex = pageIndex;
            mPageListener.onPageSelect(pageIndex);
        }
    }

    public interface PageListener {
        /** 总页数变化 */
        void onPageSizeChanged(int pageSize);

        /** 翻到第pageIndex页（从0开始） */
        void onPageSelect(int pageIndex);
    }
}
