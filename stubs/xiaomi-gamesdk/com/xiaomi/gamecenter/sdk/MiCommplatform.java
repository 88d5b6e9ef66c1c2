// Stand-in for the Xiaomi game SDK's MiCommplatform (com.xiaomi.gamecenter.sdk): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/**
 * Xiaomi game-center sign-in and payment. No Xiaomi service is built in here: init succeeds,
 * every sign-in is reported cancelled (no account, so getLoginInfo() stays null) and every
 * payment is reported cancelled, so nothing is ever paid through it. Results reach the app's
 * listeners on the main thread, as the SDK reports back.
 */
public class MiCommplatform {

    /** Init finished (the code the app takes as success). */
    private static final int INIT_SUCCESS = -2001;
    /** Sign-in cancelled: any code but the app's success code -3007 means no account. */
    private static final int LOGIN_CANCELLED = -12;
    /** Payment cancelled (the code the app maps to its pay-cancel handling). */
    private static final int PAY_CANCELLED = -4005;

    private static MiCommplatform sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized MiCommplatform getInstance() {
        if (sInstance == null) {
            sInstance = new MiCommplatform();
        }
        return sInstance;
    }

    public static void Init(Context context, MiAppInfo appInfo, final OnInitProcessListener listener) {
        getInstance().mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishInitProcess(INIT_SUCCESS, "init success");
            }
        });
    }

    public void setToastDisplay(boolean display) {
    }

    public void setOnAlertListener(OnAlertListener listener) {
    }

    public MiAccountInfo getLoginInfo() {
        return null;
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener, int type, String from, String userId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishLoginProcess(LOGIN_CANCELLED, null);
            }
        });
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, final OnPayProcessListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishPayProcess(PAY_CANCELLED, "pay cancelled");
            }
        });
    }
}
