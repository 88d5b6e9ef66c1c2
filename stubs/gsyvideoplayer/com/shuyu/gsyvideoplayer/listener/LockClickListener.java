/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.LockClickListener (the library is not served):
 * told when the user locks or unlocks the full-screen player.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
