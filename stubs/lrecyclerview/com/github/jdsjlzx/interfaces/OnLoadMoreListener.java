// Stand-in for LRecyclerView (com.github.jdsjlzx, the app's fork): written from the app's calls, not the library's source.
package com.github.jdsjlzx.interfaces;

/** Called when the list is scrolled to its end and load-more is enabled and not finished. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
