/*
 * Static holder for the current AudioService. getPlayService returns null until a service is set,
 * so callers must check for null.
 */
package com.meltarel.naochanle_android.ui.read.audio;

/**
 * 全局缓存：持有已绑定的音频播放服务，服务绑定成功时放入，服务销毁或页面解绑时清空
 */
public class AppCache {

    private static AudioService sPlayService;

    public static AudioService getPlayService() {
        return sPlayService;
    }

    public static void setPlayService(AudioService playService) {
        sPlayService = playService;
    }
}
