/*
 * Serves as the base activity for MVP screens that host a GSY video player. Subclasses supply the
 * player through getGSYVideoPlayer and call initVideo once the player exists. initVideo builds the
 * OrientationUtils that the other methods share and wires the fullscreen button to showFull and
 * then to the clickForFullScreen hook. A back press first returns the orientation to portrait and
 * leaves window fullscreen if it is active. onDestroy releases the player and the orientation
 * listener.
 */
package com.meltarel.naochanle_android.ui.read.video;

import android.view.View;

import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.MvpActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 带视频播放器的 MVP activity 基类：持有方向旋转工具 orientationUtils，
 * 处理全屏按钮、返回键退出全屏和页面销毁时释放播放器
 *
 * @param <T> 页面使用的播放器
 */
public abstract class MvpGSYBaseActivity<P extends BasePresenter, M extends BaseModel, T extends GSYBaseVideoPlayer> extends MvpActivity<P, M> {

    /**
     * This is null until initVideo runs. onBackPressed and onDestroy check for null, but showFull
     * does not, so showFull needs initVideo to have run first.
     */
    protected OrientationUtils orientationUtils;

    /**
     * 初始化视频：方向旋转工具和全屏按钮
     */
    public void initVideo() {
        //添加方向旋转工具类
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer(), getOrientationOption());
        //关闭自动旋转
        orientationUtils.setEnable(false);
        // A player with no fullscreen button gets no click handler here.
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fullscreen is started before the subclass hook, so clickForFullScreen runs
                    // after startWindowFullscreen has been called.
                    showFull();
                    clickForFullScreen();
                }
            });
        }
    }

    /**
     * 方向旋转工具的配置，默认不配置
     */
    public OrientationOption getOrientationOption() {
        return null;
    }

    /**
     * 横屏并进入全屏播放
     */
    public void showFull() {
        orientationUtils.resolveByClick();
        getGSYVideoPlayer().startWindowFullscreen(this, true, true);
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // 全屏时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            // A back press that only left fullscreen is consumed here, and the activity stays
            // open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getGSYVideoPlayer().release();
        // orientationUtils is still null if initVideo never ran.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * 页面的播放器
     */
    public abstract T getGSYVideoPlayer();

    /**
     * 播放器的配置，不需要时返回 null
     */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点击全屏按钮时
     */
    public abstract void clickForFullScreen();

    /**
     * 是否跟随系统自动旋转
     */
    public abstract boolean getDetailOrientationRotateAuto();
}
