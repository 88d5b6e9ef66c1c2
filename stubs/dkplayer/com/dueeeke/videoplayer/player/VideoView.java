/*
 * Stand-in for dkplayer's com.dueeeke.videoplayer.player.VideoView (not served under the com.dueeeke package; the
 * real one plays through a media player engine).
 * A player view without decoding: it keeps the address, the looping flag and the play state (idle, preparing,
 * prepared, playing, paused), shows the render view made by its RenderViewFactory under its controller, and tells
 * the controller each state. P is the engine type of the real library; no engine is used here.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Moves through the play states by itself: start sets preparing at once and, on the next main-loop
 * turn, prepared and then playing, telling the controller each state, whereas the real dkplayer
 * reaches these states through its player engine's callbacks.
 */
public class VideoView<P> extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mUrl;
    private boolean mLooping;
    private int mCurrentPlayState = STATE_IDLE;
    private RenderViewFactory mRenderViewFactory;
    private View mRenderView;
    private BaseVideoController mVideoController;

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * 是否循环播放
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setVideoController(BaseVideoController videoController) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = videoController;
        if (videoController != null) {
            addView(videoController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            videoController.setMediaPlayer(this);
        }
    }

    /**
     * 开始播放：未播放时载入地址，准备好后播放；暂停时继续
     */
    public void start() {
        if (mCurrentPlayState == STATE_PAUSED) {
            resume();
            return;
        }
        if (mCurrentPlayState == STATE_PREPARING || mCurrentPlayState == STATE_PREPARED || mCurrentPlayState == STATE_PLAYING) {
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(STATE_ERROR);
            return;
        }
        if (mRenderView == null) {
            mRenderView = mRenderViewFactory != null ? mRenderViewFactory.createRenderView(getContext()) : new TextureView(getContext());
            addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setPlayState(STATE_PREPARING);
        mHandler.post(() -> {
            if (mCurrentPlayState != STATE_PREPARING) {
                return;
            }
            setPlayState(STATE_PREPARED);
            setPlayState(STATE_PLAYING);
        });
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /**
     * 释放：回到空闲状态，取下画面
     */
    public void release() {
        // Release here only cancels the pending prepare step and takes off the render view,
        // whereas the real release also frees the player engine, which this stub does not have.
        mHandler.removeCallbacksAndMessages(null);
        if (mRenderView != null) {
            removeView(mRenderView);
            mRenderView = null;
        }
        if (mCurrentPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
    }
}
