/*
 * Player view for a live or replay stream that uses the live_video layout, shows a viewer-count
 * label, sets its own play and pause icons, and in live mode hides the seek bar and total time.
 */
package com.meltarel.naochanle_android.mvp.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * 直播/回放播放器：显示观看人数；直播模式下没有进度条和总时长（直播流不能拖动）
 */
public class LiveVideo extends GSYVideoPlayer {

    private TextView mViewersText;

    public LiveVideo(Context context) {
        super(context);
    }

    public LiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // setViewersText depends on this lookup; if the layout has no tv_live_viewers view the
        // field stays null.
        mViewersText = findViewById(R.id.tv_live_viewers);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_video;
    }

    @Override
    protected void updateStartImage() {
        // Only an ImageView start button gets an icon: the pause icon while playing, the play icon
        // in every other state.
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING ? R.drawable.ic_live_puse : R.drawable.ic_live_play);
        }
    }

    /**
     * 直播模式隐藏进度条和总时长，回放模式显示
     */
    public void setControlBarLiveMode(boolean liveMode) {
        // INVISIBLE keeps the bar's space in the row, while GONE lets the total-time label's space
        // collapse.
        mProgressBar.setVisibility(liveMode ? INVISIBLE : VISIBLE);
        mTotalTimeTextView.setVisibility(liveMode ? GONE : VISIBLE);
    }

    /**
     * 观看人数
     */
    public void setViewersText(String text) {
        mViewersText.setText(text);
    }
}
