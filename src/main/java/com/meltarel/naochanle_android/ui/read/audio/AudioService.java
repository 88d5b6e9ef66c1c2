/*
 * Plays audio items from a VoiceBean play list through one long-lived MediaPlayer inside an
 * Android service, and keeps that list in step with the local VoiceBean table. Callers reach the
 * instance through PlayBinder or send action strings via startCommand. playVoice or setPlayingBean
 * picks the list and index, play(position) resets the player and prepares it asynchronously, and
 * mPreparedListener then calls start(), which moves the static mPlayState to STATE_PLAYING. While
 * playing, mPublishRunnable publishes progress every 300 ms and counts a study at 90%, and
 * recordRunnable posts a progress record every 2 s. pause() stops both loops and sends the end
 * record and an analytics event. Start and pause also refresh the notification, media session and
 * EventBus subscribers, and usually the floating mini player and the Flutter side.
 */
package com.meltarel.naochanle_android.ui.read.audio;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.session.MediaButtonReceiver;

import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.EndStudyReqEntity;
import com.meltarel.naochanle_android.bean.HistoryRecordBean;
import com.meltarel.naochanle_android.bean.StartStudyReqEntity;
import com.meltarel.naochanle_android.bean.StartStudyResEntity;
import com.meltarel.naochanle_android.bean.UserStudyRecordBean;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.modularization.teacher.model.DataUtil;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.ui.home.NewHomeActivity;
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener;
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnPlayerEventListener;
import com.meltarel.naochanle_android.ui.read.audio.receiver.NoisyAudioStreamReceiver;
import com.meltarel.naochanle_android.util.BrowseUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.widgets.CircleProgressView;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppDateUtil;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service is itself the completion and error listener; onCreate registers both on mPlayer,
 * while the prepared and buffering listeners are separate fields that play() attaches.
 */
