/*
 * Adds nothing to BaseVideoController beyond a Context constructor, so it keeps the base class's
 * default controller behaviour.
 */
package com.meltarel.naochanle_android.modularization.teacher.model;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 短视频页的播放控制器：自身不带控制界面，由每页的 TikTokView 组件显示封面和播放按钮
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }
}
