package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.WeixinUserInfo;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.net.ReqCallBack;
import com.meltarel.naochanle_android.net.RequestManager;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.loading.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Platform codes saved under "platform_type" are "1" WEIXIN, "2" QQ and "3" SINA. The login writes
 * "uid", "platform_type", "other_avatar" and "nick_name" to the given preferences.
 */
public class UMLoginUtils {

    /**
     * Each register call replaces the stored listener, and recycleUMLogin clears both. They
     * capture the activity and callbacks passed in.
     */
    private static UMAuthListener authListener;
    private static UMAuthListener authInfoListener;

    /**
     * 获取用户信息，已授权过，只需获取即可
     */
    public static void registerUserInfoObserver(Activity activity, SHARE_MEDIA platform,
                                                AppSharedPreferences sharePre,
                                                AuthLoginListener authLoginListener) {
        authInfoListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                try {
                    // An empty map saves nothing and never calls the listener. A null map throws,
                    // and the catch below swallows it.
                    if (map.isEmpty()) return;
                    //保存相关信息
                    sharePre.putString( "other_avatar", map.get("profile_image_url"));
                    sharePre.putString( "nick_name", map.get("screen_name"));

                    if (authLoginListener != null) {
                        // Reports "platform_type" and "uid" from preferences, not from this map,
                        // so these values come from the auth step.
                        authLoginListener.onSuccess(sharePre.getString("platform_type"), sharePre.getString("uid"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        };
        UMShareAPI.get(MyApplication.getContext()).getPlatformInfo(activity, platform, authInfoListener);
    }

    /**
     * 注册第三方登录监听，并执行后续逻辑
     * 微信授权后通过接口获取用户信息，其他平台授权后再获取用户信息
     */
    public static void registerAuthLoginObserver(Activity activity, SHARE_MEDIA platform, AppSharedPreferences sharePre, AuthLoginListener authLoginListener) {
        LoadingDialog loadingDialog = new LoadingDialog.Builder(activity).setMessage(activity.getString(R.string.string_do_authering)).create();
        // Lets the user back out of the dialog; complete, error and cancel all dismiss it as well.
        loadingDialog.setCancelable(true);
        authListener = new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                Elog.e("TAG", "开始授权");
                loadingDialog.show();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Elog.e("TAG", "授权成功" + "uid=" + data.get("uid") + "  openid=" + data.get("openid")+"  unionid="+data.get("unionid"));

                // WeChat profile data comes from getWeixinAvatar; the other platforms ask UMeng
                // for it. That request starts before "uid" and "platform_type" are written below.
                if (platform != SHARE_MEDIA.WEIXIN){
                    registerUserInfoObserver(activity, platform,sharePre,authLoginListener);
                }
                loadingDialog.dismiss();

                if (platform == SHARE_MEDIA.WEIXIN) {
                    // For WeChat the unionid is the uid; getWeixinAvatar may overwrite it with the
                    // unionid from the profile response.
                    sharePre.putString( "uid", data.get("unionid"));
                    sharePre.putString( "platform_type", "1");
                    //获取微信用户信息
                    getWeixinAvatar(data.get("access_token"), data.get("openid"), sharePre,authLoginListener);

                } else if (platform == SHARE_MEDIA.QQ) {
                    sharePre.putString( "uid", data.get("uid"));
                    sharePre.putString( "platform_type", "2");

                } else if (platform == SHARE_MEDIA.SINA) {
                    sharePre.putString( "uid", data.get("uid"));
                    sharePre.putString( "platform_type", "3");

                }


            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Elog.e("TAG", "授权失败" + t.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Elog.e("TAG", "授权取消");
                loadingDialog.dismiss();
            }
        };
        UMShareAPI.get(MyApplication.getContext()).doOauthVerify(activity, platform, authListener);
    }

    /**
     * Sends the QQ access token with unionid=1 to the QQ OAuth "me" endpoint; the response is only
     * logged.
     */
    private static void getQQUnionId(Map<String, String> map) {
        HashMap<String, String> mapT = new HashMap<>();
        mapT.put("access_token", map.get("accessToken"));
        mapT.put("unionid", "1");
        RequestManager.getInstance().requestGetByAsyn("https://graph.qq.com/oauth2.0/me", mapT, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                result.split("");
                Elog.e("TAG","result="+result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {

            }

            @Override
            public void onFailure(String result) {

            }

        });

    }

    /**
     * The listener fires only when the response is non-null and has a head image URL. Otherwise
     * nothing is saved and nobody is told. Only onFailure shows a toast; onReqFailed is silent.
     */
    public static void getWeixinAvatar(final String access_token, final String openid, final AppSharedPreferences sharePre, AuthLoginListener authLoginListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", access_token);
        map.put("openid", openid);
        map.put("lang", "zh_CN");
        RequestManager.getInstance().requestGetByAsyn(API.getInstance().BASE_WEIXIN_USER_INFO, map, new ReqCallBack<WeixinUserInfo>() {

            @Override
            public void onReqSuccess(WeixinUserInfo result) {
                //保存相关信息
                if (result != null && !TextUtils.isEmpty(result.getHeadimgurl())) {
                    sharePre.putString( "other_avatar", result.getHeadimgurl());
                    sharePre.putString( "nick_name", result.getNickname());

                    // Keeps the unionid from the auth step when the response has none.
                    if (!TextUtils.isEmpty(result.getUnionid())) {
                        sharePre.putString( "uid", result.getUnionid());
                    }

                    if (authLoginListener != null) {
                        authLoginListener.onSuccess(sharePre.getString("platform_type"), sharePre.getString("uid"));
                    }
                }
            }

            @Override
            public void onReqFailed(ErrorBean error) {

            }

            @Override
            public void onFailure(String result) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            }

        });

    }

    /**
     * Returns null for any code other than "1" to "3"; a null code throws.
     */
    public static SHARE_MEDIA getPlatform(String platform_type) {
        if (platform_type.equals("1")) {
            return SHARE_MEDIA.WEIXIN;
        } else if (platform_type.equals("2")) {
            return SHARE_MEDIA.QQ;
        } else if (platform_type.equals("3")) {
            return SHARE_MEDIA.SINA;
        } else {
            return null;
        }
    }

    /**
     * Unknown codes give an empty string; a null code throws.
     */
    public static String getPlatformText(String platform_type) {
        if (platform_type.equals("1")) {
            return "WX";
        } else if (platform_type.equals("2")) {
            return "QQ";
        } else if (platform_type.equals("3")) {
            return "WB";
        } else {
            return "";
        }
    }

    public static void recycleUMLogin() {
        authInfoListener = null;
        authListener = null;
    }

    /**
     * 第三方登录成功后执行后续的接口请求
     */
    public interface AuthLoginListener {
        /**
         * @param platform_type 1 微信，2 QQ，3 微博
         * @param uid 第三方用户标识
         */
        void onSuccess(String platform_type, String uid);
    }
}
