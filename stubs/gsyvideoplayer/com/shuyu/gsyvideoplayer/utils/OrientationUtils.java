/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils (the library is not served):
 * turns the page to landscape or back to portrait for a player, by click, and (while enabled) by following the
 * device rotation reported by an OrientationEventListener.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mOrientationEventListener;
    /**
     * 0 竖屏，1 横屏，2 反向横屏
     */
    private int mIsLand;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        this(activity, gsyVideoPlayer, null);
    }

    /**
     * This stub ignores both the player and the option; the library keeps the player to update its
     * full-screen state and takes its rotation angle ranges from the option, which are fixed in
     * this listener.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer, OrientationOption orientationOption) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mEnable || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (rotation >= 330 || rotation <= 30) {
                    if (mIsLand > 0) {
                        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
                    }
                } else if (rotation >= 230 && rotation <= 310) {
                    if (mIsLand != 1) {
                        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
                    }
                } else if (rotation >= 50 && rotation <= 130) {
                    if (mIsLand != 2) {
                        setOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, 2);
                    }
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setOrientation(int requestedOrientation, int isLand) {
        mActivity.setRequestedOrientation(requestedOrientation);
        mIsLand = isLand;
    }

    /**
     * 点击全屏按钮：竖屏转横屏，横屏转竖屏
     */
    public void resolveByClick() {
        if (mIsLand == 0) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 1);
        } else {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
        }
    }

    /**
     * 横屏时回到竖屏
     */
    public void backToProtVideo() {
        if (mIsLand > 0) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, 0);
        }
    }

    public boolean isEnable() {
        return mEnable;
    }

    /**
     * 是否跟随设备旋转
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
