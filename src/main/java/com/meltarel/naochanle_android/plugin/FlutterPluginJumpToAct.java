/*
 * Bridges a Flutter method channel to native Android features: one-tap phone login through the
 * JVerification SDK, push alias setup, version and channel lookup, and common request headers.
 * registerWith must run first. It stores the channel in a static field, which the static helpers
 * use to call into Dart. It also installs an instance bound to the given activity as the handler
 * for calls coming from Dart. onMethodCall dispatches on the method name and answers through the
 * Result, either directly or later from an SDK or permission callback.
 */
package com.meltarel.naochanle_android.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.app.hubert.guide.util.ScreenUtils;
import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareEntity;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.jpush.JPushHelper;
import com.meltarel.naochanle_android.util.DeviceUtil;
import com.meltarel.naochanle_android.util.RomUtil;
import com.meltarel.naochanle_android.util.UMShareUtils;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterPluginJumpToAct implements MethodChannel.MethodCallHandler {

    /**
     * Activity passed to registerWith. It is the context for the login call, the auth-page views,
     * the hint toast, and the version and channel lookups.
     */
    private Activity activity;
    private static final String TAG = "FlutterPluginJumpToAct";

    private Object arguments;
    /**
     * Set by registerWith and shared by all static helpers, which skip their call while it is
     * still null. A later registerWith replaces it, so static calls then go to the newest engine.
     */
    public static MethodChannel channel;

    /**
     * The Dart side must open its MethodChannel with exactly this string, or no calls reach the
     * handler.
     */
    public static String CHANNEL = "samples.flutter.dev/userInfoChannelKey";

    /**
     * Last user-info string Dart returned from userInfoTransmission; it is written only inside
     * that reply callback.
     */
    public static String headers;

    public FlutterPluginJumpToAct(Activity activity) {
        this.activity = activity;
    }

    public static void registerWith(Activity context, FlutterEngine flutterEngine) {
        // The channel rides on this engine's binary messenger, so it serves only the engine passed
        // in here.
        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        FlutterPluginJumpToAct methodCallHandle = new FlutterPluginJumpToAct(context);
        channel.setMethodCallHandler(methodCallHandle);
    }


    /**
     * Pushes arguments to Dart's getCommonHeader handler and only logs the reply; nothing reaches
     * the caller. Before registerWith this does nothing.
     */
    public static void getJavatoFlutterData(Object arguments) {
        if (channel != null) {
            channel.invokeMethod("getCommonHeader", arguments, new MethodChannel.Result() {
                @Override
                public void success(Object o) {
                    if (o != null) {
                        Log.i("zhiliao", "-------------->" + o.toString());
                    }
                }

                @Override
                public void error(String s, String s1, Object o) {
                    Log.i("zhiliao", "执行时出现错误！");

                }

                @Override
                public void notImplemented() {
                    Log.i("zhiliao", "方法未实现");

                }
            });
        }
    }

    /**
     * Asks Dart for user info and returns the static headers field. Because invokeMethod replies
     * asynchronously, the value returned is the one stored by an earlier reply. It is null until
     * the first non-null reply, and a null reply keeps the old value.
     */
    public static String getFlutterHeaderData() {
        if (channel != null) {
            channel.invokeMethod("userInfoTransmission", null, new MethodChannel.Result() {
                @Override
                public void success(Object o) {
                    if (o != null) {
                        String s = o.toString();
                        Log.i("userInfoTransmission", "-------------->" + s);
                        headers = s;
                    }
                }

                @Override
                public void error(String s, String s1, Object o) {
                    Log.i("userInfoTransmission", "执行时出现错误！");

                }

                @Override
                public void notImplemented() {
                    Log.i("userInfoTransmission", "方法未实现");

                }
            });


        }
        return headers;
    }


    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each branch matches one Dart method name. An unmatched name falls through to
        // notImplemented, which Dart sees as a MissingPluginException.
        if (call.method.equals("getAppVersionNumber")) {
            // Replies with a map such as {app_version: versionName of the activity's package}.
            Map<String, String> map = new HashMap<>();
            map.put("app_version", DeviceUtil.getVersionName(activity));
            Log.e(TAG, "app_version:" + DeviceUtil.getVersionName(MyApplication.getContext()));
            result.success(map);
        } else if (call.method.equals("checkVerifyEnable")) {
            checkVerifyEnable(result);
        } else if (call.method.equals("getAuthorization")) {
            // The custom UI has to be set before loginAuth, so the authorization page opens with
            // this layout.
            JVerificationInterface.setCustomUIWithConfig(getPortraitConfig());
            // Replies only when the SDK calls onResult. The reply passes the SDK's code unchanged
            // and puts the content string under loginToken, so Dart must check code before
            // trusting the token.
            JVerificationInterface.loginAuth(activity, true, new VerifyListener() {
                @Override
                public void onResult(final int code, final String content, String operatior) {
                    Log.e("极光一键登录", "onResult: code=" + code + ",operator=" + operatior);
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", code);
                    map.put("loginToken", content);
                    result.success(map);
                }
            });
        } else if (call.method.equals("setJPUSHAlias")) {
            // The reply carries no outcome; it is sent as soon as setAlias returns.
            JPushHelper jPushHelper = new JPushHelper();
            jPushHelper.setAlias();
            result.success(null);
        } else if (call.method.equals("removeJPUSHAlias")) {
            JPushHelper jPushHelper = new JPushHelper();
            jPushHelper.removeAlias();
            result.success(null);
        } else if (call.method.equals("getAndroidChannelName")) {
            Map<String, String> map = new HashMap<>();
            // Replies with {channelName: value RomUtil reads for this activity}.
            map.put("channelName", RomUtil.getChannel(activity));
            result.success(map);
        } else {
            result.notImplemented();
        }
    }


    /**
     * Builds the portrait one-tap login page: a centred loading dot with a rotation animation, two
     * agreement links, a close icon as the privacy page's back button, and an extra × text view at
     * the top right. Every getAuthorization call creates a fresh set of views for the SDK.
     */
    private JVerifyUIConfig getPortraitConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams layoutParamsTest = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT keeps the loading dot in the middle of whatever container the SDK
        // places it in.
        layoutParamsTest.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParamsTest);
        Animation rotationImgAnimation = AnimationUtils.loadAnimation(activity, R.anim.umcsdk_anim_loading);
        List<PrivacyBean> privacyBeanList = new ArrayList<>();
        // Each PrivacyBean pairs the displayed agreement title with the page opened when that
        // title is tapped.
        privacyBeanList.add(new PrivacyBean("《隐私政策》", "https://app-host.example/intimity/", ""));
        privacyBeanList.add(new PrivacyBean("《服务协议》", "https://app-host.example/protocol/", ""));
        TextView customView = new TextView(activity);
        customView.setText("×");
        customView.setTextSize(30);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        // These margins go through dp2px against FlutterBoost's current activity, so 15 and 12
        // scale with screen density. The × view's margins of 25 and 10 below are raw pixels
        // instead.
        layoutParams1.setMargins(ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 15), ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 12), 0, 0);
        // Close icon that is later passed to setPrivacyNavReturnBtn.
        ImageView mImageView = new ImageView(FlutterBoost.instance().currentActivity());
        mImageView.setImageResource(R.drawable.ic_close_black);
        mImageView.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, 0, 25, 10);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        customView.setLayoutParams(layoutParams2);

        // The Y offsets stack the page from top to bottom: logo at 50, number at 100, slogan at
        // 135, login button at 160.
        builder.setLogoWidth(45)
                .setLogoHeight(45)
                .setLogoHidden(false)
                .setNumberColor(0xFF333333)
                .setNumberTextBold(true)
                .setLogBtnImgPath("shape_btn_white")
                .setLogBtnText("确认登录")
                .setNumberSize(20)
                .setLogBtnTextColor(0xFFAD763F)
                .setSloganTextSize(12)
                .setPrivacyNameAndUrlBeanList(privacyBeanList)
                .setAppPrivacyColor(0xff999999, 0xFFAD763F)
                .setUncheckedImgPath("ic_privacy_unchecked")
                .setCheckedImgPath("ic_privacy_select")
                .setPrivacyCheckboxSize(14)
                .setSloganTextColor(0xff999999)
                .setLogoOffsetY(50)
                .setLogBtnWidth(100)
                .setNumFieldOffsetY(100)
                .setSloganOffsetY(135)
                .setLogBtnOffsetY(160)
                .setLogBtnWidth(100)
                .setPrivacyTextSize(11)
                .setPrivacyState(false)
                .setNavTransparent(false)
                .setPrivacyOffsetY(25)
                .setPrivacyOffsetX(20)
                .setNeedCloseAnim(true) //设置是否需要默认的关闭动画
                .setNeedStartAnim(true)
                .setPrivacyNavColor(activity.getResources().getColor(R.color.white))
                .setPrivacyNavTitleTextColor(activity.getResources().getColor(R.color.black))
                .setPrivacyStatusBarColorWithNav(true)
                .setStatusBarDarkMode(true)
                .setStatusBarColorWithNav(true)
                .setPrivacyStatusBarDarkMode(true)
                .setPrivacyNavReturnBtn(mImageView)
                .overridePendingTransition(R.anim.activity_slide_enter_bottom, R.anim.activity_slide_exit_bottom)
                .setDialogTheme(280, 280, 0, 0, false)
                .setLoadingView(imageView, rotationImgAnimation)
                .enableHintToast(true, Toast.makeText(activity, "请勾选隐私授权与用户协议~", Toast.LENGTH_SHORT))
                .addCustomView(customView, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                    }
                });

        return builder.build();
    }

    /**
     * Converts dp to pixels by density and rounds half up. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28. If reading resources throws, the dp value is returned unscaled.
     */
    private int dp2Pix(Context content, float dp) {
        final float scale;
        try {
            scale = content.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);

    }

    /**
     * Requests the three permissions first; the reply to Dart is sent from the permission result,
     * not when this method returns.
     */
    private void checkVerifyEnable(MethodChannel.Result result) {
        //添加权限获取
        RxPermissions rxPermissions = new RxPermissions(FlutterBoost.instance().currentActivity());
        rxPermissions.request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                Map<String, Object> map = new HashMap<>();
                if (aBoolean) {
                    //true 获取权限成功
                    boolean verifyEnable = JVerificationInterface.checkVerifyEnable(FlutterBoost.instance().currentActivity());
                    // enable is true only when SDK initialization succeeded and the SDK reports
                    // one-tap verification usable for the current activity.
                    if (JVerificationInterface.isInitSuccess() == true && verifyEnable == true) {
                        map.put("enable", true);
                    } else {
                        map.put("enable", false);
                    }
                    result.success(map);
                } else {
                    map.put("enable", false);
                    result.success(map);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Copies url when ChannelName is COPY. Otherwise it shares url as an image to the named
     * platform.
     */
    private void shareChannel(String ChannelName, String url) {
        if (TextUtils.equals("COPY", ChannelName)) {
            UMShareUtils.copyLink(activity, url);
            return;
        } else {
            SHARE_MEDIA SharePlatform = SHARE_MEDIA.WEIXIN;
            String packageName = "";
            // packageName is what the install check looks for, and several channels share one
            // package. An unknown name hits default, which keeps the WEIXIN platform and an empty
            // package name.
            switch (ChannelName) {
                case "WEIXIN":
                    packageName = "com.tencent.mm";
                    SharePlatform = SHARE_MEDIA.WEIXIN;
                    break;
                case "WEIXIN_CIRCLE":
                    packageName = "com.tencent.mm";
                    SharePlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
                case "WEIXIN_FAVORITE":
                    packageName = "com.tencent.mm";
                    SharePlatform = SHARE_MEDIA.WEIXIN_FAVORITE;
                    break;
                case "QQ":
                    packageName = "com.tencent.mobileqq";
                    SharePlatform = SHARE_MEDIA.QQ;
                    break;
                case "QZONE":
                    packageName = "com.tencent.mobileqq";
                    SharePlatform = SHARE_MEDIA.QZONE;
                    break;
                case "SINA":
                    packageName = "com.sina.weibo";
                    SharePlatform = SHARE_MEDIA.SINA;
                    break;
                default:
                    break;
            }

            ShareEntity entity = new ShareEntity();
            entity.shareUrl = "";
            // The given url goes into the image field while shareUrl stays empty, so what is
            // shared is the image at url.
            entity.shareImgUrl = url;

            entity.source = "哈哈哈";
            entity.page_name = "呀呀呀";
            entity.activity_name = "无";
            entity.category_name = "无";
            entity.course_id = "无";
            entity.course_name = "无";

            //是否必须安装
            UMShareUtils.isPlatformInstalled(2, activity, SharePlatform, packageName, entity);
        }
    }

    /**
     * Collects the common request headers in a HashMap and serializes them with Gson into one JSON
     * object string. Key order in the output is not fixed.
     */
    public static String getHeaders() {
        Map<String, Object> mHeaders = new HashMap<>();
        mHeaders.put("Connection", "keep-alive");
        mHeaders.put("api-key", "YOUR_API_KEY");
        mHeaders.put("authorization", UserConstants.AUTHORIZATION);
        mHeaders.put("platform", "android");
        mHeaders.put("phonemodel", android.os.Build.MODEL);
        mHeaders.put("systemversion", "Android " + DeviceUtil.getBuildVersion());
        mHeaders.put("appversion", DeviceUtil.getVersionName(MyApplication.getContext()));
        // Uses the stored IMEI, falling back to the stored SERIAL_ID when IMEI is null or empty.
        // Both are read through getSharePre.
        mHeaders.put("imei", TextUtils.isEmpty(MyApplication.getInstance().getSharePre().getString("IMEI")) ? MyApplication.getInstance().getSharePre().getString("SERIAL_ID") : MyApplication.getInstance().getSharePre().getString("IMEI"));

        // isLogin is sent as the string "true" or "false", not a JSON boolean, and mirrors
        // MyApplication.isLogin at call time.
        if (MyApplication.isLogin) {
            mHeaders.put("isLogin", "true");
        } else {
            mHeaders.put("isLogin", "false");
        }

        Gson mGson = new Gson();
        return mGson.toJson(mHeaders);
    }
}