public class AudioService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * 空闲状态
     */
    public static final int STATE_IDLE = 0;
    /**
     * 播放器准备中状态
     */
    public static final int STATE_PREPARING = 1;
    /**
     * 正在播放状态
     */
    public static final int STATE_PLAYING = 2;
    /**
     * 暂停状态
     */
    public static final int STATE_PAUSE = 3;
    /**
     * 停止状态
     */
    public static final int STATE_STOP = 3;

    /**
     * 准备就绪的过度动画
     */
    public static final int STATE_ANIMATION_PLAYING = 1;

    public static final int STATE_ANIMATION_PAUSE = 2;

    /**
     * initAnimator creates this as an endless linear 0 to 360 degree rotation of the cover view
     * lasting 5 seconds per turn; it is static, so every reference through the class sees the same
     * animator.
     */
    public static ObjectAnimator mAnimator;

    /**
     * This and the other floating-player view fields are looked up again from FloatingView on each
     * refreshAudioData call, so they stay null until the first call that finds a current bean.
     */
    private ImageView btnWmPlay;

    LinearLayout allWmAll;

    ImageView ivWmClose;

    /**
     * 音频圆形进度
     */
    private CircleProgressView cpvWmProgress;

    /**
     * The single player for the service's lifetime. play() and stop() reset it rather than replace
     * it, and onDestroy releases it, after which it must not be used.
     */
    private MediaPlayer mPlayer = new MediaPlayer();

    /**
     * Holds one event listener at a time. refreshAudioData installs the floating player's own
     * listener each time it runs, and releasePlayEventListener clears it.
     */
    private OnPlayerEventListener mListener;
    /**
     * Receives loading start, finished and timeout callbacks. The 20-second timeout timer in
     * play() is created only while this is set.
     */
    private OnLoadAudioListener mLoadListener;

    /**
     * Registered for ACTION_AUDIO_BECOMING_NOISY broadcasts in play() and start(), and
     * unregistered in pause().
     */
    private final NoisyAudioStreamReceiver mNoisyReceiver = new NoisyAudioStreamReceiver();
    private final IntentFilter mNoisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the service; it drives mPublishRunnable.
     */
    private final Handler mHandler = new Handler();

    /**
     * mPlayingPosition indexes into this list. setSourceList, refreshSourceList and both
     * setPlayingBean overloads refill this same list object, so a reference returned by
     * getSourceList sees later changes.
     */
    private List<VoiceBean> mSourceList = new ArrayList<>();//播放列表

    private AudioFocusManager mAudioFocusManager;
    private MediaSessionManager mMediaSessionManager;

    private String BASE_VOICE_URL = API.getInstance().BASE_SOURCE_URL;

    private List<VoiceBean> mPlayRecords = new ArrayList<>();

    /**
     * play() wraps out-of-range values before storing them, while getCurPlayBean returns null for
     * values at or past the list size.
     */
    public int mPlayingPosition;        // 当前音乐在播放列表中的位置
    public int mState;
    /**
     * Static, so every instance and any caller without a binding share it. play() sets PREPARING,
     * start() sets PLAYING, pause() sets PAUSE and stop() sets IDLE.
     */
    public static int mPlayState;
    //播放进度跟更新间隔
    public static final long TIME_UPDATE = 300L;
    /**
     * Used as the foreground notification id; startForeground needs a non-zero id, and a process
     * id is never zero.
     */
    private final int PID = android.os.Process.myPid();

    //加载超时倒计时
    private CountDownTimer mCountDownTimer;
    //超时时间
    private int overlaodTime = 20;
    //判断是够加载失败
    private boolean isError;
    //判断是否暂停计时
    private boolean isStop;
    //界面上一页的播放信息
    private int mPrePlayPositon;
    public static int isStudyFinish;
    //声音来源
    private int mSourceType;
    /**
     * playVoice sets this together with mSourceType, and sensorsRecord sends it as the source
     * property.
     */
    private String mSource;
    /**
     * Guards studyNum so one play-through of an item is counted once; recordStudyNum recomputes it
     * on every publish tick.
     */
    private boolean isSendStudyNum;
    /**
     * The bean last counted by studyNum. recordStudyNum compares it by reference, not by id.
     */
    private VoiceBean lastVoiceBean;
    private AppSharedPreferences sharePre;
    TextView tvWmTitle;
    TextView tvWmAuthor;
    ImageView rivWmCover;
    private String audioIndex;
    /**
     * start(), playVoice and refreshItemCheckStatus set this. The record loop, history and study
     * uploads and the floating player's handlers all read it.
     */
    public VoiceBean preBean;//当前播放的音频
    /**
     * showAudioPlayBanner takes this from AppCache; before that it is null. refreshAudioData, the
     * record loop, the clear action and the resume seek go through this reference.
     */
    private AudioService playService;//音频播放服务
    /**
     * Drives recordRunnable with a 2000 ms period, separate from mHandler so each loop can be
     * removed on its own.
     */
    Handler recordHandler = new Handler();

    /**
     * A local binder: getService hands clients this exact instance, so binding works only inside
     * the same process.
     */
    public class PlayBinder extends Binder {
        public AudioService getService(){
            return AudioService.this;
        }
    }

    /**
     * Registers the player callbacks and builds a minimal notification. On Android 8 and later it
     * first creates a minimum-importance channel with the id "empty", so the builder can target
     * it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mAudioFocusManager = new AudioFocusManager(this);
        mMediaSessionManager = new MediaSessionManager(this);
        sharePre = new AppSharedPreferences(MyApplication.getContext());
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        Intent nfIntent = new Intent(this, NewHomeActivity.class);

        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE))
                .setSmallIcon(0)
                .setContentTitle("")
                .setContentText("")
                .setWhen(System.currentTimeMillis());
        // The channel has no lights, no badge and secret lock-screen visibility; creating an
        // existing channel again leaves it unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("empty", "empty", NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            //设置渠道id
            builder.setChannelId("empty");
        }
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //将service置于前台
            startForeground(PID, notification);
            //启动的时候不想展示通知，所以关闭
            stopForeground(true);
        }
    }

    /**
     * Each bind returns a new binder, but every binder points to the same service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    /**
     * Starts the service if needed and delivers one of the action strings that onStartCommand
     * handles.
     */
    public static void startCommand(Context context, String action) {
        Intent intent = new Intent(context, AudioService.class);
        intent.setAction(action);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android 8 a background start needs startForegroundService, which onCreate and
            // onStartCommand satisfy with their startForeground calls.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 处理通知栏等发来的播放控制指令
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Elog.e("TAG", "onStartCommand()");
        // While preparing or playing, Notifier.showPlay already holds the service in the
        // foreground; a silent start here would replace and remove that notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && !isPreparing() && !isPlaying()) {
            startForeground(PID, new Notification.Builder(getApplicationContext(), "empty").setSmallIcon(0).build());
            stopForeground(true);
        }
        // Intents without an action, such as a plain restart, skip the switch but still reach
        // MediaButtonReceiver below.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                // playPause picks the step from the current state; from idle it begins playing the
                // current position.
                case "me.wcy.music.ACTION_MEDIA_PLAY_PAUSE":
                    playPause();
                    break;
                case "me.wcy.music.ACTION_MEDIA_NEXT":
                    next();
                    Log.e("下一首", "--------");
                    break;
                case "me.wcy.music.ACTION_MEDIA_PREVIOUS":
                    prev();
                    break;
                // Pauses through the playService reference taken in showAudioPlayBanner, removes
                // the notifications, sends Flutter an empty event and removes the floating player.
                // Playback is paused, not stopped, so the player keeps its data source.
                case "me.wcy.music.ACTION_MEDIA_CLEAR_NOTIFIER":
                    playService.pause();
                    Notifier.cancelAll();
                    Map<Object, Object> map = new HashMap();
                    FlutterBoost.instance().sendEventToFlutter("audioEndRefreshNotification", map);
                    //关闭悬浮窗
                    FloatingView.get().remove();
                    break;
                default:
                    break;
            }
        }
        // Passes ACTION_MEDIA_BUTTON intents to the media session's callback; it ignores other
        // intents, including a null one.
        MediaButtonReceiver.handleIntent(mMediaSessionManager.getCurrentMediaSession(), intent);
        // The base implementation returns START_STICKY on current targets, so the system may
        // recreate the service with a null intent, which the checks above allow.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 下一首播放
     */
    public void next() {
        if (mSourceList.size() == 0) {
            return;
        }
        // Lets the listener handle the item being left before play() resets the player; the
        // floating player's listener posts a browse record here.
        if (mListener != null) {
            mListener.onCompletion();
        }
        // The mode is read from preferences on each call, so a change takes effect at the next
        // skip.
        PlayModeEnum pme = PlayModeEnum.valueOf(sharePre.getInt("play_mode"));
        switch (pme) {
            case RANDOM:
                // May pick the current index again; nothing excludes it.
                mPlayingPosition = new Random().nextInt(mSourceList.size());
                play(mPlayingPosition);
                break;
            case SINGLE:
            default:
                // A one-shot flag: it replays the current item once, then clears itself so the
                // next skip advances.
                if (sharePre.getBoolean("isAgainPlay")) {
                    play(mPlayingPosition);
                    sharePre.putBoolean("isAgainPlay", false);
                } else {
                    // Example with 5 items at position 2: item 3 plays if it has a file URL. If it
                    // has none, the loop plays the first later item with one, here only item 4
                    // qualifies, and if none exists playback wraps to 0.
                    if (mPlayingPosition + 1 <= mSourceList.size() - 1) {

                        if (TextUtils.isEmpty(mSourceList.get(mPlayingPosition + 1).getFile_url())) {
                            for (int i = 0; i < mSourceList.size(); i++) {
                                if (i > mPlayingPosition + 1 && !TextUtils.isEmpty(mSourceList.get(i).getFile_url())) {
                                    play(i);
                                    return;
                                }
                            }
                            play(0);
                        } else {
                            play(mPlayingPosition + 1);
                        }
                    } else {
                        // From the last item, order mode wraps to the first.
                        play(0);
                    }
                }
                break;
        }
        // Tags the new current item with the source text sent in the analytics event. The list is
        // non-empty and play() keeps the index in range, so the bean is present.
        getCurPlayBean().setSource(MyApplication.getContext().getString(R.string.string_source_media_click_play_next));
    }

    /**
     * 上一首
     */
    public void prev() {
        if (mSourceList.size() == 0) {
            return;
        }
        if (mListener != null) {
            mListener.onCompletion();
        }
        PlayModeEnum pme = PlayModeEnum.valueOf(sharePre.getInt("play_mode"));
        switch (pme) {
            case RANDOM:
                // Assigns the random index before play(), so the index is already stored if play()
                // fails.
                play(mPlayingPosition = new Random().nextInt(mSourceList.size()));
                break;
            case SINGLE:
            default:
                // At index 0 the -1 is wrapped by play() to the last item. Unlike next(), this
                // branch does not skip items without a file URL; play() instead searches backwards
                // from the chosen index.
                play(mPlayingPosition - 1);
                break;
        }
        getCurPlayBean().setSource(MyApplication.getContext().getString(R.string.string_source_audio_click_pre_play));
    }

    /**
     * 播放/暂停，供点击状态栏正在播放区域或播放暂停按钮调用
     */
    public void playPause() {
        Elog.e("play", "暂停或播放playPause()---" + mSourceList.size());
        // Preparing cancels through stop(); playing pauses; paused resumes without preparing
        // again; idle, which is also the state after stop(), prepares the current position from
        // scratch.
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPausing()) {
            start();
        } else {
            play(getPlayingPosition());
        }
    }

    /**
     * 播放
     *
     * @param position 播放列表中的位置
     */
    public void play(int position) {
        if (mSourceList.size() == 0) {
            return;
        }
        // Wraps out-of-range input: with 4 items, -1 becomes 3 and 4 becomes 0, and any larger
        // index also becomes 0.
        if (position < 0) {
            position = mSourceList.size() - 1;
        } else if (position >= mSourceList.size()) {
            position = 0;
        }
        try {
            // pause() runs first so the outgoing item's end record, analytics and listener updates
            // go out before reset(); it does nothing unless the state is PLAYING.
            pause();
            // reset() returns the player to its idle state, where setDataSource is allowed again,
            // whatever state it was in before.
            mPlayer.reset();
            mPlayingPosition = position;
            VoiceBean bean = mSourceList.get(position);
            // For an item without a file URL, this searches backwards to the nearest earlier item
            // that has one and moves the index there. If none is found, bean keeps the original
            // item.
            if (TextUtils.isEmpty(bean.file_url)) {
                for (int i = mPlayingPosition; i >= 0; i--) {
                    if (!TextUtils.isEmpty(mSourceList.get(i).getFile_url())) {
                        bean = mSourceList.get(i);
                        mPlayingPosition = i;
                        break;
                    }
                    Log.e("mPlayingPosition: -----", String.valueOf(i));
                }
            }
            Elog.e("播放的音频-----" + bean.file_url);
            mPlayer.setDataSource(bean.file_url);
            // prepareAsync returns at once. mPreparedListener later calls start(), but only if the
            // state is still PREPARING, so a stop() in between cancels the start.
            mPlayer.prepareAsync();
            mPlayState = STATE_PREPARING;
            mPlayer.setOnPreparedListener(mPreparedListener);
            if (mLoadListener != null) {
                mLoadListener.onLoading();
                //倒计时
                mCountDownTimer = new CountDownTimer(overlaodTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Elog.e("TAG倒计时：", "倒计时=" + millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        Elog.e("TAG倒计时：", "onFinish()");
                        // On finish it reports a timeout and marks isError, unless
                        // stopCountTime(true) has set isStop, in which case it reports loading
                        // finished instead.
                        if (!isStop && mLoadListener != null) {
                            mLoadListener.loadingTimeOut();
                            isError = true;
                        } else if (mLoadListener != null) {
                            mLoadListener.loadingFinished();
                        }
                    }
                };
                mCountDownTimer.start();
            }
            if (mPlayer != null && mBufferingUpdateListener != null) {
                mPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
            }

            // The listener receives the bean actually chosen, which may be an earlier one found by
            // the backwards search.
            if (mListener != null) {
                mListener.onChange(bean);
            }
            // The playing notification and media session metadata are shown already while
            // preparing, before start() runs.
            Notifier.showPlay(bean);
            mMediaSessionManager.updateMetaData(bean);
            mMediaSessionManager.updatePlaybackState();
            registerReceiver(mNoisyReceiver, mNoisyFilter);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * 播放音乐
     */
    public void start() {
        // Runs only from PREPARING, through the prepared listener, or from PAUSE, as a resume; a
        // call while playing or idle is ignored.
        if (!isPreparing() && !isPausing())
            return;
        // Clears the loading indicator before focus is requested, so it is cleared even when focus
        // is refused.
        if (mLoadListener != null) {
            mLoadListener.loadingFinished();
        }
        // If audio focus is refused, the player and mPlayState stay as they were, so a prepared
        // item stays in PREPARING.
        if (!mAudioFocusManager.requestAudioFocus()) {
            return;
        }
        if (getCurPlayBean() == null || mPlayer == null) {
            return;
        }
        preBean = getCurPlayBean();
        Elog.e("play", "播放-" + getCurPlayBean().getTitle() + "-当前时间=" + AppDateUtil.formatTime("mm:ss", mPlayer.getCurrentPosition()));
        //开始上传学习记录
        startStudy(getCurPlayBean(), AppDateUtil.formatTimeOther("hh:mm:ss", mPlayer.getCurrentPosition()));
        //记录浏览历史
        if (preBean.jump_type != 69 && preBean.jump_type != 99) {
            // History is posted on each start, including each resume from pause, unless the jump
            // type is one of the two excluded above.
            requestHistoryRecord();
        }

        // The state becomes PLAYING before showAudioPlayBanner, because refreshAudioData reads it
        // to choose the spinning cover and the play state it sends to Flutter.
        mPlayer.start();
        mPlayState = STATE_PLAYING;
        showAudioPlayBanner();
        if (sharePre.getBoolean("isMedia")) {
            hideAudioFloating(false);
        }
        // The progress loop starts at once and the record loop after 2 s; pause() and onDestroy
        // remove both.
        mHandler.post(mPublishRunnable);
        recordHandler.postDelayed(recordRunnable, 2000);
        // Subscribers that listen for String events on the default EventBus get "play_music" here
        // and "pause_music" in pause().
        EventBus.getDefault().post("play_music");

        Notifier.showPlay(getCurPlayBean());
        mMediaSessionManager.updatePlaybackState();
        registerReceiver(mNoisyReceiver, mNoisyFilter);
        if (mListener != null) {
            mListener.onPlayerStart();
        }
    }

    /**
     * Starts the cover rotation, and pauses it at once when not playing, so a later resume
     * continues from angle 0. It also sets mState to STATE_PAUSE.
     */
    private void initAnimator() {
        mState = STATE_PAUSE;
        mAnimator = ObjectAnimator.ofFloat(rivWmCover, "rotation", 0f, 360f);
        mAnimator.setDuration(5*1000);   //动画持续的时间
        mAnimator.setRepeatCount(ValueAnimator.INFINITE); //无限循环
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new LinearInterpolator());  //设置插值器

        if (playService.isPlaying()) {
            mAnimator.start();
        } else {
            mAnimator.start();
            mAnimator.pause();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Acts only while PLAYING. A pause during preparation does nothing, which is why playPause
        // uses stop() in that case.
        if (!isPlaying()) {
            return;
        }
        mPlayer.pause();
        mPlayState = STATE_PAUSE;
        // The player is already paused and the state set before this check, so with no current
        // bean only the reporting, notification, receiver and loop removal steps are skipped.
        if (getCurPlayBean() == null)
            return;

        // Refreshes the floating player only when the isMedia preference is false.
        if (!sharePre.getBoolean("isMedia")) {
            refreshAudioData();
        }
        Elog.e("play", "暂停-" + getCurPlayBean().getTitle() + "-暂停-当前时间=" + AppDateUtil.formatTime("mm:ss", mPlayer.getCurrentPosition()));
        //结束上传
        endStudy(getCurPlayBean(), AppDateUtil.formatTimeOther("hh:mm:ss", mPlayer.getCurrentPosition()));
        //上传神策记录
        sensorsRecord();

        Notifier.showPause(getCurPlayBean());

        mMediaSessionManager.updatePlaybackState();
        // Pairs with the registration in play() and start(). Only the path from PLAYING to PAUSE
        // reaches it.
        unregisterReceiver(mNoisyReceiver);
        EventBus.getDefault().post("pause_music");
        // Stopping both loops here keeps them from reporting progress while paused; start() posts
        // them again.
        mHandler.removeCallbacks(mPublishRunnable);
        recordHandler.removeCallbacks(recordRunnable);
        if (mListener != null) {
            mListener.onPlayerPause();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        Elog.e("play", "停止播放---" + mPlayState);
        // Clears the timed_off_time preference even when the player is already idle.
        if (sharePre != null) {
            sharePre.putString("timed_off_time", "0");
        }
        if (isIdle()) {
            return;
        }
        // pause() runs first so a playing item still sends its end record. reset() then drops the
        // data source, so play() must run again before sound resumes; playPause does this from
        // IDLE.
        pause();
        mPlayer.reset();
        mPlayState = STATE_IDLE;
    }

    /**
     * 跳转到指定的时间位置
     *
     * @param msec 时间
     */
    public void seekTo(int msec) {
        // Ignored while idle or preparing. Otherwise the listener gets the requested position in
        // ms, not a value read back from the player.
        if (isPlaying() || isPausing()) {
            mPlayer.seekTo(msec);
            mMediaSessionManager.updatePlaybackState();
            if (mListener != null) {
                mListener.onPublish(msec);
            }
            Elog.e("TAG", "seekTo=" + (float) msec / getMaxProgress());
        }
    }

    /**
     * 设置播放倍速
     *
     * @param speed 倍速
     * @return 设置成功返回 true，否则返回 false
     */
    public boolean setPlaySpeed(float speed) {
        // PlaybackParams needs API 23; older devices get false at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // pause() then playPause() restarts with the new speed. If it was playing, it
                // pauses and then resumes through start(). If it was paused, it simply resumes. If
                // it was idle, it plays the current position. If it was preparing, playPause stops
                // it instead.
                mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(speed));
                pause();
                playPause();
                return true;
            } catch (Exception e) {
                Elog.e("TAG", "setPlaySpeed: ", e);
            }

        }
        return false;
    }

    /**
     * 返回当前播放速度
     */
    public float getPlaySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPlayer == null) {
                return 1.0f;
            }
            try {
                float speed = mPlayer.getPlaybackParams().getSpeed();
                // A reported speed of 0 is treated as normal speed, so callers always get a
                // positive-looking default.
                if (speed == 0.0) {
                    speed = 1.0f;
                }
                return speed;
            } catch (Exception e) {
            }
        }
        return 1.0f;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A completion while preparing, such as the one reported after a preparation error, is
        // ignored.
        if (isPreparing()) {
            return;
        }
        if (mListener != null) {
            mListener.onCompletion();
        }
        // Single mode repeats the current index. Random and every other mode go through next(),
        // which calls the listener's onCompletion a second time.
        PlayModeEnum pme = PlayModeEnum.valueOf(sharePre.getInt("play_mode"));
        switch (pme) {
            case SINGLE:
                play(mPlayingPosition);
                break;
            case RANDOM:
            default:
                next();
                break;
        }
    }

    public int getCurrentPosition() {
        // Reads the player only in PLAYING or PAUSE, where its position is valid; otherwise it
        // returns 0, so the record loop reports 0 s when not active.
        if (isPlaying() || isPausing()) {
            if (mPlayer != null) {
                return mPlayer.getCurrentPosition();
            }
        }
        return 0;
    }

    public boolean isIdle() {
        return mPlayState == STATE_IDLE;
    }

    public boolean isPreparing() {
        return mPlayState == STATE_PREPARING;
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public boolean isPausing() {
        return mPlayState == STATE_PAUSE;
    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    public void setPlayingPosition(int mPlayingPosition) {
        this.mPlayingPosition = mPlayingPosition;
    }

    public List<VoiceBean> getSourceList() {
        return mSourceList;
    }

    public void setSourceList(List<VoiceBean> sourceList) {
        // Copies the elements into the existing list; a null argument throws after the list has
        // already been cleared.
        mSourceList.clear();
        mSourceList.addAll(sourceList);
    }

    public void refreshSourceList() {
        // Reloads from the VoiceBean table without touching mPlayingPosition, so after a table
        // change the index may point at another item or past the end.
        List<VoiceBean> queryAll = (List<VoiceBean>) MyApplication.initDataBase().queryAll(VoiceBean.class);
        mSourceList.clear();
        mSourceList.addAll(queryAll);
    }

    /**
     * Ignores null beans and beans without a media id; otherwise it saves that id as
     * last_playing_voice_id before the list changes.
     */
    public void setPlayingBean(VoiceBean bean) {
        if (bean == null)
            return;
        if (bean.getMedia_id() == null || bean.getMedia_id().isEmpty()) {
            return;
        }
        if (sharePre != null && bean.getMedia_id() != null) {
            sharePre.putString("last_playing_voice_id", bean.getMedia_id());
        }
        List<VoiceBean> queryAll = (List<VoiceBean>) MyApplication.initDataBase().queryAll(VoiceBean.class);
        // With an empty table, the bean is stored and becomes a one-item list at position 0.
        if (queryAll.size() == 0) {
            MyApplication.initDataBase().insertOrReplace(VoiceBean.class, bean);
            mSourceList.clear();
            mSourceList.add(bean);
            mPlayingPosition = 0;
            return;
        }

        // Found by equals, the position is its index in table order, and the list is reloaded from
        // a second query. Example: table [A, B, C] with bean B gives position 1.
        for (int i = 0; i < queryAll.size(); i++) {//切换播放
            if (bean.equals(queryAll.get(i))) {
                mPlayingPosition = i;
                mSourceList.clear();
                mSourceList.addAll((List<VoiceBean>) MyApplication.initDataBase().queryAll(VoiceBean.class));
                return;
            }
        }
        // When the bean is not found, it is inserted or replaced, the table is reloaded and the
        // position becomes the last index, e.g. [A, B, C] plus D gives 3.
        MyApplication.initDataBase().insertOrReplace(VoiceBean.class, bean);
        List<VoiceBean> nQueryAll = (List<VoiceBean>) MyApplication.initDataBase().queryAll(VoiceBean.class);
        mSourceList.clear();
        mSourceList.addAll(nQueryAll);
        mPlayingPosition = mSourceList.size() - 1;
    }

    /**
     * 设置播放音频
     *
     * @param bean     要播放的音频
     * @param dataList 新的播放列表
     */

    public void setPlayingBean(VoiceBean bean, List<VoiceBean> dataList) {
        if (bean == null)
            return;

        if (bean.getMedia_id() == null || bean.getMedia_id().isEmpty()) {
            return;
        }
        // An empty dataList leaves the list, the position and the saved id unchanged.
        if (dataList.size() == 0) {
            return;
        }
        if (sharePre != null && bean.getMedia_id() != null) {
            sharePre.putString("last_playing_voice_id", bean.getMedia_id());
        }
        List<VoiceBean> queryAll = (List<VoiceBean>) MyApplication.initDataBase().queryAll(VoiceBean.class);
        // Both branches make the stored table and the in-memory list equal to dataList. If the
        // bean is not matched, mPlayingPosition keeps its previous value, which may now point at
        // another item.
        if (queryAll.size() == 0) {
            MyApplication.initDataBase().insertOrReplaceMultObject(VoiceBean.class, dataList);
            mSourceList.clear();
            mSourceList.addAll(dataList);
            // This branch matches with equals, while the other branch compares media_id.
            for (int i = 0; i < dataList.size(); i++) {
                if (bean.equals(dataList.get(i))) {
                    mPlayingPosition = i;
                    return;
                }
            }
        } else {
            // The table is emptied first so it holds exactly dataList. Example: dataList [X, Y]
            // with bean Y gives position 1.
            MyApplication.initDataBase().deleteAll(VoiceBean.class);
            MyApplication.initDataBase().insertOrReplaceMultObject(VoiceBean.class, dataList);
            mSourceList.clear();
            mSourceList.addAll(dataList);
            for (int i = 0; i < dataList.size(); i++) {
                if (bean.media_id.equals(dataList.get(i).media_id)) {
                    mPlayingPosition = i;
                    return;
                }
            }
        }

    }

    /**
     * 从本地数据库中查找上次播放的音频，找不到时返回第一条
     */
    public VoiceBean getLastVoiceBean(String media_id) {
        // Loads the whole table as the play list and makes the row whose media id matches current,
        // or the first row if none matches. It returns null only when the query gives null or no
        // rows. media_id must not be null, because equals is called on it.
        List<VoiceBean> queryAll = (List<VoiceBean>) MyApplication.initDataBase().queryAll(VoiceBean.class);
        if (queryAll != null) {
            if (queryAll.size() > 0) {
                for (int i = 0; i < queryAll.size(); i++) {
                    if (media_id.equals(queryAll.get(i).getMedia_id())) {
                        mPlayingPosition = i;
                        mSourceList.clear();
                        mSourceList.addAll(queryAll);
                        return queryAll.get(i);
                    }
                }
                mPlayingPosition = 0;
                mSourceList.clear();
                mSourceList.addAll(queryAll);
                return queryAll.get(mPlayingPosition);
            }
        }
        return null;
    }

    /**
     * The duration in ms, used as the progress circle maximum and as the divisor in
     * recordStudyNum.
     */
    public int getMaxProgress() {
        if (mPlayer == null) {
            return 0;
        } else {
            return mPlayer.getDuration();
        }
    }

    public String getTotalShowDuration() {
        // Prefers the bean's complete_duration text; otherwise it formats the player duration as
        // mm:ss, with negatives clamped to 0. An empty list gives 00:00.
        if (mSourceList.size() > 0 && mSourceList.get(mPlayingPosition) != null) {
            if (!TextUtils.isEmpty(mSourceList.get(mPlayingPosition).complete_duration)) {
                return mSourceList.get(mPlayingPosition).complete_duration;
            }
            return AppDateUtil.formatTime("mm:ss", mPlayer.getDuration() > 0 ? mPlayer.getDuration() : 0);
        } else {
            return "00:00";
        }
    }

    public VoiceBean getCurPlayBean() {
        Elog.e("play----", "mPlayingPosition=" + mPlayingPosition);
        // Returns null when the list is empty or the index is at or past its end; start(), pause()
        // and refreshAudioData check for that.
        if (mSourceList.size() > 0 && mPlayingPosition < mSourceList.size()) {
            return mSourceList.get(mPlayingPosition);
        }
        return null;
    }

    private void addItem(VoiceBean voiceBean) {
        if (mPlayRecords.size() == 0) {
            mPlayRecords.add(voiceBean);
        } else {
            for (int i = 0; i < mPlayRecords.size(); i++) {
                if (!mPlayRecords.get(i).getMedia_id().equals(voiceBean.getMedia_id())) {
                    mPlayRecords.add(0, voiceBean);
                    break;
                }
            }
        }
    }

    //每两秒上传一次播放进度
    Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            // Items with jump_type 69 and media_state 1 go to uploadUserStudyRecord, and all
            // others to the browse record, both in whole seconds: 125,400 ms becomes 125.
            if (preBean != null) {
                Elog.e("play", "recordRunnable播放-" + getCurPlayBean().getTitle() + "-当前时间=" + AppDateUtil.formatTime("mm:ss", mPlayer.getCurrentPosition()));
                if (preBean.jump_type == 69 && preBean.media_state == 1) {
                    uploadUserStudyRecord(playService.getCurrentPosition() / 1000);
                } else {
                    BrowseUtil.getBrowseRecordData(preBean.course_id, preBean.jump_type, preBean.voice_id, (playService.getCurrentPosition() / 1000));
                }
            }
            // Reposts itself even when preBean is null; only pause() and onDestroy stop it.
            recordHandler.postDelayed(this, 2000);
        }
    };

    private void recordStudyNum() {
        // Decides whether the current item has already been counted. If it is the same object as
        // the last counted item and playback is at 10% or more, it stays counted. Below 10%, as
        // after a restart or a seek back, the mark clears so the item can be counted again.
        if (lastVoiceBean == getCurPlayBean()) {
            if (mPlayer != null) {
                float percent = (float) mPlayer.getCurrentPosition() / getMaxProgress() * 100;
                if (percent < 10) {
                    isSendStudyNum = false;
                    lastVoiceBean = null;
                } else {
                    isSendStudyNum = true;
                }
            } else {
                isSendStudyNum = false;
            }
        } else {
            isSendStudyNum = false;
        }
        if (mPlayer != null) {
            // Counts once on reaching 90%: 270,000 of 300,000 ms gives 90.0, which calls studyNum
            // and remembers the bean so later ticks skip it.
            float percent = (float) mPlayer.getCurrentPosition() / getMaxProgress() * 100;
            if (percent >= 90 && !isSendStudyNum) {
                isSendStudyNum = true;
                studyNum(getCurPlayBean());
                lastVoiceBean = getCurPlayBean();
            }
        }
    }

    public int getPlayState() {
        return mPlayState;
    }

    public void setPlayState(int playState) {
        this.mPlayState = playState;
    }

    /**
     * Replaces any earlier listener. Because refreshAudioData installs its own on each run, a
     * listener set elsewhere is overwritten on the next refresh.
     */
    public void setOnPlayEventListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    public void releasePlayEventListener() {
        mListener = null;
    }

    public void setOnLoadListener(OnLoadAudioListener loadListener) {
        mLoadListener = loadListener;
    }

    @Override
    public void onDestroy() {
        // Notifications are cancelled only if a floating banner was ever shown, since only
        // showAudioPlayBanner sets playService.
        if (playService != null) {
            Notifier.cancelAll();
            Log.e("通知栏：", "销毁");
        }
        // Both loops are removed before the player is reset and released, so no queued tick reads
        // a released player.
        mHandler.removeCallbacks(mPublishRunnable);
        recordHandler.removeCallbacks(recordRunnable);
        mPlayer.reset();
        mPlayer.release();
        mAudioFocusManager.abandonAudioFocus();
        mMediaSessionManager.release();
        // Clears the reference stored in AppCache, so showAudioPlayBanner no longer finds this
        // destroyed instance there.
        AppCache.setPlayService(null);
        super.onDestroy();
        Elog.e("服务销毁-------======");
    }

    public void quit() {
        // stop() runs before stopSelf(); the list is cleared afterwards, so getCurPlayBean returns
        // null from then on.
        stop();
        stopSelf();
        mSourceList.clear();
    }

    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends here without reposting once the state is no longer PLAYING; start()
            // posts it again.
            if (!isPlaying()) {
                return;
            }
            if (isPlaying() && mPlayState != STATE_IDLE && mPlayState != STATE_PREPARING && mListener != null && mPlayer != null) {
                mListener.onPublish(mPlayer.getCurrentPosition());
            }
            if (mPlayState != STATE_IDLE) {

                // Checks the 10% and 90% study thresholds on each 300 ms tick.
                recordStudyNum();

            }
            mHandler.postDelayed(this, TIME_UPDATE);
        }
    };

    private MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // A preparation that finishes after stop() or any other state change is ignored.
            if (isPreparing()) {
                if (mLoadListener != null) {
                    mLoadListener.loadingFinished();
                }
                // start() must come before the seek, because seekTo acts only in PLAYING or PAUSE.
                // With IS_RECORD_PLAY set, a saved play_progress of 95 seconds seeks to 95,000 ms.
                start();
                if (sharePre.getBoolean("IS_RECORD_PLAY")) {
                    playService.seekTo(preBean.getPlay_progress() * 1000);
                }
                Elog.e("TAG", "onPrepared-start()");
                // Clears the error mark set by a timeout once the item is ready.
                isError = false;
            }
        }
    };

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mLoadListener != null) {
            mLoadListener.loadingFinished();
        }
        if (mListener != null) {
            mListener.onError();
        }
        // Returning false makes MediaPlayer also call onCompletion. That call advances or repeats
        // per play mode, unless the state is still PREPARING.
        return false;
    }

    private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // Stores the percent on the current bean only while the index is in range.
            if (mSourceList.size() > 0 && mPlayingPosition < mSourceList.size()) {
                mSourceList.get(mPlayingPosition).setBufferPercent(percent);
            }
            if (mListener != null) {
                mListener.onBufferingUpdate(percent);
            }
        }
    };

    public void stopCountTime(boolean isStop) {
        // Sets isStop before cancelling. If the timer still finishes, isStop being true reports
        // loading finished instead of a timeout; passing false only clears the flag.
        this.isStop = isStop;
        if (isStop) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
    }

    public void setBaseVoiceUrl(String url) {
        BASE_VOICE_URL = url;
    }

    public void resetPlayer() {
        stop();
    }

    private ServiceConnection mConnection;

    private Gson gsonFormate = new Gson();
    private StartStudyReqEntity startReqEntity = new StartStudyReqEntity();
    private EndStudyReqEntity endReqEntity = new EndStudyReqEntity();
    /**
     * The record id from the last startStudy response. endStudy and studyNum append it to their
     * URLs, so until the first response it is empty and those URLs end in a slash.
     */
    private String mSr_id = "";

    /**
     * 上传开始学习记录
     */
    public void startStudy(VoiceBean voiceBean, String start_time) {
        Elog.e("AudioService", "voiceBean.media_id=" + voiceBean.getMedia_id());
        //以下来源类型不上传学习记录
        if (voiceBean.getSourcetype().equals("0") || voiceBean.getSourcetype().equals("6") || voiceBean.getSourcetype().equals("10") || voiceBean.getSourcetype().equals("11")) {
            return;
        }
        // Fills the shared request entity in place and serialises it at once, so each call
        // overwrites the fields left by the previous one.
        startReqEntity.source_id = voiceBean.voice_id;
        startReqEntity.source_name = voiceBean.getTitle();

        startReqEntity.type = voiceBean.sourcetype;
        startReqEntity.start_time = start_time;
        startReqEntity.user_id = UserConstants.USER_ID;
        String toJson = gsonFormate.toJson(startReqEntity);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_USER_RECORD_LIST, toJson, new ReqCallBackNew<StartStudyResEntity>() {

            @Override
            public void onReqSuccess(StartStudyResEntity dateBean) {
                // Only a successful response updates mSr_id; after a failure the previous id stays
                // and is used by the next endStudy.
                String sr_id = dateBean.getSr_id();
                mSr_id = sr_id == null ? "" : sr_id;
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }

            @Override
            public void onFailure(String msg) {
                new ErrorBean().setMsg(msg);
            }
        });
    }

    public void endStudy(VoiceBean voiceBean, String end_time) {
        //以下来源类型不上传学习记录
        if (voiceBean.getSourcetype().equals("0") || voiceBean.getSourcetype().equals("6") || voiceBean.getSourcetype().equals("10") || voiceBean.getSourcetype().equals("11")) {
            return;
        }
        // Only end_time is set. The PUT targets the record named by mSr_id, so it pairs with
        // whichever startStudy response arrived last.
        endReqEntity.end_time = end_time;
        String toJson = gsonFormate.toJson(endReqEntity);
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_USER_RECORD_LIST + "/" + mSr_id, toJson, new ReqCallBackNew<String>() {

            @Override
            public void onReqSuccess(String dateBean) {

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }

            @Override
            public void onFailure(String msg) {
                new ErrorBean().setMsg(msg);
            }
        });
    }

    private void studyNum(VoiceBean voiceBean) {
        //以下来源类型不上传学习次数
        if (voiceBean.getSourcetype().equals("6") || voiceBean.getSourcetype().equals("10") || voiceBean.getSourcetype().equals("11")) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        String type = voiceBean.getSourcetype();
        params.put("type", type);
        params.put("source_id", voiceBean.getVoice_id());
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_USER_RECORD_NUM + "/" + mSr_id, params, new ReqCallBackNew<String>() {

            @Override
            public void onReqSuccess(String dateBean) {

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }

            @Override
            public void onFailure(String msg) {
                new ErrorBean().setMsg(msg);
            }
        });
    }

    private void sensorsRecord() {
        try {
            JSONObject object = new JSONObject();
            // Sends a CourseView event for mSourceType 1 and an ArticleView event for 2; any other
            // type sends nothing. The viewing duration is the player position in ms at the moment
            // of pause.
            switch (mSourceType) {
                case 1:
                    //课程
                    object.put("source", mSource);
                    object.put("category_name", getCurPlayBean().getCategory_name());
                    object.put("course_id", getCurPlayBean().getCourse_id());
                    object.put("course_name", getCurPlayBean().getCourse_name());
                    object.put("course_type", getCurPlayBean().getCourse_type());
                    object.put("av_id", getCurPlayBean().getVoice_id());
                    object.put("av_name", getCurPlayBean().getTitle());
                    object.put("av_view_duration", mPlayer.getCurrentPosition());
                    object.put("av_type", MyApplication.getContext().getString(R.string.string_source_audio_type));
                    object.put("av_play_source", getCurPlayBean().getSource());
                    SensorsDataAPI.sharedInstance().track("CourseView", object);
                    break;
                case 2:
                    //文章
                    object.put("source", mSource);
                    object.put("article_id", getCurPlayBean().getCourse_id());
                    object.put("article_name", getCurPlayBean().getCourse_name());
                    object.put("av_id", getCurPlayBean().getVoice_id());
                    object.put("av_name", getCurPlayBean().getTitle());
                    object.put("av_view_duration", mPlayer.getCurrentPosition());
                    object.put("av_type", MyApplication.getContext().getString(R.string.string_source_audio_type));
                    SensorsDataAPI.sharedInstance().track("ArticleView", object);
                    break;
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

    }


    /**
     * 播放音频（ListView 适配器）
     */
    public void startPlayingVoice(VoiceBean voiceBean, List<VoiceBean> dataList, CommonAdapterListView<VoiceBean> adapter, int sourceType, String source) {
        // Both branches play the voice; with an adapter, the list is refreshed first. The file URL
        // check is left to playVoice.
        if (adapter == null) {
            Elog.e("AudioService", "adapter== null");
            playVoice(voiceBean, dataList, sourceType, source);
        } else {
            adapter.notifyDataSetChanged();
            playVoice(voiceBean, dataList, sourceType, source);
        }

    }

    /**
     * Checks the file URL before refreshing the adapter and shows a toast when it is missing.
     */
    public void startPlayingVoice(VoiceBean bean, List<VoiceBean> dataList, CommonAdapter<VoiceBean> adapter, int sourceType, String source) {
        if (bean == null)
            return;
        if (TextUtils.isEmpty(bean.getFile_url())) {
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_no_source));
            return;
        }
        if (adapter == null) {
            Elog.e("AudioService", "adapter== null");
            playVoice(bean, dataList, sourceType, source);
        } else {
            adapter.notifyDataSetChanged();
            playVoice(bean, dataList, sourceType, source);
        }

    }

    /**
     * 播放音频，并在没有适配器时记录音频序号
     */
    public void startPlayingVoice(VoiceBean bean, List<VoiceBean> dataList, CommonAdapter<VoiceBean> adapter, int sourceType, String source, String index) {
        if (bean == null)
            return;
        if (TextUtils.isEmpty(bean.getFile_url())) {
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_no_source));
            return;
        }
        // The index is stored in audioIndex only when no adapter is given.
        if (adapter == null) {
            Elog.e("AudioService", "adapter== null");
            audioIndex = index;
            playVoice(bean, dataList, sourceType, source);
        } else {
            adapter.notifyDataSetChanged();
            playVoice(bean, dataList, sourceType, source);
        }

    }


    public void playVoice(VoiceBean voiceBean, List<VoiceBean> dataList, int sourceType, String source) {
        if (voiceBean == null) {
            return;
        }

        // The URL is saved, and the learning path recorded, before the empty check, so an item
        // without a URL still overwrites file_url.
        sharePre.putString("file_url", voiceBean.file_url);

        //学习路径记录
        DataUtil.learningPathRecord(voiceBean.jump_type, voiceBean.course_id, voiceBean.voice_id, 7);

        if (TextUtils.isEmpty(voiceBean.getFile_url())) {
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_no_source));
            return;
        }
        // Toggles this bean's isPlaying flag and clears the flag on a different previous bean.
        voiceBean.setIsPlaying(!voiceBean.getIsPlaying());
        if (preBean != null && !preBean.getMedia_id().equals(voiceBean.getMedia_id())) {
            preBean.setIsPlaying(false);
        }
        if (!TextUtils.isEmpty(voiceBean.getTeacher_name())) {
            voiceBean.setTeachername(voiceBean.getTeacher_name());
        }
        // The list and position must point at this bean before play() runs. stop() runs only when
        // switching to another media id; for the same item, play() still restarts it because it
        // resets the player each time.
        setPlayingBean(voiceBean, dataList);
        if (preBean != null && !preBean.getMedia_id().equals(voiceBean.getMedia_id())) {
            stop();
        }
        play(getPlayingPosition());
        // preBean is set here at once, before the asynchronous start() sets it again.
        preBean = voiceBean;
        mSource = source;
        mSourceType = sourceType;
        getCurPlayBean().setSource(MyApplication.getContext().getString(R.string.string_source_audio_click_play));
    }

    /**
     * 检查播放状态
     *
     * @param adapter 列表适配器
     */
    public void refreshItemCheckStatus(CommonAdapterListView<VoiceBean> adapter) {
        if (adapter != null) {
            List<VoiceBean> datas = adapter.getDataList();
            VoiceBean bean = getCurPlayBean();
            // With no current bean every item is unmarked. Otherwise only the item with the
            // current media id is marked, and only while playing or preparing.
            if (bean == null || TextUtils.isEmpty(bean.getMedia_id())) {//改变所有item状态为未播放
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    ((VoiceBean) adapter.getDataList().get(i)).setIsPlaying(false);
                }
            } else {
                for (int i = 0; i < datas.size(); i++) {
                    if (bean.getMedia_id().equals(datas.get(i).getMedia_id())) {
                        if (getPlayState() == AudioService.STATE_PLAYING || getPlayState() == AudioService.STATE_PREPARING) {
                            datas.get(i).setIsPlaying(true);
                            //最后一个播放的音频
                            preBean = datas.get(i);
                        } else {
                            datas.get(i).setIsPlaying(false);
                        }
                    } else {
                        datas.get(i).setIsPlaying(false);
                    }
                }
            }
            // Notifies the whole list once after all flags are updated.
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshItemCheckStatus(CommonAdapter<VoiceBean> adapter) {
        Elog.d("播放状态-------------" + getPlayState());
        if (adapter != null) {
            List<VoiceBean> datas = adapter.getDataList();
            VoiceBean bean = getCurPlayBean();
            // Notifies only items whose flag changes, with payload 0 for a partial rebind; the
            // current item is notified whenever it is marked, even if it was already marked.
            if (bean == null || TextUtils.isEmpty(bean.getMedia_id())) {//改变所有item状态为未播放
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getIsPlaying()) {
                        datas.get(i).setIsPlaying(false);
                        adapter.notifyItemChanged(i, 0);
                    }
                }
            } else {
                for (int i = 0; i < datas.size(); i++) {
                    if (bean.getMedia_id().equals(datas.get(i).getMedia_id())) {
                        if (getPlayState() == AudioService.STATE_PLAYING || getPlayState() == AudioService.STATE_PREPARING) {
                            datas.get(i).setIsPlaying(true);
                            //最后一个播放的音频
                            preBean = datas.get(i);

                            adapter.notifyItemChanged(i, 0);
                        } else {
                            if (datas.get(i).getIsPlaying()) {
                                datas.get(i).setIsPlaying(false);
                                adapter.notifyItemChanged(i, 0);
                            }

                        }
                    } else {
                        if (datas.get(i).getIsPlaying()) {
                            datas.get(i).setIsPlaying(false);
                            adapter.notifyItemChanged(i, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * 点击播放时重置item的状态
     *
     * @param adapter 列表适配器
     */

    public void resetListUnCheckStatus(CommonAdapter<VoiceBean> adapter) {
        Elog.d("播放状态-------------" + getPlayState());
        if (adapter != null) {
            List<VoiceBean> datas = adapter.getDataList();
            // Clears the flag on each marked item and notifies only those items.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getIsPlaying()) {
                    datas.get(i).setIsPlaying(false);
                    adapter.notifyItemChanged(i, 0);
                }
            }
        }
    }

    /**
     * 显示底部播放条
     * 在播放音频后显示
     */
    public void showAudioPlayBanner() {
        // Takes the service from AppCache, initialises Notifier once, and adds the floating layout
        // only when none exists; refreshAudioData then binds it to the current bean.
        playService = AppCache.getPlayService();
        if (Notifier.playService == null) {
            Notifier.init(playService);
        }
        if (!FloatingView.get().isExist()) {
            FloatingView.get().add(R.layout.wm_audio_player).show(true, false);
        }

        refreshAudioData();
    }

    /**
     * 隐藏悬浮播放器
     */
    public void hideAudioFloating(boolean isMove) {
        Log.e("hideAudioFloating:", "BaseMediaAppCompatActivity" + isMove);

        // Hides only a floating player that exists and is showing; otherwise it does nothing.
        if (FloatingView.get().isExist()) {
            if (FloatingView.get().isShow()) {
                FloatingView.get().hide(isMove);
            }
        }
    }


    /**
     * 在播放完成后 播放状态变化时调用
     */
    public void refreshAudioData() {
        // Does nothing until playService is set and has a current bean. The views are looked up
        // from the current floating view each time.
        if (playService != null && playService.getCurPlayBean() != null) {
            rivWmCover = (ImageView) FloatingView.get().getView().findViewById(R.id.riv_wm_cover);
            allWmAll = (LinearLayout) FloatingView.get().getView().findViewById(R.id.all_wm_all);
            tvWmTitle = (TextView) FloatingView.get().getView().findViewById(R.id.tv_wm_title);
            tvWmAuthor = (TextView) FloatingView.get().getView().findViewById(R.id.tv_wm_author);
            cpvWmProgress = (CircleProgressView) FloatingView.get().getView().findViewById(R.id.cpv_wm_progress);
            btnWmPlay = (ImageView) FloatingView.get().getView().findViewById(R.id.iv_wm_play);
            ivWmClose = (ImageView) FloatingView.get().getView().findViewById(R.id.iv_wm_close);

            //载入动画效果
            if (playService.getPlayState() == STATE_PLAYING || playService.getPlayState() == STATE_PREPARING) {
                // Playing or preparing spins the cover, selects the button and sends Flutter
                // playState "true" with preBean's course id; otherwise it clears the animation and
                // sends "false". preBean must not be null here.
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.audio_anim_rotate);
                rivWmCover.startAnimation(animation);
                btnWmPlay.setSelected(true);
                 Map<Object, Object> map = new HashMap();
                 map.put("playState", "true");
                 map.put("courseId",preBean.course_id);
                 FlutterBoost.instance().sendEventToFlutter("audioPlayStateios", map);
            } else {
                rivWmCover.clearAnimation();
                Map<Object, Object> map = new HashMap();
                map.put("playState", "false");
                map.put("courseId",preBean.course_id);
                FlutterBoost.instance().sendEventToFlutter("audioPlayStateios", map);
                btnWmPlay.setSelected(false);
            }
            // Tapping the bar releases the event listener and opens the player screen, except for
            // jump types 69 and 99.
            allWmAll.setOnClickListener(v -> {
                if (preBean.jump_type != 69 && preBean.jump_type != 99) {
                    playService.releasePlayEventListener();
                    IntentUtils.intentTo(ACT_AudioPlay.class);
                }
            });
            tvWmTitle.setText(playService.getCurPlayBean().getTitle());
            tvWmAuthor.setText(playService.getCurPlayBean().getIntroduce());
            // Clears the saved file_url, stops playback, and removes the floating view and the
            // notifications. Flutter gets the same empty event as the clear action in
            // onStartCommand.
            ivWmClose.setOnClickListener(v -> {
                Map<Object, Object> map = new HashMap();
                FlutterBoost.instance().sendEventToFlutter("audioEndRefreshNotification", map);
                sharePre.putString("file_url","");
                playService.stop();
                FloatingView.get().remove();
                Notifier.cancelAll();
            });
            // The progress circle doubles as play/pause. The button is re-selected from the state
            // after toggling, so preparing also shows as selected.
            cpvWmProgress.setOnClickListener(v -> {
                playService.playPause();
                if (playService.getPlayState() == AudioService.STATE_PLAYING || playService.getPlayState() == AudioService.STATE_PREPARING) {
                    btnWmPlay.setSelected(true);
                } else {
                    btnWmPlay.setSelected(false);
                }
            });

            // Replaces any other listener. It refreshes the circle on start, pause and each
            // progress tick, and posts a browse record on pause and on completion.
            playService.setOnPlayEventListener(new OnPlayerEventListener() {
                @Override
                public void onChange(VoiceBean music) {

                }

                @Override
                public void onPlayerStart() {
                    if (FloatingView.get().isExist()) {
                        refreshCircleImage();
                    }
                }

                @Override
                public void onPlayerPause() {
                    Elog.e("status", "ACT_Home-onPlayerPause()");
                    if (FloatingView.get().isExist()) {
                        refreshCircleImage();
                        BrowseUtil.getBrowseRecordData(preBean.course_id, preBean.jump_type, preBean.voice_id, (playService.getCurrentPosition() / 1000));
                    }
                }

                @Override
                public void onPublish(int progress) {
                    if (FloatingView.get().isExist()) {
                        cpvWmProgress.setProgress(progress);
                        cpvWmProgress.postInvalidate();
                    }
                }

                @Override
                public void onBufferingUpdate(int percent) {

                }

                @Override
                public void onCompletion() {
                    BrowseUtil.getBrowseRecordData(preBean.course_id, preBean.jump_type, preBean.voice_id, (playService.getCurrentPosition() / 1000));
                }

                @Override
                public void onMusicListUpdate() {

                }

                @Override
                public void onError() {

                }

                @Override
                public void onTimer(long remain) {

                }
            });
        }
    }

    private void refreshCircleImage() {
        if (playService != null) {
            if (cpvWmProgress != null) {
                // Maximum and progress are both in ms, matching the ms values that onPublish
                // passes.
                cpvWmProgress.setMax(playService.getMaxProgress());
                cpvWmProgress.setProgress(playService.getCurrentPosition());
                cpvWmProgress.postInvalidate();
            }
        }
    }

    /**
     * 移除音频播放器
     */
    public void removeAudioBanner() {
        // Stops playback through the cached service if one is set, then removes the floating view
        // either way.
        if (playService != null) {
            playService.stop();
        }
        FloatingView.get().remove();

    }

    /**
     * 添加历史记录
     */
    private void requestHistoryRecord() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("course_id", preBean.course_id);
        params.put("course_type", preBean.jump_type);
        // Jump types 13 and 2 send voice_id as the media id, others send media_id; media_type is
        // always 2.
        if (preBean.jump_type == 13 || preBean.jump_type == 2) {
            params.put("media_id", preBean.voice_id);
        } else {
            params.put("media_id", preBean.media_id);
        }

        params.put("media_type", 2);
        Log.d("zzz___params", new Gson().toJson(params));
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_HISTORY_RECORD, params, new ReqCallBackNew<HistoryRecordBean>() {


            @Override
            public void onReqSuccess(HistoryRecordBean result) {
                if (result != null && result.getIs_success() == 1) {
                    Log.d("zzz", "添加成功");
                }
            }

            @Override
            public void onReqFailed(ErrorBean errorbean) {
                Log.d("zzz", errorbean.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                Log.d("zzz", msg.toString());
            }
        });
    }

    /**
     * 上传听音型学习记录
     */
    private void uploadUserStudyRecord(int duration) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("media_id", preBean.media_id);
        // Removes the dashes from the short date string and parses the rest as an int; a result
        // that is not numeric throws before the request is made.
        params.put("date", Integer.parseInt(AppDateUtil.getStringDateShort().replace("-", "")));
        params.put("duration", duration);
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().USER_STUDY_RECORD, params, new ReqCallBackNew<UserStudyRecordBean>() {


            @Override
            public void onReqSuccess(UserStudyRecordBean result) {
                // is_study_finish 0 keeps media_state at 1, which keeps the record loop on this
                // upload. Any other value sets 2, so later ticks use the browse record instead.
                // Flutter then receives the duration and the new state.
                preBean.media_state = result.getIs_study_finish() == 0 ? 1 : 2;
                Map<Object, Object> map = new HashMap();
                map.put("currentDuration", duration);
                map.put("mediaState", preBean.media_state);
                FlutterBoost.instance().sendEventToFlutter("studyFinish", map);
            }

            @Override
            public void onReqFailed(ErrorBean errorbean) {
                Log.d("zzz", errorbean.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                Log.d("zzz", msg.toString());
            }
        });
    }
}
