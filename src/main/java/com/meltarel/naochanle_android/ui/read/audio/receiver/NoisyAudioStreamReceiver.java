/*
 * Turns every broadcast it receives into a play/pause toggle by forwarding one fixed action string
 * to AudioService.
 */
package com.meltarel.naochanle_android.ui.read.audio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meltarel.naochanle_android.ui.read.audio.AudioService;

/**
 * 收到广播时切换播放/暂停
 */
public class NoisyAudioStreamReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored, so any broadcast this receiver is registered for
        // toggles playback.
        AudioService.startCommand(context, "me.wcy.music.ACTION_MEDIA_PLAY_PAUSE");
    }
}
