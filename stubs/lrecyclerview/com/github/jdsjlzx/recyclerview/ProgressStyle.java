// Stand-in for LRecyclerView (com.github.jdsjlzx, the app's fork): written from the app's calls, not the library's source.
package com.github.jdsjlzx.recyclerview;

/**
 * Progress styles of the refresh header and the load-more footer. SysProgress is the platform's
 * spinning ProgressBar; any other value is taken as an AVLoadingIndicatorView indicator id.
 */
public class ProgressStyle {
    /**
     * Only SysProgress is defined here, while the library's ProgressStyle also names each
     * indicator style.
     */
    public static final int SysProgress = -1;
}
