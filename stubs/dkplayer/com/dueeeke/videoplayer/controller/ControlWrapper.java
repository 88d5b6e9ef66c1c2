/*
 * Stand-in for dkplayer's com.dueeeke.videoplayer.controller.ControlWrapper (not served under the com.dueeeke
 * package): what a control component may do to the player.
 */
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {

    private final VideoView<?> mPlayer;

    public ControlWrapper(VideoView<?> player) {
        mPlayer = player;
    }

    /**
     * 播放中暂停，暂停时继续，未播放时开始
     */
    public void togglePlay() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else if (mPlayer.getCurrentPlayState() == VideoView.STATE_PAUSED) {
            mPlayer.resume();
        } else {
            mPlayer.start();
        }
    }
}
