// Stand-in for LRecyclerView's LuRecyclerView (com.github.jdsjlzx, the app's fork): written from the app's calls, not the library's source.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.view.LoadingFooter;

/**
 * A RecyclerView with a load-more footer (pull-to-refresh comes from an outer SwipeRefreshLayout).
 * When the last item is scrolled into view, the load-more listener is called once; the list then
 * waits for refreshComplete. setNoMore(true) stops further loads and shows the end hint.
 */
public class LuRecyclerView extends RecyclerView {

    private LuRecyclerViewAdapter mWrapAdapter;
    private LoadingFooter mFooter;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnabled = true;
    private boolean mNoMore;
    private boolean mLoadingMore;
    boolean mRefreshing;

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mFooter = new LoadingFooter(context);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mWrapAdapter = adapter instanceof LuRecyclerViewAdapter ? (LuRecyclerViewAdapter) adapter : null;
        if (mWrapAdapter != null) {
            mWrapAdapter.setFooterView(mFooter);
        }
        super.setAdapter(adapter);
        applyFullSpanRows();
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        applyFullSpanRows();
    }

    /** In a grid, header and footer rows take the whole width. */
    private void applyFullSpanRows() {
        if (getLayoutManager() instanceof GridLayoutManager && mWrapAdapter != null) {
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            final LuRecyclerViewAdapter adapter = mWrapAdapter;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.isHeaderOrFooter(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        updateFooter();
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoadingMore = false;
        updateFooter();
    }

    /** Marks a refresh as running (started by an outer SwipeRefreshLayout): no load-more meanwhile. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Ends the running refresh or load-more. pageSize is the size of the page just loaded; the end
     * of the list is not guessed from it (the app tells it with setNoMore).
     */
    public void refreshComplete(int pageSize) {
        mRefreshing = false;
        mLoadingMore = false;
        updateFooter();
    }

    public void setLoadMoreFooter(LoadingFooter footer) {
        mFooter = footer;
        if (mWrapAdapter != null) {
            mWrapAdapter.setFooterView(footer);
            mWrapAdapter.notifyDataSetChanged();
        }
        updateFooter();
    }

    public void setLoadingMoreProgressStyle(int style) {
        mFooter.setProgressStyle(style);
    }

    public void setLoadingMoreProgressStyleCustom(int style) {
        mFooter.setProgressStyle(style);
    }

    /** Colour resource ids: indicator, hint text, background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mFooter.setViewColor(indicatorColor, hintColor, backgroundColor);
    }

    public void setFooterViewColorCustom(int indicatorColor, int hintColor, int backgroundColor) {
        mFooter.setViewColor(indicatorColor, hintColor, backgroundColor);
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mFooter.setHint(loading, noMore, noNetWork);
    }

    private void updateFooter() {
        if (!mLoadMoreEnabled) {
            mFooter.setState(LoadingFooter.STATE_NORMAL);
        } else if (mLoadingMore) {
            mFooter.setState(LoadingFooter.STATE_LOADING);
        } else {
            mFooter.setState(mNoMore ? LoadingFooter.STATE_NO_MORE : LoadingFooter.STATE_NORMAL);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dx > 0 || dy > 0) {
            loadMoreIfAtEnd();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            loadMoreIfAtEnd();
        }
    }

    private void loadMoreIfAtEnd() {
        if (mLoadMoreListener == null || !mLoadMoreEnabled || mNoMore || mLoadingMore || mRefreshing
                || mWrapAdapter == null || mWrapAdapter.getInnerItemCount() == 0
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // The footer has no height while idle, so the check is on the app's last item.
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= mWrapAdapter.getHeaderCount() + mWrapAdapter.getInnerItemCount() - 1) {
            mLoadingMore = true;
            updateFooter();
            mLoadMoreListener.onLoadMore();
        }
    }
}
