/*
 * Extends a list video player with controls for display ratio, rotation, mirroring, source
 * quality, playback speed, a sleep timer and an episode list, and it reports viewing spans to a
 * server. initView binds the controls from whichever layout getLayoutId picked, and the
 * fullscreen-only controls are bound only on the fullscreen instance. Entering fullscreen copies
 * settings and shared lists onto the new instance, and leaving fullscreen copies them back.
 * setStateAndUi opens and closes study records: a start request returns an id kept in mCn_Id, and
 * later end and completion requests append that id to their URLs. The sleep timer saves its
 * remaining milliseconds in shared preferences so a re-labelled fullscreen view can restart it.
 */
package com.meltarel.naochanle_android.ui.read.video;

import android.content.Context;
import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CourseVideoEntity;
import com.meltarel.naochanle_android.bean.StartStudyResEntity;
import com.meltarel.naochanle_android.bean.SwitchVideoBean;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.net.ReqCallBack;
import com.meltarel.naochanle_android.net.RequestManager;
import com.meltarel.naochanle_android.util.DataUtils;
import com.meltarel.naochanle_android.util.TimeUtil;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppDateUtil;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.common.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One class serves both the inline player and the fullscreen copy the base class creates, and
 * mIfCurrentIsFullscreen tells the two apart.
 */
public class SampleVideo extends ListGSYVideoPlayer {
    /**
     * 声明控制播放视频的点击事件对象
     */
    private onVideoCallBack videoCallBack;

    /**
     * 判断player类型（比例）
     */
    private int mType = 4;

    /**
     * 判断镜像类型
     */
    private int mTransformSize = 0;

    /**
     * 判断播放哪一个编号（清晰度）
     */
    private int mSourcePosition = 0;

    /**
     * 当前播放视频的清晰度文字
     */
    private String mTypeText;

    /**
     * 调用自己上一个、下一个、快进、快退、视频列表的icon
     */
    private ImageView mPreFast,
            mNextLast,
            mNext,
            mSwitchMediaList;

    /**
     * 视频列表选择dialog
     */
    private SwitchVideoListDialog switchVideoListDialog = new SwitchVideoListDialog(getContext());

    /**
     * 比例、清晰度、旋转、镜像、定时关闭、变速按钮
     */
    private TextView mMoreScale,
            mSwitchSize,
            mChangeRotate,
            mChangeTransform,
            mSwitchTiming,
            mSwitchSpend;

    /**
     * 倒计时定时器
     */
    private CountDownTimer timer;

    /**
     * 清晰度的数据集合（具体的清晰度项）
     */
    private List<SwitchVideoBean> mSwitchVideoList = new ArrayList<>();

    /**
     * 变速的数据集合（具体的变速项）
     */
    private List<SwitchVideoBean> mSpendList = new ArrayList<>();

    /**
     * Index into mSpendList of the chosen speed. resolveTypeUI reads it to label the speed button,
     * so it must stay inside the list's range.
     */
    private int mSpendPosition = 0;

    /**
     * 定时关闭的选项集合
     */
    private List<SwitchVideoBean> mTimingList = new ArrayList<>();

    /**
     * 定时关闭当前选中的位置
     */
    private int mTimingPosition = 0;

    /**
     * 当前播放的视频集合
     */
    private List<VoiceBean> mVideoList = new ArrayList<>();

    /**
     * Index of the playing item in mVideoList, also passed to the list dialog as the selected row.
     * The next button, a dialog choice and refreshVideoList update it.
     */
    private int mVideoPosition = 0;

    /**
     * Sent as course_id when a viewing span starts; the seek branches in setStateAndUi skip their
     * end record while it is empty.
     */
    private String mCourseId = "";

    public SampleVideo(Context context) {
        super(context);
    }

