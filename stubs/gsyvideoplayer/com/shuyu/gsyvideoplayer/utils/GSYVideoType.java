/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.GSYVideoType (the library is not served):
 * the global display ratio every player reads when it lays out its picture.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /**
     * 默认比例
     */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /**
     * 16:9
     */
    public static final int SCREEN_TYPE_16_9 = 1;
    /**
     * 拉伸全屏
     */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int TYPE = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return TYPE;
    }

    public static void setShowType(int type) {
        TYPE = type;
    }
}
