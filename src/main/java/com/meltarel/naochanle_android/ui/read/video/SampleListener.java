/*
 * Each callback shown writes one info-level log line with its own name and the video url, and
 * ignores the extra objects. Nothing else happens, so subclasses override only the callbacks they
 * act on.
 */
package com.meltarel.naochanle_android.ui.read.video;

import android.util.Log;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * 视频播放回调的默认实现：只打日志，页面按需重写
 */
public class SampleListener implements VideoAllCallBack {
    /**
     * This is the log tag for every message in this class.
     */
    private static final String TAG = "SampleListener";

    @Override
    public void onPrepared(String url, Object... objects) {
        Log.i(TAG, "onPrepared " + url);
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        Log.i(TAG, "onClickStartIcon " + url);
    }

    @Override
    public void onPlayPause(String url, Object... objects) {
        Log.i(TAG, "onPlayPause " + url);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        Log.i(TAG, "onAutoComplete " + url);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        Log.i(TAG, "onQuitFullscreen " + url);
    }
}