    /**
     * Used for the fullscreen instance; the flag lets getLayoutId choose the landscape layout.
     */
    public SampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The base init inflates the layout from getLayoutId first; initView must come after it
        // because every findViewById depends on that layout.
        super.init(context);
        initView();
    }

    @Override
    public int getLayoutId() {
        // Each instance decides once, from its own flag, which layout it inflates, so inline and
        // fullscreen views hold different control sets.
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        } else {
            return R.layout.sample_video;
        }
    }

    @Override
    protected void updateStartImage() {
        // Only the playing state shows a pause icon; error and every other state show the play
        // icon of the current mode.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.ic_live_pause_full_screen);
                } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.ic_live_play_full_screen);
                } else {
                    imageView.setImageResource(R.drawable.ic_live_play_full_screen);
                }

            }
        } else {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.ic_live_puse);
                } else if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.ic_live_play);
                } else {
                    imageView.setImageResource(R.drawable.ic_live_play);
                }

            }
        }

    }

    /**
     * Used only by the sleep-timer code, to save and reload the remaining countdown under
     * "video_timed_off_countdown".
     */
    private AppSharedPreferences sharePre = new AppSharedPreferences(mContext);

    /**
     * Binds the controls that both layouts contain, attaches their click handlers, then hands off
     * to resolveFullScreenUi for the controls only the landscape layout has.
     */
    private void initView() {
        mMoreScale = (TextView) findViewById(R.id.moreScale);
        mSwitchSize = (TextView) findViewById(R.id.switchSize);
        mChangeRotate = (TextView) findViewById(R.id.change_rotate);
        mChangeTransform = (TextView) findViewById(R.id.change_transform);
        mNext = (ImageView) findViewById(R.id.nextPiece);

        //初始化大小比例
        mMoreScale.performClick();

        //大小比例点击事件
        mMoreScale.setOnClickListener(v -> {
            Log.e("123123123123123", String.valueOf(mType));
            // Ratio changes are ignored until something has played, though the click is still
            // reported to the analytics tracker.
            if (!mHadPlay) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // mType cycles 4 → 0 → 1 → 2 → 3 → 4, and resolveTypeUI turns each value into a show
            // type and a label.
            if (mType == 0) {
                mType = 1;
            } else if (mType == 1) {
                mType = 2;
            } else if (mType == 2) {
                mType = 3;
            } else if (mType == 3) {
                mType = 4;
            } else if (mType == 4) {
                mType = 0;
            }
            resolveTypeUI();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //切换清晰度
        mSwitchSize.setOnClickListener(v -> {
            if (mSwitchVideoList.size() > 1) {
                showSwitchDialog();
            } else {
                ToastUtil.makeText(mContext, "没有其他清晰度可以切换哦~", false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //旋转视频方向
        mChangeRotate.setOnClickListener(v -> {
            if (!mHadPlay) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Each tap adds 90 degrees on top of the base mRotate. With mRotate 0 the view goes
            // 90, 180, 270, and the next tap finds a 270 offset and resets it to 0.
            if ((mTextureView.getRotation() - mRotate) == 270) {
                mTextureView.setRotation(mRotate);
            } else {
                mTextureView.setRotation(mTextureView.getRotation() + 90);
            }
            mTextureView.requestLayout();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //旋转镜像
        mChangeTransform.setOnClickListener(v -> {
            if (!mHadPlay) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Mirror mode cycles 0 (none) → 1 (left-right) → 2 (top-bottom) → 0, and
            // resolveTransform applies the matching matrix.
            if (mTransformSize == 0) {
                mTransformSize = 1;
            } else if (mTransformSize == 1) {
                mTransformSize = 2;
            } else if (mTransformSize == 2) {
                mTransformSize = 0;
            }
            resolveTransform();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        resolveFullScreenUi();

        //播放下一个视频
        mNext.setOnClickListener(v -> {
            // playNextLoop advances the base class's mPlayPosition; copying it afterwards keeps
            // the list dialog's highlighted row on the new item.
            playNextLoop();
            mVideoPosition = mPlayPosition;
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //默认拉伸全屏
        GSYVideoType.setShowType(-4);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        // The mirror matrix uses the view's width or height as its pivot, so it is rebuilt
        // whenever the surface size changes.
        super.onSurfaceSizeChanged(surface, width, height);
        resolveTransform();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        // Re-applies the stored rotation and mirror mode to the surface that has just attached, so
        // both survive a switch between views.
        super.onSurfaceAvailable(surface);
        resolveRotateUI();
        resolveTransform();
    }

    /**
     * 画面镜像
     */
    protected void resolveTransform() {
        // Each case builds a scale matrix about a centre line. For a width of 1080, case 1 pivots
        // at x 540, so x maps to 1080 − x and the image flips left-right.
        switch (mTransformSize) {
            case 1:
                Matrix transform = new Matrix();
                transform.setScale(-1, 1, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(transform);
                mChangeTransform.setText("左右镜像");
                mTextureView.invalidate();
                break;
            case 2:
                Matrix transformAll = new Matrix();
                // Scale −1 on y about half the height flips the picture top to bottom.
                transformAll.setScale(1, -1, 0, mTextureView.getHeight() / 2);
                mTextureView.setTransform(transformAll);
                mChangeTransform.setText("上下镜像");
                mTextureView.invalidate();
                break;
            case 0:
                // A scale of 1 on both axes is the identity, which removes any earlier mirroring.
                Matrix transformNone = new Matrix();
                transformNone.setScale(1, 1, mTextureView.getWidth() / 2, 0);
                mTextureView.setTransform(transformNone);
                mChangeTransform.setText("旋转镜像");
                mTextureView.invalidate();
                break;
        }
    }

    /**
     * 全面屏的UI
     */
    protected void resolveFullScreenUi() {
        // These controls exist only in the landscape layout. On the inline instance the fields
        // stay null, which is why other code checks for fullscreen or null before touching them.
        if (mIfCurrentIsFullscreen) {
            mPreFast = (ImageView) findViewById(R.id.preFast);
            mNextLast = (ImageView) findViewById(R.id.nextLast);
            mSwitchTiming = (TextView) findViewById(R.id.timing);
            mSwitchSpend = (TextView) findViewById(R.id.switchSpeed);
            mSwitchMediaList = (ImageView) findViewById(R.id.switchList);
            //跳上15秒
            mPreFast.setOnClickListener(v -> {
                // Jumps back 15000 ms from the current position. The target is not clamped here,
                // so at 10000 ms seekTo receives −5000.
                seekTo(getCurrentPositionWhenPlaying() - 15 * 1000);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //跳下15秒
            mNextLast.setOnClickListener(v -> {
                // Jumps forward 15000 ms, with no upper clamp against the duration.
                seekTo(getCurrentPositionWhenPlaying() + 15 * 1000);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            mSwitchTiming.setOnClickListener(v -> {
                showTimingDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            mSwitchSpend.setOnClickListener(v -> {
                showSpendDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            mSwitchMediaList.setOnClickListener(v -> {
                showVideoListDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    /**
     * Plays the source at mSourcePosition, so the list must contain that index.
     */
    public boolean setUp(List<SwitchVideoBean> url, boolean cacheWithPlay, String title) {
        return setUp(url.get(mSourcePosition).getUrl(), cacheWithPlay, title);
    }

    /**
     * An empty source list returns false without setting anything up; otherwise it plays the entry
     * at mSourcePosition.
     */
    public boolean setUp(List<SwitchVideoBean> url, boolean cacheWithPlay, File cachePath, String title) {
        if (url.size() > 0) {
            return setUp(url.get(mSourcePosition).getUrl(), cacheWithPlay, cachePath, title);
        }

        return false;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class builds the fullscreen instance; the lines below move this view's state
        // onto it.
        SampleVideo sampleVideo = (SampleVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleVideo.mSourcePosition = mSourcePosition;
        sampleVideo.mType = mType;
        sampleVideo.mTransformSize = mTransformSize;
        //以下为保存旧的值
        sampleVideo.mTypeText = mTypeText;
        // The lists, the timer and the dialog are shared by reference, not copied, so the
        // countdown keeps running and both views see the same data.
        sampleVideo.mSwitchVideoList = mSwitchVideoList;
        sampleVideo.mSpendList = mSpendList;
        sampleVideo.mSpendPosition = mSpendPosition;
        sampleVideo.mTimingList = mTimingList;
        sampleVideo.mTimingPosition = mTimingPosition;
        sampleVideo.mVideoList = mVideoList;
        sampleVideo.mVideoPosition = mVideoPosition;
        sampleVideo.videoCallBack = videoCallBack;
        sampleVideo.timer = timer;
        sampleVideo.switchVideoListDialog = switchVideoListDialog;
        // Re-labels the new instance's controls and, if a timer exists, restarts the countdown
        // from the saved remaining time.
        sampleVideo.resolveTypeUI();
        return sampleVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Called when leaving fullscreen, with the fullscreen player whose state is copied back
        // here.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            SampleVideo sampleVideo = (SampleVideo) gsyVideoPlayer;
            // mSwitchVideoList is not copied back; this instance keeps the reference it shared
            // with the fullscreen copy on entry.
            mSourcePosition = sampleVideo.mSourcePosition;
            mType = sampleVideo.mType;
            mTransformSize = sampleVideo.mTransformSize;
            //以下为保存旧的值
            mTypeText = sampleVideo.mTypeText;
            mSpendList = sampleVideo.mSpendList;
            mSpendPosition = sampleVideo.mSpendPosition;
            mTimingList = sampleVideo.mTimingList;
            mTimingPosition = sampleVideo.mTimingPosition;
            mVideoList = sampleVideo.mVideoList;
            mVideoPosition = sampleVideo.mVideoPosition;
            videoCallBack = sampleVideo.videoCallBack;
            timer = sampleVideo.timer;
            switchVideoListDialog = sampleVideo.switchVideoListDialog;
            // Re-sets the source at the possibly changed mSourcePosition, so a quality chosen in
            // fullscreen carries over to the inline view.
            setUp(mSwitchVideoList, mCache, mCachePath, mTitle);
            resolveTypeUI();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Once the media is prepared, the controls hide after 5000 ms without interaction.
        setDismissControlTime(5000);
    }

    /**
     * 旋转视频
     */
    private void resolveRotateUI() {
        // Before the first playback there is nothing to rotate, so the call does nothing.
        if (!mHadPlay) {
            return;
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    /**
     * 改变播放的比例、清晰度
     */
    private void resolveTypeUI() {
        // Returns before the first playback, so labels set elsewhere, such as by
        // setSwitchVideoList, stay as they are until then.
        if (!mHadPlay) {
            return;
        }
        //比例显示
        if (mType == 1) {
            mMoreScale.setText("16:9");
            GSYVideoType.setShowType(1);
        } else if (mType == 2) {
            mMoreScale.setText("4:3");
            GSYVideoType.setShowType(2);
        } else if (mType == 3) {
            mMoreScale.setText("全屏");
            GSYVideoType.setShowType(4);
        } else if (mType == 4) {
            mMoreScale.setText("拉伸全屏");
            GSYVideoType.setShowType(-4);
        } else if (mType == 0) {
            mMoreScale.setText("默认比例");
            GSYVideoType.setShowType(0);
        }
        // Applies the global show type just set to this player's texture view.
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();

        //设置菜单的清晰度文字
        mSwitchSize.setText(mTypeText);

        // The speed button exists only in the landscape layout, and an empty list would have no
        // label to show.
        if (mIfCurrentIsFullscreen && mSpendList.size() > 0) {
            mSwitchSpend.setText(mSpendList.get(mSpendPosition).getName());
        }

        //定时关闭
        if (mIfCurrentIsFullscreen && timer != null) {
            timedOffCountdown(sharePre.getString("video_timed_off_countdown"));
        }
    }

    //具体的清晰度项处理方法
    private void showSwitchDialog() {
        // Offers the other sources. A switch happens only while playing or paused with a live
        // player; picking the current source shows a toast instead.
        if (!mHadPlay) {
            return;
        }
        SwitchVideoTypeDialog switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mSwitchVideoList, mSourcePosition, position -> {
            String name = mSwitchVideoList.get(position).getName();
            if (mSourcePosition != position) {
                if ((mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING
                        || mCurrentState == GSYVideoPlayer.CURRENT_STATE_PAUSE)) {
                    if (GSYVideoManager.instance().getPlayer() != null) {
                        final String url = mSwitchVideoList.get(position).getUrl();
                        onVideoPause();
                        // The position is captured before the player is released, so the new
                        // source can resume from it. At 63000 ms the new URL starts with a seek to
                        // 63000.
                        final long currentPosition = mCurrentPosition;
                        GSYVideoManager.instance().releaseMediaPlayer();
                        cancelProgressTimer();
                        hideAllWidget();
                        // The new source is set up 500 ms after the release rather than at once.
                        // Widgets are hidden again after startPlayLogic.
                        new Handler().postDelayed(() -> {
                            setUp(url, mCache, mCachePath, mTitle);
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                            cancelProgressTimer();
                            hideAllWidget();
                        }, 500);
                        // The label and index change immediately, before the delayed restart runs.
                        mTypeText = name;
                        mSwitchSize.setText(name);
                        mSourcePosition = position;
                    }
                }
            } else {
                Toast.makeText(getContext(), "已经是 " + name, Toast.LENGTH_LONG).show();
            }
        });
        switchVideoTypeDialog.show();
    }

    //视频列表的显示
    private void showVideoListDialog() {
        // Nothing happens before the first playback or when no list was supplied through
        // setVideoList.
        if (!mHadPlay) {
            return;
        }
        if (mVideoList.isEmpty()) {
            return;
        }
        switchVideoListDialog.initList(mVideoList, mVideoPosition, position -> {
            GSYVideoModel gsyModel;
            if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING
                    || mCurrentState == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                if (GSYVideoManager.instance().getPlayer() != null) {
                    mVideoPosition = position;
                    // mUriList is indexed with the same position as mVideoList, so the two lists
                    // must hold items in the same order.
                    gsyModel = mUriList.get(mVideoPosition);
                    mSaveChangeViewTIme = 0;
                    // 设置新数据来源
                    setUp(mUriList, mCache, mVideoPosition, null, mMapHeadData, false);
                    // The title is replaced only when the new item has one; otherwise the old
                    // title stays.
                    if (!TextUtils.isEmpty(gsyModel.getTitle())) {
                        mTitleTextView.setText(gsyModel.getTitle());
                    }

                    // 直接开始播放
                    startPlayLogic();
                    // 通知选中的视频
                    videoCallBack.onVideoItemClickListener(mVideoPosition);
                }
            }
        });
        switchVideoListDialog.show();
    }

    /**
     * 显示变速播放列表
     */
    private void showSpendDialog() {
        if (!mHadPlay) {
            return;
        }
        // The speed list is reloaded on every open, so mSpendPosition indexes a fresh list of the
        // same shape.
        mSpendList = DataUtils.Companion.getVideoSpendList();
        SwitchVideoTypeDialog switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        // A speed is applied only while playing or paused with a live player; otherwise the choice
        // is dropped and the index stays unchanged.
        switchVideoTypeDialog.initList(mSpendList, mSpendPosition, position -> {
            if (mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING
                    || mCurrentState == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                if (GSYVideoManager.instance().getPlayer() != null) {
                    mSpendPosition = position;
                    String name = mSpendList.get(position).getName();
                    float spend = mSpendList.get(position).getSpend();
                    mSwitchSpend.setText(name);
                    setSpeedPlaying(spend, true);
                }
            }
        });
        switchVideoTypeDialog.show();
    }


    //显示定时关闭的列表
    private void showTimingDialog() {
        if (!mHadPlay) {
            return;
        }
        // Timing options are reloaded on each open, and each item's spend value is read as
        // minutes.
        mTimingList = DataUtils.Companion.getVideoTimingList();
        SwitchVideoTypeDialog switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        // A choice is applied only while playing or paused with a live player. The spend value is
        // cast to int, so 30.0 becomes "30" before TimeUtil converts it to a millisecond string.
        switchVideoTypeDialog.initList(mTimingList, mTimingPosition, position -> {
            if ((mCurrentState == GSYVideoPlayer.CURRENT_STATE_PLAYING
                    || mCurrentState == GSYVideoPlayer.CURRENT_STATE_PAUSE)) {
                if (GSYVideoManager.instance().getPlayer() != null) {
                    mTimingPosition = position;
                    //具体倒计时的写法
                    timedOffCountdown(TimeUtil.minuteToMillis(String.valueOf((int) mTimingList.get(position).getSpend())));
                }
            }
        });
        switchVideoTypeDialog.show();
    }

    /**
     * 定时关闭的倒计时
     *
     * @param spend 输入单位是毫秒
     */
    private void timedOffCountdown(String spend) {
        // Cancels any running countdown first, so only one timer is active at a time. "0" clears
        // the label and stops; any other value must parse as a long of milliseconds.
        Elog.e("定时时间：" + spend);
        if (timer != null) {
            timer.cancel();
        }
        if (spend.equals("0")) {
            mSwitchTiming.setText("");
            return;
        }
        // Ticks once per second for the given number of milliseconds.
        timer = new CountDownTimer(Long.parseLong(spend), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole minutes and the leftover seconds, each padded to two digits. For
                // 754000 ms, hs is 754, so the label reads "12:34".
                long hs = (millisUntilFinished) / 1000;
                String min = String.valueOf(hs / 60);
                String hour = String.valueOf(hs % 60);
                min = min.length() < 2 ? "0" + min : min;
                hour = hour.length() < 2 ? "0" + hour : hour;
                mSwitchTiming.setText(min + ":" + hour);
                // Saves the remaining milliseconds on every tick so that resolveTypeUI can rebuild
                // the countdown on another instance.
                sharePre.putString("video_timed_off_countdown", String.valueOf(millisUntilFinished));
                Elog.e("当前时间：" + min + "/" + hour);
            }

            @Override
            public void onFinish() {
                //倒计时期间，播放器销毁了
                if (getCurrentPlayer() != null) {
                    mSwitchTiming.setText("");
                    sharePre.putString("video_timed_off_countdown", "0");
                    onVideoPause();
                    if (mIfCurrentIsFullscreen) {
                        backFromFull(mContext);
                    }
                    //播放完毕 回调
                    videoCallBack.onTimingFinishCallBack();
                }
            }
        }.start();
    }

    /**
     * 设置视频播放监听
     *
     * @param videoCallBack
     */
    public void setVideoCallBack(onVideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
    }

    /**
     * The first entry's name becomes the quality label. An empty list leaves the label unchanged
     * but is still stored, and the quality button then reports that there is nothing to switch to.
     */
    public void setSwitchVideoList(List<SwitchVideoBean> switchVideoList) {
        if (switchVideoList != null && switchVideoList.size() > 0) {
            mTypeText = switchVideoList.get(0).getName();
            mSwitchSize.setText(mTypeText);
        }
        mSwitchVideoList = switchVideoList;
    }

    /**
     * Only stores the text; it appears the next time resolveTypeUI runs after playback has
     * started.
     */
    public void setTypeText(String text) {
        this.mTypeText = text;
    }

    /**
     * Returns the next-item control bound in initView.
     */
    public ImageView getNextMenu() {
        return mNext;
    }

    /**
     * The list button exists only in the landscape layout, so it is null on the inline instance.
     */
    public void hideSwitchMediaMenu() {
        if (mSwitchMediaList != null) {
            mSwitchMediaList.setVisibility(GONE);
        }
    }

    public void hideNextMenu() {
        // Hides the next-item control when the inflated layout has one.
        if (mNext != null) {
            mNext.setVisibility(GONE);
        }
    }

    /**
     * 暂停定时器
     */
    public void cancelTimerTask() {
        // Stops the countdown but keeps the reference and the saved remaining time, so a later
        // resolveTypeUI in fullscreen rebuilds it from that time.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 切换视频列表刷新（此接口是处理单独的view）
     */
    public void refreshVideoList(int position) {
        //更新当前播放视频
        mVideoPosition = position;
        //更新列表
        if (mIfCurrentIsFullscreen) {
            ((SampleVideo) getFullWindowPlayer()).mVideoPosition = position;
            // The dialog's adapter exists only after the list has been shown once; until then only
            // the positions are updated.
            if (switchVideoListDialog != null && switchVideoListDialog.adapter != null) {
                switchVideoListDialog.adapter.setSelectPosition(mVideoPosition);
                switchVideoListDialog.listView.setSelection(mVideoPosition);
            }
        }
    }

    /**
     * 设置当前播放的集合
     *
     * @param voiceBeanList
     */
    public void setVideoList(List<VoiceBean> voiceBeanList) {
        // Stored by reference and shared with the fullscreen copy on entry.
        this.mVideoList = voiceBeanList;
    }

    /**
     * 设置当前播放的列表视图index
     *
     * @param position
     */
    public void setVideoPosition(int position) {
        // Sets the row the list dialog marks as playing when it next opens.
        this.mVideoPosition = position;
    }

    /**
     * 只更新基础的状态UI，不记录学习进度
     *
     * @param state 状态
     */
    public void setStateAndUis(int state) {
        // Calls the base implementation directly, skipping this class's override, so the UI
        // changes but no study record is sent.
        super.setStateAndUi(state);
    }

    /**
     * 声明开始播放视频的时间
     */
    private long lastPlayingTime;
    /**
     * 声明最后一次点击暂停的时间，用于刷新服务器缓存的播放视频的时间
     */
    private long lastPauseTime;
    /**
     * 判断是否需要视频跨度学习记录
     */
    private boolean mIsNeedRecord;

    /**
     * Supplies video_id for every record request. setStateAndUi reads it whenever mIsNeedRecord is
     * true, so it must be set by then.
     */
    private CourseVideoEntity mPlayVideoEntity;

    /**
     * 根据播放状态更新UI并记录学习进度
     *
     * @param state 状态
     */
    @Override
    protected void setStateAndUi(int state) {
        // The base class updates the UI first; the position is then read once and used by every
        // branch below.
        super.setStateAndUi(state);
        long currentPosition = GSYVideoManager.instance().getCurrentPosition();
        switch (state) {
            // Opens a viewing span when playback starts. After a seek during playback, it first
            // closes the previous span and then opens a new one at the current position.
            case CURRENT_STATE_PLAYING:
                if (!mIsNeedRecord) break;
                isIgnoreRecord = false;
                if (isVidepPlayingAndTrackingTouch) {  // 播放中拖动了进度条触发开始播放，需要单独记录
                    // Example: playback last started at 60000 ms. A drag back to 30000 ends the
                    // span at the position recorded when the drag began; a drag forward to 90000
                    // ends it at the current position, formatted.
                    if (currentPosition < lastPlayingTime) {  // 向前拖动
                        if (!TextUtils.isEmpty(mCourseId)
                                && mPlayVideoEntity != null
                                && !TextUtils.isEmpty(mPlayVideoEntity.getVideo_id())) {
                            endRecordVideo(mCourseId, mPlayVideoEntity.getVideo_id(), mCurrentPlayingTrackingTouchPosition);
                        }
                    } else {  // 向后拖动
                        if (!TextUtils.isEmpty(mCourseId)
                                && mPlayVideoEntity != null
                                && !TextUtils.isEmpty(mPlayVideoEntity.getVideo_id())) { // 记录结束时间
                            endRecordVideo(mCourseId, mPlayVideoEntity.getVideo_id(), AppDateUtil.formatTimeOther("hh:mm:ss", currentPosition));
                        }
                    }
                    startRecordVideo(mCourseId, mPlayVideoEntity.getVideo_id(), AppDateUtil.formatTimeOther("hh:mm:ss", currentPosition));
                } else {
                    // A normal start or resume opens the span at the last pause position, or at
                    // the current one if none was recorded.
                    startRecordVideo(mCourseId, mPlayVideoEntity.getVideo_id(), getLastPauseTime(lastPauseTime));
                }
                // Remembers where this span started, for the seek-direction test on the next
                // start.
                lastPlayingTime = currentPosition;
                break;
            // State 10 is not handled by the base class here; it shows only the cover image and
            // hides every other control listed.
            case 10:  // 只显示封面，隐藏其余控件
                setViewShowState(mThumbImageViewLayout, VISIBLE);
                setViewShowState(mTopContainer, GONE);
                setViewShowState(mBottomContainer, GONE);
                setViewShowState(mStartButton, GONE);
                setViewShowState(mLoadingProgressBar, GONE);
                setViewShowState(mBottomProgressBar, GONE);
                setViewShowState(mLockScreen, GONE);
                break;
            case CURRENT_STATE_PAUSE:
                if (!mIsNeedRecord) break;
                isVidepPlayingAndTrackingTouch = false;
                // Records where playback paused, so the next start can open its span there.
                lastPauseTime = currentPosition;
                // The span is closed on pause unless isIgnoreRecord is set; a start resets that
                // flag to false.
                if (!isIgnoreRecord) {
                    endRecordVideo(mCourseId, mPlayVideoEntity.getVideo_id(), AppDateUtil.formatTimeOther("hh:mm:ss", currentPosition));
                }
                break;
            case CURRENT_STATE_AUTO_COMPLETE:   // 播放完毕
                if (!mIsNeedRecord) break;
                // Closes the span at the final position when playback completes.
                endRecordVideo(mCourseId, mPlayVideoEntity.getVideo_id(), AppDateUtil.formatTimeOther("hh:mm:ss", currentPosition));
                break;
        }
    }

    /**
     * 获取上次暂停的时间，如果没有暂停记录则使用当前时间
     */
    private String getLastPauseTime(long lastPauseTime) {
        // Zero means no pause has been recorded, as on first play, so the current position is
        // used. A pause at exactly 0 ms is treated the same way.
        return lastPauseTime == 0 ? AppDateUtil.formatTimeOther("hh:mm:ss", GSYVideoManager.instance().getCurrentPosition())
                : AppDateUtil.formatTimeOther("hh:mm:ss", lastPauseTime);
    }

    /**
     * 开始记录观看视频
     *
     * @param course_id  课程Id
     * @param video_id   记录观看的视频id
     * @param start_time
     */
    private void startRecordVideo(String course_id, String video_id, String start_time) {
        // Sends a POST with type "1". On success the returned cn_id replaces mCn_Id, and later end
        // and completion requests target that id. Failures are ignored, so mCn_Id keeps its
        // previous value.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", UserConstants.USER_ID);
        hashMap.put("type", "1");
        hashMap.put("start_time", start_time);
        hashMap.put("video_id", video_id);
        hashMap.put("course_id", course_id);
        RequestManager.getInstance().requestPostByAsyn(API.getInstance().URL_VIDEO_RECORD, hashMap,
                new ReqCallBack<StartStudyResEntity>() {
                    @Override
                    public void onReqSuccess(StartStudyResEntity result) {
                        mCn_Id = result.getCn_id();
                        Elog.e("TAG", result.getCn_id());
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {

                    }

                    @Override
                    public void onFailure(String result) {
                    }
                });
    }

    /**
     * Empty until the first start request succeeds; endRecordVideo and recordStudyNum append it to
     * their URLs.
     */
    protected String mCn_Id = "";

    /**
     * 结束记录观看视频
     */
    private void endRecordVideo(String course_id, String video_id, String end_time) {
        // The body holds only end_time; the record is chosen by appending mCn_Id to the URL of a
        // PUT request.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("end_time", end_time);
        RequestManager.getInstance().requestPutByAsyn(API.getInstance().URL_VIDEO_RECORD + "/" + mCn_Id, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Elog.e("TAG", result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    public void setCourseID(String id) {
        // Sets the course only; recording also needs setRecordVideoParams.
        this.mCourseId = id;
    }

    /**
     * 设置视频的简单信息
     *
     * @param course_id
     * @param playVideoEntity
     * @param isNeedRecord
     */
    public void setRecordVideoParams(String course_id, CourseVideoEntity playVideoEntity, boolean isNeedRecord) {
        // Enables or disables span recording. With isNeedRecord true, playVideoEntity must be
        // non-null, since setStateAndUi reads its video id.
        this.mCourseId = course_id;
        this.mPlayVideoEntity = playVideoEntity;
        this.mIsNeedRecord = isNeedRecord;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Without a video entity there is no id to report, so progress is not checked.
        if (mPlayVideoEntity == null) return;
        // Reports once each time progress reaches 90 or more. Going from 89 to 90 sends one
        // request, 95 sends nothing, and dropping back to 50 re-arms the check.
        if (progress >= 90) {
            if (!isRecodeNam) {
                recordStudyNum();
                isRecodeNam = true;
            }
        } else {
            isRecodeNam = false;
        }
    }

    /**
     * True after the 90 threshold has been reported, until progress falls below it again.
     */
    private boolean isRecodeNam;

    /**
     * 记录课程百分之90的视为完成了课程
     */
    private void recordStudyNum() {
        // Posts type "5" with the video id as source_id to the count URL ending in mCn_Id. The
        // outcome is not used beyond the callback.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "5");
        hashMap.put("source_id", mPlayVideoEntity.getVideo_id());
        hashMap.put("user_id", UserConstants.USER_ID);
        RequestManager.getInstance().requestPostByAsyn(API.getInstance().URL_USER_RECORD_NUM + "/" + mCn_Id, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
            }
        });
    }

    /**
     * 是否买了对应的回放视频课程，以及是否可以试听
     * 两者都为0时不允许播放
     */
    private int isLiveBackBuyed = 1;
    /**
     * Checked together with isLiveBackBuyed in clickStartIcon; when both are 0, the start button
     * is blocked.
     */
    private int isAuditions = 0;

    public void setIsBuy(int isBuy, int is_auditions) {
        // Takes effect on the next tap of the start button.
        this.isLiveBackBuyed = isBuy;
        this.isAuditions = is_auditions;
    }

    @Override
    protected void clickStartIcon() {
        // Shows the buy-first message and returns before the base handler, so playback does not
        // start from this button.
        if (isLiveBackBuyed == 0 && isAuditions == 0) {
            ToastUtil.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_note_buy_first), false);
            return;
        }
        super.clickStartIcon();
    }

    /**
     * 自定义放大全屏图片
     *
     * @return
     */
    @Override
    public int getEnlargeImageRes() {
        // Fullscreen button icon used while the player is inline.
        return R.drawable.ic_live_enlarge;
    }

    /**
     * 自定义缩小屏幕图片
     *
     * @return
     */
    @Override
    public int getShrinkImageRes() {
        // Icon used on the same button while in fullscreen.
        return R.drawable.ic_live_shrink;
    }

    /**
     * 播放视频回调结果
     */
    public interface onVideoCallBack {
        /**
         * Called with the new index after the list dialog starts another item.
         */
        void onVideoItemClickListener(int position);

        /**
         * Called after the sleep timer has paused playback and left fullscreen.
         */
        void onTimingFinishCallBack();
    }
}
