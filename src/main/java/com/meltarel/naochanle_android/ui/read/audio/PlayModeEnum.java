/*
 * Three play modes with fixed int codes 0 to 2; value() and valueOf(int) convert between mode and
 * code in both directions.
 */
package com.meltarel.naochanle_android.ui.read.audio;

/**
 * 播放模式，按数值存入 SharedPreferences 的 "play_mode"
 */
public enum PlayModeEnum {
    /**
     * 列表循环
     */
    LOOPLIST(0),
    /**
     * 随机播放
     */
    RANDOM(1),
    /**
     * 单曲循环
     */
    SINGLE(2);

    private final int value;

    PlayModeEnum(int value) {
        this.value = value;
    }

    /**
     * 按存储的数值取播放模式，未知的数值按列表循环处理
     */
    public static PlayModeEnum valueOf(int value) {
        for (PlayModeEnum mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        // For example, a stored 5 matches no mode and falls back to LOOPLIST instead of throwing.
        return LOOPLIST;
    }

    public int value() {
        return value;
    }
}
