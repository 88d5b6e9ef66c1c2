package com.meltarel.naochanle_android.application;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.liulishuo.filedownloader.FileDownloader;
import com.meltarel.naochanle_android.ui.login.ACT_Login;
import com.meltarel.naochanle_android.db.DBManager;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.db.gen.DaoMaster;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.global.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用入口：保存全局Context、登录状态、当前音频列表和本地数据库；
 * 用户同意隐私协议后（ACT_Splash）由 initSDK 初始化三方SDK，其中 FlutterBoost 使用 myFlutterBoostDelegate 处理路由。
 */
public class MyApplication extends BaseApplication {

    public static MyApplication mInstance;
    private static Context mContext;
    /*是否已登录*/
    public static boolean isLogin;
    /*极光推送的注册id，推送服务未接入时为null*/
    public static String registrationID;
    /*当前播放的音频列表*/
    public static List<VoiceBean> audioList = new ArrayList<>();
    private static DBManager mDBManager;

    public AppSharedPreferences sharePre;
    /*Flutter与原生之间的路由代理*/
    public MyFlutterBoostDelegate myFlutterBoostDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mContext = getApplicationContext();
        sharePre = new AppSharedPreferences(this);
        //打开本地数据库（greenDAO）
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, Constants.DATABASE_NAME);
        mDBManager = new DBManager(new DaoMaster(helper.getWritableDb()).newSession());
        //恢复上次的登录状态
        isLogin = !sharePre.getBoolean("is_logout") && !TextUtils.isEmpty(sharePre.getString("token"));
        UserConstants.AUTHORIZATION = sharePre.getString("authorization");
        if (isLogin) {
            UserConstants.TOKEN = sharePre.getString("token");
            UserConstants.USER_ID = sharePre.getString("user_id");
            UserConstants.NICK_NAME = sharePre.getString("nick_name");
            UserConstants.ACCID = sharePre.getString("accid");
            ACT_Login.yunXinLogin(UserConstants.ACCID, UserConstants.TOKEN);
        }
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mContext;
    }

    public AppSharedPreferences getSharePre() {
        return sharePre;
    }

    /**
     * 本地数据库（greenDAO，应用启动时打开）
     */
    public static DBManager initDataBase() {
        return mDBManager;
    }

    /**
     * 同意隐私协议后初始化三方SDK
     */
    public void initSDK() {
        myFlutterBoostDelegate = new MyFlutterBoostDelegate() {
            @Override
            public void pushFlutterRoute(String routeName, HashMap<String, String> params) {
                pushFlutterRoute(new FlutterBoostRouteOptions.Builder()
                        .pageName(routeName)
                        .arguments(new HashMap<String, Object>(params))
                        .build());
            }

            @Override
            public void pushNativeRoute(String routeName, HashMap<String, String> params) {
                pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                        .pageName(routeName)
                        .arguments(new HashMap<String, Object>(params))
                        .build());
            }
        };
        FlutterBoost.instance().setup(this, myFlutterBoostDelegate, engine -> {
        });
        //文件下载（安装包更新）
        FileDownloader.setup(this);
    }

    /**
     * 登录失效（别处登录）：在当前页面弹框提示，确认后进入登录
     */
    public void showLoginDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = FlutterBoost.instance().currentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage("登录已失效，请重新登录")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("去登录", (dialog, which) ->
                            myFlutterBoostDelegate.pushNativeRoute("login", new HashMap<String, String>()))
                    .show();
        });
    }
}
