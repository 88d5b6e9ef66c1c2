/*
 * Stand-in for dkplayer's com.dueeeke.videoplayer.player.VideoViewManager (not served under the com.dueeeke
 * package). The app only obtains the instance, so it holds nothing.
 */
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static VideoViewManager sInstance;

    public static synchronized VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }
}
