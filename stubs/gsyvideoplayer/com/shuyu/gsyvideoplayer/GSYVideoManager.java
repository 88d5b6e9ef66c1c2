/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (the library is not served; the real one
 * drives an ijkplayer/exo media player through native code).
 * It keeps the one shared "media" of the app: which player view owns it (the listener; while a full-screen copy is
 * shown, the normal view is kept as the last listener), the loaded address, and the play position, which runs with
 * the clock (times the speed) while playing, up to the media's length: any address is taken as a minute of video.
 * Nothing is fetched or decoded.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static final long DURATION = 60 * 1000;

    private static GSYVideoManager sInstance;

    private GSYBaseVideoPlayer mListener;
    private GSYBaseVideoPlayer mLastListener;

    private String mPlayingUrl;
    private boolean mRunning;
    private long mBasePosition;
    private long mStartClock;
    private long mStartPosition = -1;
    private float mSpeed = 1f;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * 停止当前播放的视频，播放器回到初始状态
     */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.mListener != null) {
            manager.mListener.onCompletion();
        }
        manager.releaseMediaPlayer();
        manager.mListener = null;
        manager.mLastListener = null;
    }

    /**
     * 页面处于全屏播放时退出全屏，返回 true；不在全屏时返回 false
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        if (instance().mLastListener != null) {
            instance().mLastListener.onBackFullscreen();
        } else {
            content.removeView(full);
        }
        return true;
    }

    /**
     * 页面当前是否在全屏播放
     */
    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) != null;
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public GSYBaseVideoPlayer lastListener() {
        return mLastListener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        mLastListener = lastListener;
    }

    /**
     * 载入新的播放地址，从 seekOnStart 处开始，等待 start；在这之前位置还是上一个视频停下的位置
     */
    public void prepare(String url, long seekOnStart) {
        mBasePosition = getCurrentPosition();
        mPlayingUrl = url;
        mRunning = false;
        mStartPosition = Math.max(0, seekOnStart);
    }

    public void start() {
        if (mPlayingUrl == null || mRunning) {
            return;
        }
        if (mStartPosition >= 0) {
            mBasePosition = mStartPosition;
            mStartPosition = -1;
        }
        mStartClock = SystemClock.uptimeMillis();
        mRunning = true;
    }

    public void pause() {
        if (!mRunning) {
            return;
        }
        mBasePosition = getCurrentPosition();
        mRunning = false;
    }

    public void seekTo(long position) {
        mBasePosition = Math.max(0, position);
        mStartClock = SystemClock.uptimeMillis();
    }

    public void setSpeed(float speed) {
        if (mRunning) {
            mBasePosition = getCurrentPosition();
            mStartClock = SystemClock.uptimeMillis();
        }
        mSpeed = speed;
    }

    /**
     * 当前播放位置（毫秒），没有载入视频时为 0
     */
    public long getCurrentPosition() {
        if (mPlayingUrl == null) {
            return 0;
        }
        if (!mRunning) {
            return mBasePosition;
        }
        // With a base of 10000 ms, 2000 ms on the clock and a speed of 1.5, this gives 13000 ms;
        // it never goes past 60000.
        return Math.min(DURATION, mBasePosition + (long) ((SystemClock.uptimeMillis() - mStartClock) * mSpeed));
    }

    /**
     * 视频时长（毫秒），没有载入视频时为 0
     */
    public long getDuration() {
        return mPlayingUrl != null ? DURATION : 0;
    }

    /**
     * 持有已载入视频的播放器，没有载入视频时为 null
     */
    public GSYBaseVideoPlayer getPlayer() {
        return mPlayingUrl != null ? mListener : null;
    }

    /**
     * 释放已载入的视频
     */
    public void releaseMediaPlayer() {
        mPlayingUrl = null;
        mRunning = false;
        mBasePosition = 0;
        mSpeed = 1f;
    }
}
