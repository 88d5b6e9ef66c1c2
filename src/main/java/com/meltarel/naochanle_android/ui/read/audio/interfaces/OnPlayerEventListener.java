/*
 * Callbacks through which the player reports track changes, start and pause, playback and
 * buffering progress, the stop-timer countdown, completion, errors and play-list updates.
 */
package com.meltarel.naochanle_android.ui.read.audio.interfaces;

import com.meltarel.naochanle_android.db.bean.VoiceBean;

/**
 * 监听播放器
 */
public interface OnPlayerEventListener {
    /**
     * 切歌
     */
    void onChange(VoiceBean music);

    /**
     * 播放
     */
    void onPlayerStart();

    /**
     * 暂停
     */
    void onPlayerPause();

    /**
     * 更新进度
     */
    void onPublish(int progress);

    /**
     * 缓冲更新
     */
    void onBufferingUpdate(int percent);

    /**
     * 定时停止播放
     */
    void onTimer(long remain);

    /**
     * 完成动作
     */
    void onCompletion();

    /**
     * 出错
     */
    void onError();

    /**
     * Signals that the current play list has changed.
     */
    void onMusicListUpdate();

}
