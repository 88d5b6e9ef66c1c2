/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYPreViewManager (the library is not served).
 * The real one runs a second, silent player for the seek-bar thumbnail preview. This stand-in decodes nothing and
 * opens no preview player, so there is nothing to release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYPreViewManager {

    private static GSYPreViewManager sInstance;

    public static synchronized GSYPreViewManager instance() {
        if (sInstance == null) {
            sInstance = new GSYPreViewManager();
        }
        return sInstance;
    }

    /**
     * 释放预览播放器；没有打开的预览播放器时什么也不做
     */
    public void releaseMediaPlayer() {
    }
}
