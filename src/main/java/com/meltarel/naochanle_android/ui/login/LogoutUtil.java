/*
 * Ends the user session. It marks the app as logged out, stops audio playback, and blanks the
 * session keys and UserConstants statics that ACT_PhoneVerify.login sets. It then clears the app
 * cache and the stored user and voice rows, and tells analytics, the LOGOUT broadcast listeners
 * and the launcher badge. Callers reach it through one shared instance that is created lazily and
 * holds no other state.
 */
package com.meltarel.naochanle_android.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.util.DataCleanManager;
import com.meltarel.naochanle_android.util.SystemUtils;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.global.BroadcastConstants;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 用户注销帮助类
 *
 */

public class LogoutUtil {

    /**
     * The shared instance, created on the first call to getInstance.
     */
    private static LogoutUtil mInstance;

    /**
     * 获取账号注销的工具类实例。
     */
    public static LogoutUtil getInstance() {
        // The unlocked check skips locking once the instance exists. The second check under the
        // lock stops two threads from each creating one.
        if (mInstance == null) {
            synchronized (LogoutUtil.class) {
                if (mInstance == null) {
                    mInstance = new LogoutUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 执行注销操作
     *
     */
    public void onLogout(Context context, String info) {
        // A null context falls back to the application context, so callers may pass null.
        if (context == null) {
            context = MyApplication.getContext();
        }
        MyApplication.isLogin = false;
        // Playback is stopped, and the floating player view removed, only when a play service
        // exists.
        AudioService instance = AppCache.getPlayService();
        if (instance != null) {
            instance.quit();
            FloatingView.get().remove();
        }
        AppSharedPreferences sharedPreferences = new AppSharedPreferences(context);
        // These are the keys login writes. platform_type and uid are blanked too, so the next
        // login request does not carry third-party values.
        sharedPreferences.putString("user_id", "");
        sharedPreferences.putString("token", "");
        sharedPreferences.putString("nick_name", "");
        sharedPreferences.putString("user_avatar_path", "");
        sharedPreferences.putString("other_avatar", "");
        sharedPreferences.putString("user_description", "");
        sharedPreferences.putString("platform_type", "");
        sharedPreferences.putString("uid", "");
        // is_logout becomes true here. ACT_PhoneVerify.login sets it back to false.
        sharedPreferences.putBoolean("is_logout", true);
        sharedPreferences.putString("authorization", "");
        sharedPreferences.putString("accid", "");
        sharedPreferences.putInt("EBOOK_LAST_PAGE", 0);
        sharedPreferences.putInt("IS_ORDER", 0);
        UserConstants.AUTHORIZATION = "";
        UserConstants.USER_ID = "";
        UserConstants.NICK_NAME = "";
        UserConstants.TOKEN = "";
        UserConstants.ACCID = "";

        TextUtils.isEmpty(sharedPreferences.getString("uid"));

        DataCleanManager.clearAllAppCache(context);
        // Removes every stored UserInfo row, including the one login saved with insertOrReplace.
        MyApplication.initDataBase().deleteAll(UserInfo.class);
        MyApplication.initDataBase().deleteAll(VoiceBean.class);
        //umeng统计
        MobclickAgent.onProfileSignOff();
        // 发送广播
        SystemUtils.sendBroadcast(context, BroadcastConstants.LOGOUT);
        // logout_info is the only value given new content here: the info string passed by the
        // caller.
        sharedPreferences.putString("logout_info", info);

        // Clears the unread count badge on the launcher icon.
        ShortcutBadger.removeCount(MyApplication.getContext());
      SensorsDataAPI.sharedInstance()
          .logout();
    }

}
