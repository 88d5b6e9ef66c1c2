/*
 * Reads the current bean from the AudioService in AppCache, treating a missing service the same as
 * a missing bean, and starts one activity from the receiver's context.
 */
package com.meltarel.naochanle_android.ui.read.audio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.ui.home.NewHomeActivity;
import com.meltarel.naochanle_android.ui.read.audio.ACT_AudioPlay;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;

/**
 * 点击播放通知栏时打开页面：和点击悬浮播放条一样，课程音频打开播放详情，
 * 学习包等(jump_type 69、99)的音频和没有正在播放的音频时回到首页
 */
public class NotifierReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AudioService playService = AppCache.getPlayService();
        VoiceBean bean = playService != null ? playService.getCurPlayBean() : null;
        Intent open;
        if (bean != null && bean.jump_type != 69 && bean.jump_type != 99) {
            open = new Intent(context, ACT_AudioPlay.class);
        } else {
            open = new Intent(context, NewHomeActivity.class);
        }
        // A BroadcastReceiver context has no task of its own, so starting an activity from it
        // requires FLAG_ACTIVITY_NEW_TASK.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
