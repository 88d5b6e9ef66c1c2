/*
 * Handles audio focus for an AudioService, which passes itself in to supply both the AudioManager
 * and the player controls. The only state is isPausedByFocusLossTransient. It is set only when a
 * transient loss pauses active playback, and cleared on regaining focus or on a permanent loss. As
 * a result, a later gain resumes playback only after a pause this class caused.
 */
package com.meltarel.naochanle_android.ui.read.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点管理：播放前申请焦点；焦点被其他应用长期占用时暂停，
 * 短暂失去焦点时暂停并在重新获得焦点后继续播放
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private final AudioService mPlayService;
    private final AudioManager mAudioManager;
    /**
     * 是否因短暂失去焦点而暂停
     */
    private boolean isPausedByFocusLossTransient;

    public AudioFocusManager(AudioService playService) {
        mPlayService = playService;
        mAudioManager = (AudioManager) playService.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 申请音频焦点，成功返回 true
     */
    public boolean requestAudioFocus() {
        // Requests long-term focus on the music stream with this object as the listener.
        // abandonAudioFocus passes the same object, which is how the release is matched to this
        // request.
        return mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (isPausedByFocusLossTransient) {
                    isPausedByFocusLossTransient = false;
                    // 只有仍处于暂停状态时才恢复播放
                    if (mPlayService.isPausing()) {
                        mPlayService.playPause();
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Clearing the flag on a permanent loss means a later gain does not restart audio
                // that another app took over.
                isPausedByFocusLossTransient = false;
                mPlayService.pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mPlayService.isPlaying()) {
                    isPausedByFocusLossTransient = true;
                    mPlayService.pause();
                }
                break;
            default:
                break;
        }
    }
}
