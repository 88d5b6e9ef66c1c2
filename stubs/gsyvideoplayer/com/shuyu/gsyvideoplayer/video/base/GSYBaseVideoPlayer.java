/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (the library is not served;
 * the real one renders through ijkplayer/exo native code).
 * A player view without decoding: it inflates the subclass layout over a TextureView, builds the standard controls
 * (top bar with back button and title, bottom bar with time, seek bar and full-screen button, start button, loading
 * bar, lock button, cover area), and keeps the player's state: source, play state, position (through the shared
 * GSYVideoManager clock; at the media's length it completes, onAutoCompletion), speed, full-screen copy and the
 * page's callbacks. Protected fields and overridable hooks are the ones the app's subclasses use.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * 全屏播放器在页面内容中的 id
     */
    public static final int FULLSCREEN_ID = View.generateViewId();

    /**
     * 切换全屏/退出全屏后这段时间内，当前播放器的 setUp 不会改动正在播放的视频
     */
    protected static final int CHANGE_DELAY_TIME = 2000;

    private static final long PROGRESS_INTERVAL = 300;

    protected Context mContext;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mHadPlay;
    /**
     * Only copied between players in this stub; the library turns the picture by this angle.
     */
    protected int mRotate;

    protected TextureView mTextureView;
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ImageView mLockScreen;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;

    protected long mCurrentPosition;
    protected long mSeekOnStart;
    protected long mSaveChangeViewTIme;
    protected float mSpeed = 1f;

    /**
     * 播放中拖动进度条：拖动开始的播放位置(hh:mm:ss)
     */
    protected String mCurrentPlayingTrackingTouchPosition = "";
    /**
     * 播放中拖动了进度条，松开后重新进入播放状态
     */
    protected boolean isVidepPlayingAndTrackingTouch;
    /**
     * 拖动进度条期间的暂停不算一次观看结束
     */
    protected boolean isIgnoreRecord;

    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    /**
     * Only stored and copied to the full-screen copy in this stub; in the library it turns on
     * swipe gestures over the picture for seeking, volume and brightness.
     */
    protected boolean mIsTouchWiget = true;
    /**
     * Only stored and copied here; in the library it lets the full-screen player turn with the
     * device.
     */
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    /**
     * Copied but never read in this stub, so entering or leaving full screen is never animated;
     * the library animates the switch when this is true.
     */
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mThumbPlay;
    protected int mDismissControlTime = 2500;

    private boolean mHideStatusBar;
    private boolean mHideActionBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mContext = context;
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    /**
     * 布局：画面、封面、子类布局、控制条
     */
    public abstract int getLayoutId();

    protected void init(Context context) {
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                onSurfaceAvailable(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                onSurfaceSizeChanged(new Surface(surface), width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mTextureView.setOnClickListener(v -> onClickUiToggle());
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mThumbImageViewLayout = new RelativeLayout(context);
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay) {
                clickStartIcon();
            } else {
                onClickUiToggle();
            }
        });
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }

        RelativeLayout controls = new RelativeLayout(context);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            }
        });
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setSingleLine(true);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTopContainer = top;
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        controls.addView(mTopContainer, topParams);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setText(stringForTime(0));
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(this);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setText(stringForTime(0));
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        int fullscreenRes = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
        if (fullscreenRes != 0) {
            mFullscreenButton.setImageResource(fullscreenRes);
        }
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controls.addView(mBottomContainer, bottomParams);

        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        RelativeLayout.LayoutParams bottomProgressParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomProgressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controls.addView(mBottomProgressBar, bottomProgressParams);

        ImageView start = new ImageView(context);
        start.setOnClickListener(v -> clickStartIcon());
        mStartButton = start;
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        controls.addView(mStartButton, centerParams);

        mLoadingProgressBar = new ProgressBar(context);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        controls.addView(mLoadingProgressBar, loadingParams);

        mLockScreen = new ImageView(context);
        mLockScreen.setOnClickListener(v -> {
            if (!mIfCurrentIsFullscreen) {
                return;
            }
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setSelected(mLockCurScreen);
            setStateAndUi(mCurrentState);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        });
        RelativeLayout.LayoutParams lockParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lockParams.addRule(RelativeLayout.CENTER_VERTICAL);
        lockParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        controls.addView(mLockScreen, lockParams);

        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * 按播放状态显示/隐藏控件
     */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                showControls(VISIBLE, INVISIBLE, VISIBLE, GONE, VISIBLE);
                break;
            case CURRENT_STATE_PREPAREING:
                showControls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE);
                break;
            case CURRENT_STATE_PLAYING:
                showControls(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE);
                startProgressTimer();
                startDismissControlTimer();
                break;
            case CURRENT_STATE_PAUSE:
                cancelProgressTimer();
                showControls(VISIBLE, VISIBLE, VISIBLE, GONE, INVISIBLE);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                showControls(VISIBLE, INVISIBLE, VISIBLE, GONE, VISIBLE);
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                showControls(VISIBLE, INVISIBLE, VISIBLE, GONE, mHadPlay ? INVISIBLE : VISIBLE);
                break;
            default:
                break;
        }
        updateStartImage();
    }

    private void showControls(int top, int bottom, int start, int loading, int thumb) {
        boolean locked = mIfCurrentIsFullscreen && mLockCurScreen;
        setViewShowState(mTopContainer, locked ? INVISIBLE : top);
        setViewShowState(mBottomContainer, locked ? INVISIBLE : bottom);
        setViewShowState(mStartButton, locked ? INVISIBLE : start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottom == VISIBLE ? GONE : VISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 开始按钮的图标，播放中为选中状态
     */
    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    /**
     * 点击画面：播放中和暂停时显示/隐藏控制条
     */
    private void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, mLockScreen.getVisibility() == VISIBLE ? GONE : VISIBLE);
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            if (mBottomContainer.getVisibility() == VISIBLE) {
                hideAllWidget();
            } else {
                setStateAndUi(mCurrentState);
            }
        }
    }

    private final Runnable mDismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            hideAllWidget();
        }
    };

    private void startDismissControlTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
        mHandler.postDelayed(mDismissControlTask, mDismissControlTime);
    }

    /**
     * 播放时控制条自动隐藏的时间
     */
    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            long position = getCurrentPositionWhenPlaying();
            long duration = GSYVideoManager.instance().getDuration();
            mCurrentTimeTextView.setText(stringForTime(position));
            mTotalTimeTextView.setText(stringForTime(duration));
            if (duration > 0) {
                mProgressBar.setProgress((int) (position * 100 / duration));
                mBottomProgressBar.setProgress(mProgressBar.getProgress());
                // Completion is found here from the clock position reaching the manager's fixed
                // one-minute length; the library gets it from the media player's own completion
                // event instead.
                if (position >= duration) {
                    onAutoCompletion();
                    return;
                }
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private void startProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    protected void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    protected static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }

    private static String formatHms(long timeMs) {
        long totalSeconds = timeMs / 1000;
        return String.format("%02d:%02d:%02d", totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60);
    }

    /* ---------------- 播放 ---------------- */

    protected boolean isCurrentMediaListener() {
        return GSYVideoManager.instance().listener() == this;
    }

    /**
     * 开始播放：当前播放的其他视频停止，本播放器载入地址并进入准备状态，准备好后开始播放
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        // Only the address and start position reach the manager; the library also passes the
        // request headers, cache flag and cache path so the media is fetched with them, while this
        // stub only keeps them on the view.
        manager.prepare(mUrl, mSeekOnStart);
        manager.setSpeed(mSpeed);
        mSeekOnStart = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Nothing is loaded, so the prepared step runs on the next main-loop pass rather than when
        // a media player reports it is ready; if another player took the shared media in between,
        // onPrepared does nothing.
        mHandler.post(this::onPrepared);
    }

    /**
     * 准备完成：开始播放
     */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING || !isCurrentMediaListener()) {
            return;
        }
        GSYVideoManager.instance().start();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    /**
     * 点击开始按钮：未播放时开始，播放中暂停，暂停时继续
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                pauseMedia();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPlayPause(mUrl, mTitle, this);
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
                resumeMedia();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
                startPlayLogic();
                break;
        }
    }

    private void pauseMedia() {
        mCurrentPosition = getCurrentPositionWhenPlaying();
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().pause();
        }
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    private void resumeMedia() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (isCurrentMediaListener() && manager.getPlayer() != null) {
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else {
            // 视频已被释放，从暂停的位置重新载入
            mSeekOnStart = mCurrentPosition;
            startPlayLogic();
        }
    }

    /**
     * 页面不可见时暂停
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            pauseMedia();
        }
    }

    /**
     * 页面回来时继续暂停的播放
     */
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && mHadPlay) {
            resumeMedia();
        }
    }

    /**
     * 释放本播放器载入的视频，回到初始状态
     */
    public void release() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (isCurrentMediaListener() || manager.lastListener() == this) {
            manager.releaseMediaPlayer();
            manager.setListener(null);
            manager.setLastListener(null);
        }
        mHandler.removeCallbacksAndMessages(null);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * 视频被其他播放器接管或被全部释放：回到初始状态
     */
    public void onCompletion() {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * 视频播放到结尾
     */
    public void onAutoCompletion() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().pause();
        }
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    /**
     * 当前播放位置（毫秒）
     */
    public long getCurrentPositionWhenPlaying() {
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            return GSYVideoManager.instance().getCurrentPosition();
        }
        return mCurrentPosition;
    }

    public void seekTo(long position) {
        position = Math.max(0, position);
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().seekTo(position);
        }
        mCurrentPosition = position;
        mCurrentTimeTextView.setText(stringForTime(position));
    }

    /**
     * 开始播放时跳到的位置（毫秒）
     */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /**
     * soundTouch is ignored in this stub; the library passes it on to the media manager so the
     * pitch is kept when the speed changes.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (isCurrentMediaListener()) {
            GSYVideoManager.instance().setSpeed(speed);
        }
    }

    /**
     * 画面按 GSYVideoType 的比例显示；不解码时不知道视频尺寸，画面铺满播放器
     */
    protected void changeTextureViewShowType() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    /**
     * Empty in this stub, so nothing is ever drawn on the TextureView; the library hands this
     * surface to the media player as its display.
     */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            isVidepPlayingAndTrackingTouch = true;
            isIgnoreRecord = true;
            mCurrentPlayingTrackingTouchPosition = formatHms(getCurrentPositionWhenPlaying());
        }
        cancelProgressTimer();
        mHandler.removeCallbacks(mDismissControlTask);
    }

    /**
     * The library seeks the media here to progress × duration / 100, so releasing at 50 on a 60000
     * ms video goes to 30000 ms; this stub leaves the position where it was.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 拖动不改变播放位置，只让播放重新进入播放状态
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(mCurrentState);
        }
    }

    /* ---------------- 全屏 ---------------- */

    protected static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 全屏播放：在页面内容上加一个同类的全屏播放器，视频交给它继续播放
     *
     * @param actionBar 是否隐藏 actionBar
     * @param statusBar 是否隐藏状态栏
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewById(FULLSCREEN_ID);
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor for full screen", e);
        }
        full.setId(FULLSCREEN_ID);
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHideStatusBar = true;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                mHideActionBar = true;
            }
        }
        if (mLockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        cloneParams(this, full);
        mSaveChangeViewTIme = System.currentTimeMillis();
        full.mSaveChangeViewTIme = mSaveChangeViewTIme;
        vp.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        GSYVideoManager manager = GSYVideoManager.instance();
        if (isCurrentMediaListener()) {
            manager.setLastListener(this);
            manager.setListener(full);
        }
        cancelProgressTimer();
        full.setStateAndUi(full.mCurrentState);
        return full;
    }

    /**
     * 把播放状态从 from 复制到 to（进入/退出全屏时）
     */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mCurrentState = from.mCurrentState;
        to.mCurrentPosition = from.getCurrentPositionWhenPlaying();
        to.mHadPlay = from.mHadPlay;
        to.mRotate = from.mRotate;
        to.mSpeed = from.mSpeed;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mThumbPlay = from.mThumbPlay;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mTitleTextView.setText(from.mTitle);
    }

    /**
     * 退出全屏（全屏播放器的返回键、定时结束等）
     */
    protected void backFromFull(Context context) {
        GSYVideoManager.backFromWindowFull(context);
    }

    /**
     * 由 GSYVideoManager 在退出全屏时调用：取下全屏播放器并恢复本播放器
     */
    public void onBackFullscreen() {
        Activity activity = scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        if (mHideStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHideStatusBar = false;
        }
        if (mHideActionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
            mHideActionBar = false;
        }
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View oldF = vp.findViewById(FULLSCREEN_ID);
        resolveNormalVideoShow(oldF, vp, oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null);
    }

    /**
     * 取下全屏播放器 oldF，本播放器接过它的播放状态
     */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() != null) {
            ((ViewGroup) oldF.getParent()).removeView(oldF);
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.cancelProgressTimer();
            gsyVideoPlayer.mHandler.removeCallbacksAndMessages(null);
            cloneParams(gsyVideoPlayer, this);
            if (manager.listener() == gsyVideoPlayer) {
                manager.setListener(this);
            }
        }
        if (manager.lastListener() == this) {
            manager.setLastListener(null);
        }
        mSaveChangeViewTIme = System.currentTimeMillis();
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /**
     * 全屏时的全屏播放器，不在全屏时为 null
     */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = scanForActivity(getContext());
        if (activity == null) {
            return null;
        }
        View full = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /**
     * 正在显示的播放器：全屏时为全屏播放器，否则为本播放器
     */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        if (full != null) {
            return full;
        }
        return this instanceof GSYVideoPlayer ? (GSYVideoPlayer) this : null;
    }

    /**
     * 屏幕旋转时：横屏进入全屏，竖屏退出全屏
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, true, true);
            }
        } else if (getFullWindowPlayer() != null) {
            backFromFull(activity);
        }
    }

    /* ---------------- 控件与设置 ---------------- */

    public int getEnlargeImageRes() {
        // Always 0 in this stub, so the full-screen button gets no icon unless a subclass
        // overrides this; the library falls back to its own enlarge drawable.
        return 0;
    }

    public int getShrinkImageRes() {
        // Likewise 0 here, where the library falls back to its own shrink drawable.
        return 0;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 点击封面是否开始播放
     */
    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isTouchWiget() {
        return mIsTouchWiget;
    }

    public boolean isIsTouchWiget() {
        return mIsTouchWiget;
    }

    public void setTouchWiget(boolean touchWiget) {
        mIsTouchWiget = touchWiget;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /**
     * 全屏时是否锁定横屏
     */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public boolean isNeedLockFull() {
        return mNeedLockFull;
    }

    /**
     * 全屏时是否显示锁屏按钮
     */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }
}
