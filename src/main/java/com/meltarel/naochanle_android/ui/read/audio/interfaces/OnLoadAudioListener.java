/*
 * Callbacks a loader fires while audio data loads, finishes or times out.
 */
package com.meltarel.naochanle_android.ui.read.audio.interfaces;

/**
 * 音频加载接口
 */

public interface OnLoadAudioListener {


    void loadingFinished();

    /**
     * 数据加载失败，如超过指定时间未加载
     */
    void loadingTimeOut();

    /**
     * 数据正在加载中调用此方法
     */
    void onLoading();

}
