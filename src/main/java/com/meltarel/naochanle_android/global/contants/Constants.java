/*
 * Fixed app-wide values: behaviour ids 6 to 8 for share, audio/video and article actions, jump
 * type 15 for the article list, and the key detail.
 */
package com.meltarel.naochanle_android.global.contants;

public class Constants {
    /**
     * 分享的行为id
     */
    public final static int SHARE_BEHAVIOR_ID = 6;
    /**
     * 音频、视频化指行为id
     */
    public final static int AUDIO_VIDEO_BEHAVIOR_ID = 7;
    /**
     * 文章化指行为id
     */
    public final static int WEN_CUI_BEHAVIOR_ID = 8;
    /**
     * 文章化指行为跳转到列表
     */
    public final static int WEN_CUI_JUMP_TYPE = 15;
    /**
     * 导师列表 老师 详情
     */
    public final static String DETAIL = "detail";

}
