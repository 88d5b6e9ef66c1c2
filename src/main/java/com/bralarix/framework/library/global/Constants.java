/*
 * Gathers global string constants in one place: the local database file name, two strings used
 * when building broadcasts, and the app IDs, keys, secrets and a redirect address for third-party
 * sharing, login and push services. Every field is public static final, so other code reads them
 * directly and they cannot change at run time.
 */
package com.bralarix.framework.library.global;

/**
 * @description: 全局常量
 */
public class Constants {
    /**
     * Database Info
     */
    public static final String DATABASE_NAME = "mingbai.db";


    /**
     * BroadCase
     */
    public final static String BROADCASE_INTENT = "intent";
    public final static String BROADCASE_ADDRESS = ".broadcast";


    /**
     * 第三方
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    public static final String UMENG_KEY = "YOUR_UMENG_KEY";
    public static final String JPUSH_APP_KEY = "YOUR_JPUSH_APP_KEY";
    public static final String JPUSH_MASTER_SECRET = "YOUR_JPUSH_MASTER_SECRET";
    /**
     * 微信分享
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    //微信分享、登录
    public static final String WX_APPSecret = "YOUR_WX_APP_SECRET";

    /**
     * 微博分享
     */
    public static final String WEIBO_APP_ID = "YOUR_WEIBO_APP_ID";
    public static final String WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET";
    public static final String WEIBO_REDIRT_URL = "http://sns.whalecloud.com/sina2/callback";

}
