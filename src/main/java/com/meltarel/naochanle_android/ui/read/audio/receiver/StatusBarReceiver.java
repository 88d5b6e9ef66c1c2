/*
 * Handles button presses from the audio notification. The pressed button arrives as the string
 * extra under EXTRA. Previous and next are only forwarded to the Flutter side as "audioPlayMsg"
 * events carrying a single flag key. Play/pause is toggled natively through the application's
 * FlutterBoost delegate, and the new button state is then reported to Flutter. Clear closes the
 * floating audio window. Events and map keys must match what the Flutter listener expects.
 */
package com.meltarel.naochanle_android.ui.read.audio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.idlefish.flutterboost.FlutterBoost;
import com.meltarel.naochanle_android.application.MyApplication;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class StatusBarReceiver extends BroadcastReceiver {
    /**
     * 通知栏动作
     */
    public static final String ACTION_STATUS_BAR = "me.wcy.music.STATUS_BAR_ACTIONS";

    /**
     * 上一首
     */
    public static final String EXTRA_UPPER = "upper";
    /**
     * 播放、暂停
     */
    public static final String EXTRA_PLAY_PAUSE = "play_pause";
    /**
     * 下一首
     */
    public static final String EXTRA_NEXT = "next";
    /**
     * 删除
     */
    public static final String EXTRA_CLEAR_NOTIFIER = "clear_notifier";
    private static final String TAG = "StatusBarReceiver";
    public static final String EXTRA = "extra";

    @Override
    public void onReceive(Context context, Intent intent) {
        AppSharedPreferences appSharedPreferences = new AppSharedPreferences(FlutterBoost.instance().currentActivity());
        // Broadcasts with no action are dropped before the extra is read.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        // The extra selects the branch; a missing or unknown value matches no branch, so nothing
        // happens.
        String extra = intent.getStringExtra(EXTRA);
        if (TextUtils.equals(extra, EXTRA_NEXT)) {
            Map<Object, Object> map = new HashMap<>();
            map.put("isNext", "true");
            FlutterBoost.instance().sendEventToFlutter("audioPlayMsg", map);
        } else if (TextUtils.equals(extra, EXTRA_PLAY_PAUSE)) {

            // The toggle runs before btnWmPlay is read, so the reported isPlaying value reflects
            // the state after this press.
            MyApplication.getInstance().myFlutterBoostDelegate.audioPlayOrPause();
            Map<Object, Object> map = new HashMap<>();
            map.put("isPlaying", MyApplication.getInstance().myFlutterBoostDelegate.btnWmPlay.isSelected() ? "true" : "false");
            FlutterBoost.instance().sendEventToFlutter("audioPlayMsg", map);
            Log.e(TAG, "播放按钮状态：" + MyApplication.getInstance().myFlutterBoostDelegate.btnWmPlay.isSelected());
        } else if (TextUtils.equals(extra, EXTRA_UPPER)) {
            Map<Object, Object> map = new HashMap<>();
            map.put("inASong", "true");
            FlutterBoost.instance().sendEventToFlutter("audioPlayMsg", map);
        } else if (TextUtils.equals(extra, EXTRA_CLEAR_NOTIFIER)) {
            if (MyApplication.getInstance().myFlutterBoostDelegate != null) {
                MyApplication.getInstance().myFlutterBoostDelegate.closeAudioFloatWindow();
            }
        }
    }
}
