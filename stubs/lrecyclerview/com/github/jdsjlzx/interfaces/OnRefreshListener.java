// Stand-in for LRecyclerView (com.github.jdsjlzx, the app's fork): written from the app's calls, not the library's source.
package com.github.jdsjlzx.interfaces;

/** Called when the user pulls the list down far enough, or the list is refreshed from code. */
public interface OnRefreshListener {
    void onRefresh();
}
