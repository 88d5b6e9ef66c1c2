/*
 * Video controller overlay that shows a cover image and a play button over a player and switches
 * them according to play-state callbacks. Its ControlWrapper arrives through attach. Taps are
 * detected by hand in onTouchEvent: a down/up pair that moves less than the system touch slop on
 * both axes becomes performClick. The click listener then toggles playback through the wrapper and
 * reports the click to the analytics helper. Before attach runs, a tap is only tracked and does
 * not change playback.
 */
package com.meltarel.naochanle_android.modularization.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

public class TikTokView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach is called; the click listener checks it before toggling play.
     */
    private ControlWrapper mControlWrapper;

    private ImageView thumb;
    private ImageView mPlayBtn;
    private ImageView ivLoad;

    /**
     * Touch-down coordinates in view pixels, cast to int; each ACTION_DOWN overwrites them and the
     * matching ACTION_UP reads them.
     */
    private int mStartX;
    private int mStartY;
    /**
     * Maximum movement in pixels that still counts as a tap, read from ViewConfiguration so it
     * scales with screen density.
     */
    private int mScaledTouchSlop;

    /**
     * All three constructors do the same setup: inflate the controller layout into this view, look
     * up the child images, install the click listener and read the touch slop.
     */
    public TikTokView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        ivLoad = findViewById(R.id.iv_load);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this guard, a tap that arrives before attach would throw a
                // NullPointerException; the analytics call below still runs either way.
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mScaledTouchSlop = configuration.getScaledTouchSlop();
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        ivLoad = findViewById(R.id.iv_load);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mScaledTouchSlop = configuration.getScaledTouchSlop();
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        ivLoad = findViewById(R.id.iv_load);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mScaledTouchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Returning true on ACTION_DOWN is what makes the view receive the matching ACTION_UP; return
     * false there and no tap would ever be seen. Example with a slop of 8: down at (100,200) and
     * up at (105,203) gives differences of 5 and 3, both under 8, so it clicks. An up at (100,215)
     * gives a difference of 15 on y and is ignored as a swipe. getAction is not masked, so pointer
     * actions from multi-touch fall through to false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                // The tap is already handled through performClick, so the up event itself is
                // reported as not consumed.
                return false;
        }
        return false;
    }


    /**
     * Stores the wrapper that the click listener uses to toggle playback.
     */
    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Each branch logs its state twice, through the player library's L and through
     * android.util.Log, tagged with this view's hashCode.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Idle shows the cover but leaves the play button as it was.
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                Log.e("STATE_IDLE:","STATE_IDLE "+hashCode());
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                Log.e("STATE_PLAYING:","STATE_PLAYING "+hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            // Prepared hides only the play button, so the cover stays visible until STATE_PLAYING
            // hides it.
            case VideoView.STATE_PREPARED:
                mPlayBtn.setVisibility(GONE);
                L.e("STATE_PREPARED " + hashCode());
                Log.e("STATE_PREPARED:","STATE_PREPARED "+hashCode());
                break;
            // On error only a short toast appears; the cover and button keep their current
            // visibility.
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                Log.e("STATE_ERROR:","STATE_ERROR "+hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            // custom state: show the cover and the play button again
            case 10001:
                Log.e("STATE_10001:","STATE_10001 "+hashCode());
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            // Paused hides the cover so the paused frame shows through, with the play button on
            // top.
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                Log.e("STATE_PAUSED:","STATE_PAUSED "+hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
