/*
 * Supplies the video player with a plain TextureView as its render view; create returns a new
 * factory on each call rather than a shared one.
 */
package com.meltarel.naochanle_android.modularization.teacher.model;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * 短视频的画面：铺满整页的 TextureView
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public View createRenderView(Context context) {
        return new TextureView(context);
    }
}
