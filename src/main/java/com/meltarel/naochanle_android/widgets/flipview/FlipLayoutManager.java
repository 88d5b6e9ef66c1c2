/*
 * Vertical linear layout manager that, once item 0 is at the top, turns further downward drag into
 * a damped pull that shifts every child down and stores the distance. Upward scrolling first takes
 * that distance back before scrolling normally.
 */
package com.meltarel.naochanle_android.widgets.flipview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动的纵向列表：每个条目占满一屏，与MySnap配合一次翻一页。
 * 停在第一页时继续下拉，内容按阻尼跟随下移（下拉刷新的拉动距离），松手后由MySnap弹回。
 */
public class FlipLayoutManager extends LinearLayoutManager {

    /** 下拉时手指移动距离与内容移动距离之比 */
    private static final float PULL_RESISTANCE = 2f;

    /** 当前下拉的距离（px），0表示未下拉 */
    private int mPullDistance;

    public FlipLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 先收回下拉距离
        if (mPullDistance > 0 && dy > 0) {
            // Example: pulled 30 px and dy 50: 30 px moves the children back up, the remaining 20
            // px scrolls normally, and the sum is reported as consumed.
            int back = Math.min(dy, mPullDistance);
            mPullDistance -= back;
            offsetChildrenVertical(-back);
            return back + super.scrollVerticallyBy(dy - back, recycler, state);
        }
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // 到顶后继续下拉
        if (dy < 0 && scrolled > dy && isOnTop()) {
            // Example: dy -20 with nothing consumed at the top leaves 20, giving a pull of 10, so
            // -10 is reported as consumed.
            int pull = (int) ((scrolled - dy) / PULL_RESISTANCE);
            if (pull > 0) {
                mPullDistance += pull;
                offsetChildrenVertical(pull);
                return scrolled - pull;
            }
        }
        return scrolled;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A full layout places the children afresh and drops any pull offset, so the stored
        // distance must be reset to match.
        mPullDistance = 0;
        super.onLayoutChildren(recycler, state);
    }

    /** 是否停在第一页 */
    public boolean isOnTop() {
        View first = findViewByPosition(0);
        return first != null && first.getTop() >= 0;
    }

    /** 当前页的下标 */
    public int getmPosition() {
        int position = findFirstCompletelyVisibleItemPosition();
        return position == RecyclerView.NO_POSITION ? findFirstVisibleItemPosition() : position;
    }
}
