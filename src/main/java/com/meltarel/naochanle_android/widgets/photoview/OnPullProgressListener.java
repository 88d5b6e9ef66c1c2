/*
 * Callbacks for a pull gesture: start, progress fraction, and stop with a pull-out flag.
 */
package com.meltarel.naochanle_android.widgets.photoview;

public interface OnPullProgressListener {
    void onProgress(float progress);

    void startPull();

    void stopPull(boolean pullOut);
}
