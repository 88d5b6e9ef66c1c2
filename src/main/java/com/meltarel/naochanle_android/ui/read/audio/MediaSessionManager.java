/*
 * Owns one MediaSessionCompat for an AudioService, created active with media-button and
 * transport-control handling and freed by release(). The service pushes its state out through
 * updatePlaybackState and updateMetaData. System controls come back through the callback field,
 * which maps each one to an AudioService call. Play toggles only when the service is not already
 * playing, because playPause would otherwise pause.
 */
package com.meltarel.naochanle_android.ui.read.audio;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.meltarel.naochanle_android.db.bean.VoiceBean;

/**
 * 媒体会话：向系统（锁屏、耳机线控、蓝牙按键）报告当前音频和播放状态，
 * 并把系统发来的播放控制转给播放服务
 */
public class MediaSessionManager {
    private static final String TAG = "MediaSessionManager";
    /**
     * Bitmask of actions advertised with every playback state. The skip, stop, seek, play and
     * pause entries each have a matching override in callback.
     */
    private static final long MEDIA_SESSION_ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SEEK_TO;

    private final AudioService mPlayService;
    private final MediaSessionCompat mMediaSession;

    public MediaSessionManager(AudioService playService) {
        mPlayService = playService;
        mMediaSession = new MediaSessionCompat(playService, TAG);
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // callback is a field initializer, so it is already assigned when this constructor body
        // runs.
        mMediaSession.setCallback(callback);
        mMediaSession.setActive(true);
    }

    public MediaSessionCompat getCurrentMediaSession() {
        return mMediaSession;
    }

    /**
     * 更新播放状态，准备中按播放中报告
     */
    public void updatePlaybackState() {
        // Position and speed are read from the service at each call, so this must be called again
        // after a seek or speed change to keep the system's position estimate correct.
        int state = (mPlayService.isPlaying() || mPlayService.isPreparing()) ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        mMediaSession.setPlaybackState(
                new PlaybackStateCompat.Builder()
                        .setActions(MEDIA_SESSION_ACTIONS)
                        .setState(state, mPlayService.getCurrentPosition(), mPlayService.getPlaySpeed())
                        .build());
    }

    /**
     * 更新当前音频信息：标题、老师、课程
     */
    public void updateMetaData(VoiceBean music) {
        if (music == null) {
            // A null bean clears the metadata, so the system no longer shows the previous audio.
            mMediaSession.setMetadata(null);
            return;
        }
        MediaMetadataCompat.Builder metaData = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, music.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, music.getTeacher_name())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, music.getCourse_name());
        mMediaSession.setMetadata(metaData.build());
    }

    public void release() {
        // The callback is detached before the session is deactivated and released, so no control
        // reaches the service during teardown.
        mMediaSession.setCallback(null);
        mMediaSession.setActive(false);
        mMediaSession.release();
    }

    private final MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            if (!mPlayService.isPlaying()) {
                mPlayService.playPause();
            }
        }

        @Override
        public void onPause() {
            mPlayService.pause();
        }

        @Override
        public void onSkipToNext() {
            mPlayService.next();
        }

        @Override
        public void onSkipToPrevious() {
            mPlayService.prev();
        }

        @Override
        public void onStop() {
            mPlayService.stop();
        }

        @Override
        public void onSeekTo(long pos) {
            // The long position from the session is narrowed to int for the service.
            mPlayService.seekTo((int) pos);
        }
    };
}
