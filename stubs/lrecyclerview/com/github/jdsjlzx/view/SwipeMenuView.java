// Stand-in for LRecyclerView's SwipeMenuView (com.github.jdsjlzx): written from the app's calls, not the library's source.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.lang.ref.WeakReference;

/**
 * A list row whose first child is the content and whose further children are menu buttons lying
 * beside it. Dragging the row sideways slides the buttons in; let go past half their width it
 * stays open, else it closes. With left swipe the buttons sit on the right and a drag to the left
 * opens them. In iOS mode only one row is open at a time: touching another row closes it first.
 */
public class SwipeMenuView extends ViewGroup {

    private static WeakReference<SwipeMenuView> sOpened;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mIos = true;
    private boolean mLeftSwipe = true;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuView setIos(boolean ios) {
        mIos = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        mLeftSwipe = leftSwipe;
        quickClose();
        requestLayout();
        return this;
    }

    /** Closes the menu at once, without sliding. */
    public void quickClose() {
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        if (content.getMeasuredWidth() != width - getPaddingLeft() - getPaddingRight()) {
            content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            int menuWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int top = getPaddingTop();
        View content = getChildAt(0);
        int left = getPaddingLeft();
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        int edge = mLeftSwipe ? left + content.getMeasuredWidth() : left;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            int w = menu.getMeasuredWidth();
            if (mLeftSwipe) {
                menu.layout(edge, top, edge + w, top + menu.getMeasuredHeight());
                edge += w;
            } else {
                menu.layout(edge - w, top, edge, top + menu.getMeasuredHeight());
                edge -= w;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (mIos && sOpened != null && sOpened.get() != null && sOpened.get() != this) {
                    sOpened.get().smoothTo(0);
                    sOpened = null;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSideways(ev);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDragIfSideways(ev)) {
                    break;
                }
                int target = getScrollX() + (int) (mLastX - ev.getX());
                mLastX = ev.getX();
                int max = menuWidth();
                target = mLeftSwipe ? Math.max(0, Math.min(max, target)) : Math.max(-max, Math.min(0, target));
                scrollTo(target, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Only the drag distance decides here; the library's swipe row also opens or
                    // closes on a fast fling.
                    boolean open = Math.abs(getScrollX()) > menuWidth() / 2;
                    smoothTo(open ? (mLeftSwipe ? menuWidth() : -menuWidth()) : 0);
                    if (open) {
                        sOpened = new WeakReference<>(this);
                    }
                    mDragging = false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean startDragIfSideways(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            mLastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    private void smoothTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
