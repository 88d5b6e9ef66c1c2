/*
 * Stand-in for dkplayer's com.dueeeke.videoplayer.controller.IControlComponent (not served under the com.dueeeke
 * package): a piece of player UI that a BaseVideoController keeps informed of the play state.
 */
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

public interface IControlComponent {

    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
