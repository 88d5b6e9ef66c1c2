package com.meltarel.naochanle_android;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's MediaPlayer as a device has it in one more case: getDuration() on a player that
 * has no data source yet (Idle) answers 0 on a device, where Robolectric's shadow throws a
 * NullPointerException (it has no media info). ACT_AudioPlay reads the duration of the idle
 * service player when it opens. Registered for every run in robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class IdleMediaPlayerShadow extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected int getDuration() {
        // No media info means no data source has been set, so the answer is 0, as a device gives,
        // rather than an exception.
        return getMediaInfo() == null ? 0 : super.getDuration();
    }
}
