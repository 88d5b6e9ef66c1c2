/*
 * Base fragment that hosts one video player and keeps it in step with the fragment's lifecycle and
 * hidden state. Subclasses supply the layout through getLayoutResId or getContentView, set up
 * views in initView and assign mVideoView. Resume and show resume the player and clear the audio
 * service's banner, pause and hide pause it, and destroy releases it. Two flags record whether the
 * fragment is resumed and whether it is shown, so subclasses can query both. Lifecycle and
 * visibility changes are also reported to the Sensors Data auto-track helper.
 */
package com.meltarel.naochanle_android.modularization.teacher.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;

/**
 * 基类Fragment
 */

public class BaseVideoFragment<T extends VideoView> extends Fragment {
    /**
     * Player assigned by the subclass; every lifecycle hook here skips it while it is still null.
     */
    protected T mVideoView;

    /**
     * Set to false while the fragment is hidden through onHiddenChanged; onResume only restarts
     * the player when this is true.
     */
    private boolean isShow = true;
    /**
     * True between onResume and onPause, false otherwise.
     */
    private boolean isAcShow = true;

    /**
     * 获取视频管理类
     *
     * @return
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    public BaseVideoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = null;
        // A non-zero layout id wins over getContentView; with neither, initView is still called,
        // with a null view, and the fragment returns null.
        if (getLayoutResId() != 0) {
            contentView = inflater.inflate(getLayoutResId(), container, false);
        } else if (getContentView() != null) {
            contentView = getContentView();
        }
        initView(contentView);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("生命周期","结果：onResume");

        isAcShow = true;
        // A hidden fragment that gets resumed keeps its player paused until onHiddenChanged(false)
        // shows it again.
        if (mVideoView != null && isShow) {
            final AudioService playService = AppCache.getPlayService();
            if(playService != null){
                playService.removeAudioBanner();
            }
            mVideoView.resume();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("生命周期","结果：onPause");

        isAcShow = false;
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    protected View getContentView() {
        return null;
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void initView(View view) {

    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isAcShow() {
        return isAcShow;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("生命周期hidden？","结果：" + hidden);
        // Hiding pauses the player whether or not the fragment is resumed; showing resumes it and
        // clears the audio banner, matching what onResume does.
        if (hidden) {
            isShow = false;
            if (mVideoView != null) {
                mVideoView.pause();
            }
        } else {
            isShow = true;
            if (mVideoView != null) {
                mVideoView.resume();
                final AudioService playService = AppCache.getPlayService();
                if(playService != null){
                    playService.removeAudioBanner();
                }
            }

        }

        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    protected boolean enableBack() {
        return true;
    }

    protected int getTitleResId() {
        return R.string.app_name;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
