/*
 * Decides whether the current token stands for a logged-in user, and gets a tourist token when
 * needed. JWTParse reads only the token's payload and treats the tourist flag, or any parse
 * failure, as not logged in. doLoginFirst applies that test to UserConstants.AUTHORIZATION and
 * opens the login page. autoRegistTourist posts a device identifier to the tourist endpoint. On
 * success it saves the returned token and user id to shared preferences and UserConstants, then
 * pushes the request headers to Flutter.
 */
package com.meltarel.naochanle_android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.idlefish.flutterboost.FlutterBoost;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.util.apputil.PublicUtil;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 令牌（JWT）的登录判断与游客注册
 */
public class JwtUtils {

    /**
     * 解析令牌的负载（第二段，base64url 编码的 JSON）。
     *
     * @return true：游客令牌（负载 tourist 为 1）或令牌无法解析，需要先登录
     */
    public static boolean JWTParse(String token) {
        try {
            // The dot is escaped because split takes a regex; a token with no dot makes index 1
            // throw, which the catch turns into true.
            String payload = token.split("\\.")[1];
            // The payload is base64url with no padding, hence URL_SAFE and NO_PADDING, and the
            // decoded bytes are read as UTF-8 JSON.
            JSONObject claims = JSON.parseObject(new String(
                    Base64.decode(payload, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), "UTF-8"));
            // getIntValue gives 0 for a missing key, so a payload without tourist counts as a real
            // user.
            return claims.getIntValue("tourist") == 1;
        } catch (Exception e) {
            // Any failure, including a null token or JSON that does not parse, is treated as
            // needing login.
            return true;
        }
    }

    /**
     * 需要登录时打开登录页
     *
     * @return true：已打开登录页，调用方不再继续
     */
    public static boolean doLoginFirst(Context context) {
        // Reads the in-memory token, so the result reflects whatever was last stored in
        // UserConstants.AUTHORIZATION, for example by autoRegistTourist.
        if (JWTParse(UserConstants.AUTHORIZATION)) {
            IntentUtils.intentToLogin(context, "");
            return true;
        }
        return false;
    }

    /**
     * 注册游客，保存游客令牌
     */
    public void autoRegistTourist(Context context) {
        AppSharedPreferences sharePre = new AppSharedPreferences(context);
        HashMap<String, String> map = new HashMap<>();
        // ANDROID_ID plus serial is preferred; when it is empty, getDeviceId supplies the IMEI or
        // ANDROID_ID, which may itself be empty.
        if (!TextUtils.isEmpty(DeviceUtil.getAndroidPlusSerialId(context))) {
            map.put("uuid", DeviceUtil.getAndroidPlusSerialId(context));//用户唯一标识id
        } else {
            map.put("uuid", DeviceUtil.getDeviceId(context));//设备唯一标识
        }
        map.put("source", "1");
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_TOURIST, map, new ReqCallBackNew<UserEntity>() {
            @Override
            public void onReqSuccess(UserEntity userEntity) {
                // A response without info changes nothing, so the previous token stays in place.
                if (userEntity != null && userEntity.getInfo() != null) {
                    UserInfo user = userEntity.getInfo();
                    sharePre.putString("authorization", user.authorization);
                    sharePre.putString("user_id", user.user_id);
                    // The in-memory copies are updated together with the preferences, so
                    // doLoginFirst and later code see the new token without reloading; USER_ID and
                    // TOURIST_USER_ID both get the tourist id.
                    UserConstants.AUTHORIZATION = user.authorization;
                    UserConstants.USER_ID = user.user_id;
                    UserConstants.TOURIST_USER_ID = user.user_id;
                    // Null share fields are stored as empty strings.
                    sharePre.putString("share_url", user.share_url == null ? "" : user.share_url);
                    sharePre.putString("share_desc", user.share_desc == null ? "" : user.share_desc);
                    sharePre.putString("share_title", user.share_title == null ? "" : user.share_title);
                    Map<Object, Object> params = new HashMap<>();
                    // The map key is the word header wrapped in literal double-quote characters.
                    params.put("\"header\"", PublicUtil.getHeaders());
                    FlutterBoost.instance().sendEventToFlutter("toFlutterHeaders", params);
                }
            }

            @Override
            public void onFailure(String result) {
                // Both failure paths only show a toast and do not retry, so no token is stored.
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeShortToast(MyApplication.getInstance().getString(R.string.common_error_parse));
            }
        });
    }
}
