/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (the library is not served):
 * the playback events a page listens to through setVideoAllCallBack. objects are the title and the player view.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only five of the library interface's many events.
 */
public interface VideoAllCallBack {

    /**
     * 准备完成，开始播放
     */
    void onPrepared(String url, Object... objects);

    /**
     * 点击开始按钮开始或继续播放
     */
    void onClickStartIcon(String url, Object... objects);

    /**
     * 点击开始按钮暂停
     */
    void onPlayPause(String url, Object... objects);

    /**
     * 播放完毕
     */
    void onAutoComplete(String url, Object... objects);

    /**
     * 退出全屏
     */
    void onQuitFullscreen(String url, Object... objects);
}
