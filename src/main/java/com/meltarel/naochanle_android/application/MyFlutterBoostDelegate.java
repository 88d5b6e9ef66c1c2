/*
 * Routes page requests coming from FlutterBoost: pushNativeRoute dispatches on the page name to
 * open native screens, share dialogs, logout and cache cleanup, audio floating-window control,
 * third-party and one-tap login, and payment, while pushFlutterRoute picks which container
 * activity hosts a Flutter page. Each pushNativeRoute call first captures the current activity
 * into mContext and rebuilds sharePre, and the login, payment and floating-window helpers read
 * those fields, so they rely on a native route having run first. Payment goes from
 * getFlutterHeaderData, which asks Flutter for request headers, to either the confirm page or an
 * in-place order (callPayment, confirmPayment, requestWxPay). The server's order reply then picks
 * Xiaomi, Alipay, WeChat or direct success. Results from Alipay's worker thread, the WeChat
 * preference flag and the Xiaomi listener all end in paySuccess, payFailed or payCancel, which
 * report a status code back to the server.
 */
package com.meltarel.naochanle_android.application;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.app.hubert.guide.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smart.novel.dialog.DIA_Share;
import com.smart.novel.dialog.DIA_Share_Picture;
import com.smart.novel.dialog.DIA_Share_SaveImg;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.alipay.ALiPayResult;
import com.meltarel.naochanle_android.bean.PayCallbackEntity;
import com.meltarel.naochanle_android.bean.PayReqEntity;
import com.meltarel.naochanle_android.bean.PayTypeEntity;
import com.meltarel.naochanle_android.bean.ShareEntity;
import com.meltarel.naochanle_android.bean.SystemMsgEntity;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.db.bean.SettingBean;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.dialog.DIA_Recharge;
import com.meltarel.naochanle_android.event.APPHomePositionEvent;
import com.meltarel.naochanle_android.event.JurisdictionEvent;
import com.meltarel.naochanle_android.event.MasterSuccessEvent;
import com.meltarel.naochanle_android.event.RefreshNewsEvent;
import com.meltarel.naochanle_android.event.RefreshPlanEvent;
import com.meltarel.naochanle_android.event.ToPlanHomeEvent;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.jpush.JPushHelper;
import com.meltarel.naochanle_android.mvp.ui.vipcard.ACT_VipCardGiftList;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.plugin.FlutterPluginJumpToAct;
import com.meltarel.naochanle_android.ui.home.NewHomeActivity;
import com.meltarel.naochanle_android.ui.mine.ACT_MyWallet;
import com.meltarel.naochanle_android.ui.mine.ACT_UserInfo;
import com.meltarel.naochanle_android.ui.pay.ACT_PayConfirm;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.ui.read.audio.Notifier;
import com.meltarel.naochanle_android.ui.login.ACT_Login;
import com.meltarel.naochanle_android.util.DataCleanManager;
import com.meltarel.naochanle_android.util.DeviceUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.PermissionUtils;
import com.meltarel.naochanle_android.util.RomUtil;
import com.meltarel.naochanle_android.util.UMLoginUtils;
import com.meltarel.naochanle_android.util.UMShareUtils;
import com.meltarel.naochanle_android.widgets.CircleProgressView;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.ThreadManager;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.common.utils.ToastUtil;
import com.bralarix.framework.library.global.BroadcastConstants;
import com.bralarix.framework.library.loading.LoadingDialog;

import de.greenrobot.event.EventBus;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides handling routes, the class is the Xiaomi SDK's login and payment listener: it passes
 * itself to miLogin and miUniPay, and the SDK answers through finishLoginProcess and
 * finishPayProcess. Subclasses supply the two String-map route overloads.
 */
public abstract class MyFlutterBoostDelegate implements FlutterBoostDelegate, OnLoginProcessListener, OnPayProcessListener {
    private static final String TAG = "MyFlutterBoostDelegate";
    /**
     * Refreshed from FlutterBoost's current activity on every pushNativeRoute call; payment,
     * login, animation and Xiaomi SDK calls all use it, so it is null until the first native
     * route.
     */
    private Activity mContext;
    /**
     * The options of the latest native route; submitOrder reads its requestCode so the confirm
     * page returns its result to the route's caller.
     */
    private FlutterBoostRouteOptions routeOptions;

    /*分享**/
    private DIA_Share shareDialog = null;
    /**
     * The picture share dialog; shareDialog is used for plain link shares.
     */
    private DIA_Share_Picture dia_share_picture = null;//高清分享


    private UserEntity userEntity;
    /**
     * Filled by submitOrder for the confirm page; callPayment builds its own local entity of the
     * same name instead.
     */
    private PayReqEntity payReqEntity;
    private LoadingDialog mLoadingDialog;
    /**
     * Not assigned in this class, so it keeps the int default 0; doAliPay tags its message with it
     * and mHandler matches on it, so the two always agree.
     */
    private int PAY_RESULT_MSG;
    /**
     * The order reply of the latest unified-order request; sendPayResults and createMiBuyInfo take
     * its order_sn, so it must be stored before either runs.
     */
    private PayCallbackEntity mPayCallbackEntity;
    /**
     * Created by isWXAppInstalledAndSupported and reused by requestWxPaySuccess to send the WeChat
     * request, so the install check has to run before a WeChat payment.
     */
    private IWXAPI wxApi;
    private int isAudio;
    private String courseTitle;
    /**
     * Rebuilt for the current activity in every pushNativeRoute call and used for the login flags,
     * pay result flags and saved user data.
     */
    private AppSharedPreferences sharePre;
    private MiAccountInfo mMiAccountInfo;
    /**
     * Set by the xiaomiChannel route and forwarded to Flutter in finishLoginProcess after a Xiaomi
     * login succeeds.
     */
    private String xiaoMiMobile;
    private MiBuyInfo miBuyInfo;
    /**
     * Built on each iOSAudioFloatingWindowPlay call with the course title and track title;
     * audioSuspended hands it to the notification so the paused state shows those names.
     */
    private VoiceBean voiceBean;


    /**
     * Overload taking string parameters, implemented by subclasses.
     */
    public abstract void pushFlutterRoute(String routeName, HashMap<String, String> params);

    /**
     * Overload taking string parameters, implemented by subclasses.
     */
    public abstract void pushNativeRoute(String routeName, HashMap<String, String> params);

    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        // Storing the options and rebinding mContext and sharePre before the branches means that
        // every helper called later, including async callbacks, acts on the activity that was
        // current when this route arrived.
        this.routeOptions = options;
        mContext = FlutterBoost.instance().currentActivity();
        Log.e(TAG, "当前activity：" + FlutterBoost.instance().currentActivity());
        sharePre = new AppSharedPreferences(FlutterBoost.instance().currentActivity());

        // Only branches that assign this intent get the shared start at the end of the method; the
        // other branches finish their work inline or hand off to async helpers.
        Intent intent = null;
        // For "login", the code falls back to the phone-number login page only when one-tap
        // verification is unusable. When it is usable, the one-tap login page opens and intent
        // stays null.
        if (options.pageName().equals("login")) {
            boolean verifyEnable = JVerificationInterface.checkVerifyEnable(FlutterBoost.instance().currentActivity());
            if (!JVerificationInterface.isInitSuccess() || !verifyEnable) {
                jumpLogin();
            } else {
                jumpOneKeyLogin();
            }
        } else if (options.pageName().equals("personal_infor")) {
            intent = new Intent(FlutterBoost.instance().currentActivity(), ACT_UserInfo.class);
        } else if (options.pageName().equals("MyWallet")) {
            // The "source" argument is required here: its value is converted with toString, so a
            // map without that key fails before the wallet opens.
            Map<String, Object> map = options.arguments();
            intent = new Intent(FlutterBoost.instance().currentActivity(), ACT_MyWallet.class);
            Bundle bundle = new Bundle();
            bundle.putString("source", map.get("source").toString());
            intent.putExtras(bundle);
        } else if (options.pageName().equals("ConfirmPayment")) {//确认支付
            // No intent is built here; the confirm page opens later from submitOrder, once Flutter
            // has answered the header request in getFlutterHeaderData.
            getFlutterHeaderData(options.arguments(), options.pageName());
        } else if (options.pageName().equals("shareFlutter")) {//多渠道分享
            Map<String, Object> map = options.arguments();
            Activity activity = FlutterBoost.instance().currentActivity();
            // The share entity is filled from the Flutter arguments; the family-card marker is
            // fixed at 2, and the activity and category names are fixed placeholders.
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.shareUrl = (String) map.get("share_url");
            //输入标题
            shareEntity.title = (String) map.get("share_title");
            //输入内容
            shareEntity.content = (String) map.get("share_desc");
            //输入图片
            shareEntity.share_icon = (String) map.get("share_icon");
            shareEntity.isShareFamlyCard = 2;
            /*source*/
            shareEntity.source = (String) map.get("page_name");
            /*埋点sharePageName*/
            shareEntity.page_name = (String) map.get("page_name");
            shareEntity.activity_name = "无";
            shareEntity.category_name = "无";
            shareEntity.course_id = (String) map.get("source_id");

            shareEntity.course_name = (String) map.get("title");
            shareEntity.shareImgUrl = (String) map.get("shareImgUrl");
            // When the argument is absent the task type defaults to 20; when present it is cast
            // straight to int, so Flutter must send an integer, for example 7, not "7".
            if (map.get("shareTaskType") == null) {
                shareEntity.shareTaskType = 20;
            } else {
                shareEntity.shareTaskType = (int) map.get("shareTaskType");
            }
            Log.e("分享任务类型：", shareEntity.shareTaskType + "");
            // A non-empty shareImgUrl picks the picture share board; an empty or missing one falls
            // back to the link share board.
            if (!TextUtils.isEmpty(shareEntity.shareImgUrl)) {
                dia_share_picture = new DIA_Share_Picture(activity, shareEntity.shareImgUrl);
                UMShareUtils.initShareImgBoard(dia_share_picture, activity, shareEntity, false);
            } else {
                shareDialog = new DIA_Share(activity);
                UMShareUtils.initShareBoard(shareDialog, FlutterBoost.instance().currentActivity(), shareEntity);
            }
        } else if (options.pageName().equals("shareImgFlutter")) {
            // If write-storage access is missing, the permission helper is asked with request code
            // 105 and the share runs only when it reports true; if access is already granted, the
            // share runs at once.
            if (ContextCompat.checkSelfPermission(FlutterBoost.instance().currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//申请读写文件权限
                String[] needPermissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,//分享图片可以令保存图片到本地
                };
                if (PermissionUtils.getInstance(FlutterBoost.instance().currentActivity()).checkPermission(needPermissions, 105)) {
                    extracted(options);
                }
            } else {
                extracted(options);
            }

        } else if (options.pageName().equals("invalidToken")) {//Token失效
            // The saved home-keep flag is cleared and the current page finished. Because finish()
            // only schedules the close, currentActivity can still start the home intent at the
            // end; CLEAR_TOP with SINGLE_TOP reuses an existing home screen and drops everything
            // above it.
            ToastUtil.makeShortText("Token失效，请重新登录");
            Log.e("Token失效", "请重新登录========");
            AppSharedPreferences appSharedPreferences = new AppSharedPreferences(FlutterBoost.instance().currentActivity());
            appSharedPreferences.putBoolean("is_keep_act_home", false);
            intent = new Intent(FlutterBoost.instance().currentActivity(), NewHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            FlutterBoost.instance().currentActivity().finish();
        } else if (options.pageName().equals("loginOut") || options.pageName().equals("ToMaster")) {//退出登录
            // Logout runs in a set order: stop floating audio, revoke third-party auth, blank the
            // saved session, reset the in-memory constants, clear caches and user tables, notify
            // analytics, broadcast the logout, post refresh events, then finish the page.
            MyApplication.isLogin = false;
            //音频小窗挂断
            AudioService audioService = AppCache.getPlayService();
            if (audioService != null) {
                audioService.quit();
                FloatingView.get().remove();
            }
            AppSharedPreferences spf = new AppSharedPreferences(FlutterBoost.instance().currentActivity());
            // The stored uid and platform_type choose which third-party authorization to revoke,
            // so this has to run before both keys are blanked just below; with no saved uid, no
            // revoke is attempted.
            if (!TextUtils.isEmpty(spf.getString("uid"))) {
                UMShareAPI.get(MyApplication.getContext()).deleteOauth(FlutterBoost.instance().currentActivity(), UMLoginUtils.getPlatform(spf.getString("platform_type")), null);
            }
            spf.putString("user_id", "");
            spf.putString("token", "");
            spf.putString("nick_name", "");
            spf.putString("user_avatar_path", "");
            spf.putString("other_avatar", "");
            spf.putString("user_description", "");
            spf.putString("platform_type", "");
            spf.putString("uid", "");
            spf.putBoolean("is_logout", true);
            spf.putString("authorization", "");
            spf.putString("accid", "");
            // The last e-book page and order flag return to 0 so the next user starts fresh.
            spf.putInt("EBOOK_LAST_PAGE", 0);
            spf.putInt("IS_ORDER", 0);
            /**
             * Setting the application initialization data
             */
            UserConstants.AUTHORIZATION = "";
            UserConstants.USER_ID = "";
            UserConstants.NICK_NAME = "";
            UserConstants.TOKEN = "";
            UserConstants.ACCID = "";
            // App caches are cleared here and then the user, voice and setting tables are emptied,
            // so no data from the old account remains in the database.
            DataCleanManager.clearAllAppCache(FlutterBoost.instance().currentActivity());
            //数据清空
            MyApplication.initDataBase().deleteAll(UserInfo.class);
            MyApplication.initDataBase().deleteAll(VoiceBean.class);
            MyApplication.initDataBase().deleteAll(SettingBean.class);
            //友盟
            MobclickAgent.onProfileSignOff();

            /*退出登陆广播*/
            try {
                PackageInfo pi = FlutterBoost.instance().currentActivity().getPackageManager().getPackageInfo(FlutterBoost.instance().currentActivity().getPackageName(), 0);
                Intent refreshNewsIntent = new Intent();
                // The logout broadcast uses the action "<packageName>.broadcast" with the extra
                // "intent"=LOGOUT_SUCCESSFUL. Receivers match on this exact action and value.
                refreshNewsIntent.setAction(pi.packageName + ".broadcast");
                refreshNewsIntent.putExtra("intent", BroadcastConstants.LOGOUT_SUCCESSFUL);
                FlutterBoost.instance().currentActivity().sendBroadcast(refreshNewsIntent);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            spf.putBoolean("is_keep_act_home", false);
            Elog.e("TAG", "退出登录成功");
            ShortcutBadger.removeCount(MyApplication.getContext());
            // Analytics identity is reset before the refresh events, so the screens that reload
            // afterwards report as logged out.
            SensorsDataAPI.sharedInstance().logout();
            EventBus.getDefault().post(new RefreshPlanEvent());
            SystemMsgEntity systemMsgEntity = new SystemMsgEntity();
            systemMsgEntity.setUnread(0);
            EventBus.getDefault().post(new RefreshNewsEvent(false));
            FlutterBoost.instance().currentActivity().finish();

            // Only ToMaster goes back to the home screen (with the same clear-top flags as
            // invalidToken) and posts a JurisdictionEvent; plain loginOut just finishes the
            // current page.
            if (options.pageName().equals("ToMaster")) {
                intent = new Intent(FlutterBoost.instance().currentActivity(), NewHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 栈中Home上面的全部关闭
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                EventBus.getDefault().post(new JurisdictionEvent());
            }
        } else if (options.pageName().equals("clearLocalCache")) {//清除缓存
            // Clears the same app caches as logout but leaves the session and database alone, then
            // shows the shared success toast.
            DataCleanManager.clearAllAppCache(FlutterBoost.instance().currentActivity());
            //对成功提示做统一封装
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_clean_success), false);
            Elog.e("TAG", "清除缓存成功");
        } else if (options.pageName().equals("intentToMyWallet")) {//展示钱包页
            // Opens the wallet through the shared helper, labelled with the "mine" tab title as
            // its source.
            IntentUtils.intentToMyWallet(FlutterBoost.instance().currentActivity(), MyApplication.getContext().getString(R.string.tab_title_mine));
        } else if (options.pageName().equals("MygiftCard")) {//赠送激活的次卡列表
            intent = new Intent(FlutterBoost.instance().currentActivity(), ACT_VipCardGiftList.class);
        } else if (options.pageName().equals("home_banner")) {//首页banner源生跳过去
            Map<String, Object> map = options.arguments();
            // jump_type is cast to int and must be present; jump_url and jump_id are read as
            // strings and may be null.
            int jumpType = (int) map.get("jump_type");
            String jumpUrl = (String) map.get("jump_url");
            String jumpId = (String) map.get("jump_id");


            // The package name builds the "<packageName>.broadcast" action that the home screen's
            // receiver listens for, the same format the logout broadcast uses.
            PackageInfo pi = null;
            try {
                pi = FlutterBoost.instance().currentActivity().getPackageManager().getPackageInfo(FlutterBoost.instance().currentActivity().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // 设置Action
            Intent broadcast = new Intent();
            broadcast.setAction(pi.packageName + ".broadcast");
            // jump_type 0 opens content detail using jump_url. Other types either send a broadcast
            // to home (35 → SHOW_KNOWLEDGE_TEST, 56 → SHOW_KNOWLEDGE_DRAW_BOOKS), open a letter by
            // id (42), or open content detail using jump_id.
            if (jumpType == 0) {
                // Type 0 passes both jump_url and jump_id through, with the banner source label.
                IntentUtils.intentToAppContentDetail(FlutterBoost.instance().currentActivity(), jumpType,
                        jumpUrl, jumpId, 0, "",
                        FlutterBoost.instance().currentActivity().getString(R.string.string_source_subject_banner));
            } else {//应用内跳转
                switch (jumpType) {
                    case 35:
                        broadcast.putExtra("intent", BroadcastConstants.SHOW_KNOWLEDGE_TEST);
                        FlutterBoost.instance().currentActivity().sendBroadcast(broadcast);
                        break;
                    case 56:
                        broadcast.putExtra("intent", BroadcastConstants.SHOW_KNOWLEDGE_DRAW_BOOKS);
                        FlutterBoost.instance().currentActivity().sendBroadcast(broadcast);
                        break;
                    case 42:
                        IntentUtils.intentToLiuYuSLetterId(FlutterBoost.instance().currentActivity(), jumpId);
                        break;
                    default:
                        // Other types put jump_id in the URL slot and leave the id empty. For
                        // example, jump_type 12 with jump_id "88" calls
                        // intentToAppContentDetail(activity, 12, "88", "", 0, "", bannerLabel).
                        IntentUtils.intentToAppContentDetail(FlutterBoost.instance().currentActivity(), jumpType,
                                jumpId, "", 0, "",
                                FlutterBoost.instance().currentActivity().getString(R.string.string_source_subject_banner));
                        break;
                }
            }
        } else if (options.pageName().equals("audioFloatingWindow")) {//音频小窗口
            // isMedia=false marks playback as driven by the floating window; audioDetails sets it
            // to true for the full player.
            AppSharedPreferences sharedPreferences = new AppSharedPreferences(FlutterBoost.instance().currentActivity());
            sharedPreferences.putBoolean("isMedia", false);
            AudioService audioService = AppCache.getPlayService();

            Map<String, Object> map = options.arguments();
            // Both arguments are JSON strings: "audioLit", key spelled as the code reads it,
            // becomes a List<VoiceBean> through Gson, and "media" becomes the single VoiceBean to
            // play.
            String audiostr = (String) map.get("audioLit");
            String media = (String) map.get("media");
            Log.e("audioList:", audiostr);
            Log.e("media:", media);

            Gson gson = new Gson();
            Type type = new TypeToken<List<VoiceBean>>() {
            }.getType();
            List<VoiceBean> audioList = gson.fromJson(audiostr, type);
            Type iType = new TypeToken<VoiceBean>() {
            }.getType();
            VoiceBean bean = gson.fromJson(media, iType);
            // A non-zero play_progress sets IS_RECORD_PLAY so playback resumes from the saved
            // position; 0 starts from the beginning.
            if (bean.getPlay_progress() != 0) {//是否断点播放
                sharedPreferences.putBoolean("IS_RECORD_PLAY", true);
            } else {
                sharedPreferences.putBoolean("IS_RECORD_PLAY", false);
            }
            // jump_type 69 always starts fresh playback with the learning-pack label; any other
            // type toggles play and pause when the track matches the stored file_url, and
            // otherwise starts the new track.
            if (bean.jump_type == 69) {//学习包小窗
                audioService.startPlayingVoice(bean, audioList, (com.bralarix.framework.library.adapter.rv.CommonAdapter<VoiceBean>) null, 1, "学习包详情");
            } else {//经典导读小窗
                // The stored "file_url" is compared with the incoming bean's URL; TextUtils.equals
                // treats two nulls as equal, and then it toggles.
                if (TextUtils.equals(sharedPreferences.getString("file_url"), bean.getFile_url())) {
                    //音频小窗口播放和暂停
                    audioService.playPause();
                } else {
                    audioService.startPlayingVoice(bean, audioList, (com.bralarix.framework.library.adapter.rv.CommonAdapter<VoiceBean>) null, 1, "经典导读");
                }
            }
        } else if (options.pageName().equals("audioDetails")) {//播放课程音频获取音频列表
            AppSharedPreferences sharedPreferences = new AppSharedPreferences(FlutterBoost.instance().currentActivity());
            // isMedia and isAgainPlay are both set to true before the player opens, so the detail
            // screen treats this as a fresh full-player session.
            sharedPreferences.putBoolean("isMedia", true);
            sharedPreferences.putBoolean("isAgainPlay", true);
            Map<String, Object> map = options.arguments();
            String media = (String) map.get("media");
            String audiostr = (String) map.get("audioLit");
            Log.e("audioList details:", audiostr);
            Log.e("media--------- details:", media);

            Gson gson = new Gson();
            Type type = new TypeToken<List<VoiceBean>>() {
            }.getType();
            List<VoiceBean> audioList = gson.fromJson(audiostr, type);
            Type iType = new TypeToken<VoiceBean>() {
            }.getType();
            // The global audio list is replaced before the detail page opens, so the player reads
            // the list Flutter just sent.
            MyApplication.audioList = audioList;//更新音频列表
            VoiceBean bean = gson.fromJson(media, iType);
            if (bean.getPlay_progress() != 0) {//是否断点播放
                sharedPreferences.putBoolean("IS_RECORD_PLAY", true);
            } else {
                sharedPreferences.putBoolean("IS_RECORD_PLAY", false);
            }
            /*跳转播放详情*/
            IntentUtils.intentToPlayAudio(FlutterBoost.instance().currentActivity(), bean, audioList);

            //进详情后，关闭音频
            AudioService audioService = AppCache.getPlayService();
            // The floating-window service is stopped and its window removed after the player page
            // has been requested, so two playbacks do not run at once.
            if (audioService != null) {
                audioService.stop();
                FloatingView.get().remove();
            }
        } else if (options.pageName().equals("refreshNewsNumber")) {//刷新消息的未读数量
            // Posts true so subscribers refresh the unread count; logout posts false.
            EventBus.getDefault().post(new RefreshNewsEvent(true));
        } else if (options.pageName().equals("toPlanHome")) {//切换到学习首页
            EventBus.getDefault().post(new ToPlanHomeEvent());
        } else if (options.pageName().equals("masterSuccess")) {//开通师资成功
            EventBus.getDefault().post(new MasterSuccessEvent());
        }else if (options.pageName().equals("taskCenterJump")) {//跳转APP首页的任务中心
            Map<String, Object> map = options.arguments();
            // taskJumpType must be an integer argument; it is passed unchanged in the event that
            // moves the home screen to the task center.
            int taskJumpType = (int) map.get("taskJumpType") ;
            EventBus.getDefault().post(new APPHomePositionEvent(taskJumpType));
            Log.e("任务中心跳转类型：",taskJumpType+"");
        } else if (options.pageName().equals("APPLogin")) {//APP登录授权
            // Turns off the extra authorization step when fetching user info, then maps loginType:
            // 2, 3 and 4 go through grantLogin for WeChat, QQ and Weibo, and 5 starts a Xiaomi SDK
            // login; any other value does nothing.
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(false);
            UMShareAPI.get(mContext).setShareConfig(config);
            int loginType = (int) options.arguments().get("loginType");
            if (loginType == 2) {//微信
                // On the xiaomi channel, a social login sets have_login and clears
                // automatic_login, while loginType 5 does the reverse; these flags later decide
                // both the Xiaomi payment path and which event finishLoginProcess sends.
                if (RomUtil.getChannel(mContext).equals("xiaomi")) {//小米登录
                    sharePre.putBoolean("is_millet_have_login", true);
                    sharePre.putBoolean("is_millet_automatic_login", false);
                }
                grantLogin(SHARE_MEDIA.WEIXIN);
            } else if (loginType == 3) {//QQ
                if (RomUtil.getChannel(mContext).equals("xiaomi")) {//小米登录
                    sharePre.putBoolean("is_millet_have_login", true);
                    sharePre.putBoolean("is_millet_automatic_login", false);
                }
                grantLogin(SHARE_MEDIA.QQ);
            } else if (loginType == 4) {//微博
                if (RomUtil.getChannel(mContext).equals("xiaomi")) {//小米登录
                    sharePre.putBoolean("is_millet_have_login", true);
                    sharePre.putBoolean("is_millet_automatic_login", false);
                }
                grantLogin(SHARE_MEDIA.SINA);
            } else if (loginType == 5) {//小米
                if (RomUtil.getChannel(mContext).equals("xiaomi")) {//小米登录
                    sharePre.putBoolean("is_millet_have_login", false);
                    sharePre.putBoolean("is_millet_automatic_login", true);
                }
                // The result arrives in finishLoginProcess because this object is the listener.
                MiCommplatform.getInstance().miLogin(mContext, this, 0, "mi_sdk", null);
            }

        } else if (options.pageName().equals("Purchasing")) {//课程购买，体验卡购买，次卡购买收银页
            getFlutterHeaderData(options.arguments(), options.pageName());
        } else if (options.pageName().equals("checkPayState")) {//检查微信支付结果
            // Reads the WeChat result that the payment callback left in preferences and reports
            // it; see checkPayState.
            checkPayState();
        } else if (options.pageName().equals("getAppJumpEventParameters")) {//获取唤醒APP携带的跳转参数
            // Parameters saved when a notification woke the app are sent to Flutter only when the
            // stored type is non-zero, then the type is reset to 0 so they are delivered once. For
            // example, a stored 5 and "123" send {jump_type:5, id:"123"}.
            int jumpType = sharePre.getInt("notice_jump_type");
            String NOTICE_ID = sharePre.getString("NOTICE_ID");
            Log.i(TAG, "调用Android getAppJumpEventParameters" + jumpType);
            if (jumpType != 0) {
                Map map = new HashMap();
                map.put("jump_type", jumpType);
                map.put("id", NOTICE_ID);
                FlutterBoost.instance().sendEventToFlutter("appJumpNotification", map);
                Log.i(TAG, "唤醒app携带的 参数：" + JSON.toJSONString(map));
                sharePre.putInt("notice_jump_type", 0);
            }

        } else if (options.pageName().equals("xiaomiChannel")) {//小米自有账号登录
            if (RomUtil.getChannel(mContext).equals("xiaomi")) {//小米登录
                sharePre.putBoolean("is_millet_have_login", true);
                sharePre.putBoolean("is_millet_automatic_login", false);
            }
            // The mobile from the arguments is kept in the field so finishLoginProcess can return
            // it alongside the Xiaomi uid.
            xiaoMiMobile = "";
            Map<String, Object> map = options.arguments();
            String xiaomiUid = (String) map.get("user_id");
            xiaoMiMobile = (String) map.get("mobile");
            Log.i("小米自有账号登录mobile：", xiaoMiMobile);
            // Logs in through the "app" path with the app's own user_id, unlike the "mi_sdk" path
            // with no id used by loginType 5.
            MiCommplatform.getInstance().miLogin(mContext, this, 0, "app", xiaomiUid);
        } else if (options.pageName().equals("iOSAudioFloatingWindowPlay")) {//ios小窗口开始播放
            Log.e(TAG, "iOSAudioFloatingWindowPlay");
            /*videoTitle:视频标题
            audioCourseId:音频对应链路的id
            courseTitle:音频专辑标题*/
            Map<String, Object> map = options.arguments();
            // These values go into fields because the click listeners below read them later;
            // jump_type and isBuy arrive as strings and are parsed only when the window is tapped,
            // and isAudio must be an int.
            videoTitle = (String) map.get("title");
            audioCourseId = (String) map.get("courseId");
            courseTitle = (String) map.get("courseTitle");
            is_buy = (String) map.get("isBuy");
            jumpType = (String) map.get("jump_type");
            isAudio = (int) map.get("isAudio");
            video_id = (String) map.get("video_id");
            // The floating view and its child references are created only on the first call; later
            // calls reuse the stored view fields and only update listeners, title and play state.
            if (!FloatingView.get().isExist()) {
                //悬浮播放控件
                FloatingView.get().add(R.layout.wm_audio_player).show(true, false);
                rivWmCover = FloatingView.get().getView().findViewById(R.id.riv_wm_cover);
                allWmAll = FloatingView.get().getView().findViewById(R.id.all_wm_all);
                tvWmTitle = FloatingView.get().getView().findViewById(R.id.tv_wm_title);
                tvWmAuthor = FloatingView.get().getView().findViewById(R.id.tv_wm_author);
                btnWmPlay = FloatingView.get().getView().findViewById(R.id.iv_wm_play);
                ivWmClose = FloatingView.get().getView().findViewById(R.id.iv_wm_close);
                cpvWmProgress = FloatingView.get().getView().findViewById(R.id.cpv_wm_progress);
                btnWmPlay.setSelected(true);
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.audio_anim_rotate);
                rivWmCover.startAnimation(anim);
            }
            // Tapping the window: jump_type 28 only records the click, 69 opens
            // PlanMediaDetailsPage with mediaId, and any other type needs non-empty video_id and
            // audioCourseId before opening UnifyCourseDetailPage.
            allWmAll.setOnClickListener(v -> {
                if (Integer.parseInt(jumpType) == 28) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (Integer.parseInt(jumpType) == 69) {//学习包详情
                    Map<String, Object> params = new HashMap<>();
                    params.put("mediaId", video_id);
                    // The detail page shares the cached engine, which is kept alive when the
                    // activity closes, and opens with an opaque background.
                    Intent detailIntent = new FlutterBoostActivity.CachedEngineIntentBuilder(MediaDetailsActivity.class)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque).destroyEngineWithActivity(false)
                            .urlParams(params)
                            .url("PlanMediaDetailsPage")
                            .build(mContext);
                    mContext.startActivityForResult(detailIntent, REQUEST_CODE);
                } else {
                    if (video_id.isEmpty() || audioCourseId.isEmpty()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("course_id", audioCourseId);
                    params.put("media_id", video_id);
                    // is_buy and jumpType are parsed from strings here. For example, is_buy "1"
                    // and jump_type "12" become the integers 1 and 12; isAudio is always sent as
                    // 0.
                    params.put("is_buy", Integer.parseInt(is_buy));
                    params.put("isAudio", 0);
                    params.put("jumpType", Integer.parseInt(jumpType));
                    Intent detailIntent = new FlutterBoostActivity.CachedEngineIntentBuilder(MediaDetailsActivity.class)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque).destroyEngineWithActivity(false)
                            .urlParams(params)
                            .url("UnifyCourseDetailPage")
                            .build(mContext);
                    mContext.startActivityForResult(detailIntent, REQUEST_CODE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Closing tells Flutter the window has gone and removes it; see closeAudioFloatWindow.
            ivWmClose.setOnClickListener(v -> {//关闭小浮窗
                closeAudioFloatWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The progress ring doubles as the play and pause button; see audioPlayOrPause.
            cpvWmProgress.setOnClickListener(v -> {//暂停或播放
                audioPlayOrPause();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The title is read again and shown, then copied with the course title into voiceBean
            // for the notification.
            videoTitle = (String) map.get("title");
            tvWmTitle.setText(videoTitle);//设置音频标题
            //在声音对象中添加课程名称和标题
            voiceBean = new VoiceBean();
            voiceBean.setCourse_name(courseTitle);
            voiceBean.setTitle(videoTitle);
            // Only the exact string "true" starts the spin animation and marks the button as
            // playing; any other string shows the paused state, and the argument must be present.
            if (((String) map.get("isPlay")).equals("true")) {//true为音频播放
                openAnimation();
                btnWmPlay.setSelected(true);
            } else {//false为音频暂停
                rivWmCover.clearAnimation();
                btnWmPlay.setSelected(false);
            }
            // Hides the window again when the page in front is itself a media details page, so it
            // does not cover that page's own player.
            hideMediaDetailsPageFloatWindow();
        } else if (options.pageName().equals("iOSAudioFloatingWindowSuspended")) {//ios小窗口暂停播放
            Map<String, Object> map = options.arguments();

            // Only updates the views if the floating window was created earlier by
            // iOSAudioFloatingWindowPlay.
            if (rivWmCover != null) {
                rivWmCover.clearAnimation();
                btnWmPlay.setSelected(false);
            }
        } else if (options.pageName().equals("iOSAudioFloatingWindowRefresh")) {//ios小窗口 当前flutter播放对应音频时，将关闭小窗口
            Log.e(TAG, "iOSAudioFloatingWindowRefresh=>执行");
            // Tells Flutter the small window is closed and removes it, because Flutter is now
            // playing that audio itself.
            Map map = new HashMap();
            map.put("isClose", "true");
            FlutterBoost.instance().sendEventToFlutter("audioPlayMsg", map);
            FloatingView.get().remove();
            // rivWmCover exists only if the floating window was created earlier.
            if (rivWmCover != null) {
                rivWmCover.clearAnimation();
            }
        }
        if (intent != null) {
            // Starts the collected intent with the route's request code, so the result returns to
            // the Flutter page that pushed it.
            FlutterBoost.instance().currentActivity().startActivityForResult(intent, options.requestCode());
        }
    }

    /**
     * 攥写调起支付功能
     *
     * @param arguments
     */
    private void callPayment(Map<String, Object> arguments) {
        // Arguments arrive as strings, except product_type, which must be an int; goods_num must
        // be decimal text, for example "2" becomes 2, or parseInt throws.
        String goods_num = (String) arguments.get("goods_num");
        String goods_id = (String) arguments.get("goods_id");
        String pay_price = (String) arguments.get("pay_price");
        int product_type = (int) arguments.get("product_type");

        /*支付类型、属于哪个支付组件的；微信、支付宝*/
        mDiaRecharge = new DIA_Recharge(mContext);

        /**
         * 支付下单接口参数
         */
        PayReqEntity payReqEntity = new PayReqEntity();
        // The wallet recharge order uses the current user id, one goods line, the app gateway, the
        // default note text as name and description, and WeChat as the starting pay type.
        payReqEntity.setUser_id(UserConstants.USER_ID);
        List<PayReqEntity.GoodsBean> goodsBeans = new ArrayList<>();
        PayReqEntity.GoodsBean goodsBean = new PayReqEntity.GoodsBean();
        goodsBean.setGoods_id(goods_id);
        goodsBean.setGoods_num(Integer.parseInt(goods_num));
        goodsBeans.add(goodsBean);
        payReqEntity.setGoods(goodsBeans);
        payReqEntity.setGateway("app");
        payReqEntity.setGoods_des(MyApplication.getContext().getString(R.string.string_default_pay_note));
        payReqEntity.setDesc(MyApplication.getContext().getString(R.string.string_default_pay_note));
        payReqEntity.setPay_price(pay_price);
        payReqEntity.setOriginalPayPrice(pay_price);

        payReqEntity.setGoods_name(MyApplication.getContext().getString(R.string.string_default_pay_note));

        payReqEntity.setOriginalPayPrice(payReqEntity.getPay_price());
        payReqEntity.setGoods_type("wallet");
        payReqEntity.setProduct_type(product_type);
        payReqEntity.setPay_type("wechat");
        // The listener is attached after confirmPayment, which is enough because the dialog's
        // buttons can only be tapped later.
        confirmPayment(payReqEntity);


        // Fast repeat taps only get a toast; otherwise the WeChat install check runs whatever
        // payment type was picked, and only when it passes is the dialog closed and the order sent
        // with the chosen type.
        mDiaRecharge.setOnActionListener(new DIA_Recharge.OnActionListener() {
            @Override
            public void doPayByType(PayTypeEntity payTypeBean) {
                //防止暴力点击，重复请求
                if (NoFastClickUtils.isFastClick()) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_click_too_fast), false);
                } else {
                    //1.先判断是否支持微信;支付宝默认支持  2、判断下单是否成功
                    boolean checkPay = isWXAppInstalledAndSupported();
                    if (!checkPay) {
                        CommonUtils.makeEventToast(MyApplication.getContext(),
                                MyApplication.getContext().getString(R.string.string_wx_not_installed), false);
                    } else {
                        mDiaRecharge.getDialog().dismiss();
                        //给payreq赋值
                        if (payReqEntity != null) {
                            // The pay type defaulted to "wechat" is replaced with the payment the
                            // user picked in the dialog.
                            payReqEntity.setPay_type(payTypeBean.getPayment());
                            requestWxPay(payReqEntity);
                        } else {
                            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error));
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化确认支付收银台
     *
     * @param arguments
     */
    private void getFlutterHeaderData(Map<String, Object> arguments, String pageName) {
        // With no channel registered nothing happens and no page opens; otherwise Flutter is asked
        // for "userInfoTransmission" and the payment continues only inside its success callback.
        if (FlutterPluginJumpToAct.channel != null) {
            FlutterPluginJumpToAct.channel.invokeMethod("userInfoTransmission", null, new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    if (result != null) {
                        String results = result.toString();
                        Log.i("userInfoTransmission", "-------------->received");
                        if (results != null) {
                            // The reply must be a map with "authorization" and "imei"; both are
                            // written to UserConstants before the order step, so the requests that
                            // follow carry them.
                            Map map = (Map) result;
                            String authorization = (String) map.get("authorization");
                            String imei = (String) map.get("imei");
                            UserConstants.AUTHORIZATION = authorization;
                            UserConstants.IMEI = imei;
                            // ConfirmPayment opens the native confirm page; any other caller here,
                            // which is Purchasing, pays in place through callPayment.
                            if (pageName.equals("ConfirmPayment")) {//确认支付
                                submitOrder(arguments);
                            } else {
                                callPayment(arguments);
                            }
                        } else {
                            Log.i(TAG, "---------------->header获取异常");
                        }
                    }
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    // Errors and unimplemented replies are only logged, so the payment silently
                    // does not start.
                    Log.i("userInfoTransmission", "执行时出现错误！");
                }

                @Override
                public void notImplemented() {
                    Log.i("userInfoTransmission", "方法未实现");
                }
            });
        }
    }

    /**
     * 收银台跳转
     *
     * @param arguments
     */
    private void submitOrder(Map<String, Object> arguments) {
        // The entity is stored in the field and sent as a Serializable extra; goods_num is fixed
        // at 1, and both prices pass through StringUtil.getFormattedMoney before display.
        payReqEntity = new PayReqEntity();
        payReqEntity.setUser_id(UserConstants.USER_ID);
        List<PayReqEntity.GoodsBean> goodsBeans = new ArrayList<>();
        PayReqEntity.GoodsBean goodsBean = new PayReqEntity.GoodsBean();
        goodsBean.setGoods_id((String) arguments.get("goods_id"));
        goodsBean.setGoods_num(1);
        goodsBeans.add(goodsBean);
        payReqEntity.setGoods(goodsBeans);
        payReqEntity.setGoods_type((String) arguments.get("goods_type"));
        payReqEntity.setGateway("app");
        payReqEntity.setGoods_des((String) arguments.get("goods_des"));
        payReqEntity.setDesc((String) arguments.get("desc"));
        payReqEntity.setPay_price(StringUtil.getFormattedMoney((String) arguments.get("pay_price")));
        payReqEntity.setOriginal_price(StringUtil.getFormattedMoney((String) arguments.get("original_price")));
        payReqEntity.setGoods_name((String) arguments.get("goods_name"));
        payReqEntity.setCover((String) arguments.get("cover"));
        payReqEntity.setOriginalPayPrice((String) arguments.get("originalPayPrice"));
        payReqEntity.setOrder_source((String) arguments.get("order_source"));

        Intent intent_payment = new Intent(FlutterBoost.instance().currentActivity(), ACT_PayConfirm.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("pay_request_entity", payReqEntity);
        mbundle.putString("source", (String) arguments.get("order_source"));
        intent_payment.putExtras(mbundle);
        // Uses the request code of the route that triggered this page, through routeOptions, so
        // the confirm page's result goes back to that Flutter caller.
        FlutterBoost.instance().currentActivity().startActivityForResult(intent_payment, routeOptions.requestCode());
    }

    /**
     * 当前页为音视频详情页时隐藏音频小窗口
     */
    private void hideMediaDetailsPageFloatWindow() {
        // Relies on the activity's toString; the default Object.toString begins with the class
        // name, so a media details screen matches.
        if (FlutterBoost.instance().currentActivity().toString().contains("MediaDetailsActivity")) {
            hideAudioFloating(true);
        }
    }

    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions options) {
        // Pages whose names contain one of the four course or media names open in
        // MediaDetailsActivity, PhoneLoginPage opens in APPLoginActivity, and everything else uses
        // the generic container; the checks use contains, so suffixed names match too.
        Class target = FlutterContainerActivity.class;
        if (options.pageName().contains("UnifyCourseDetailPage")
                || options.pageName().contains("KnownByPlayDetail")
                || options.pageName().contains("KnownBySubmitOrder")
                || options.pageName().contains("PlanMediaDetailsPage")) {
            target = MediaDetailsActivity.class;
        } else if (options.pageName().contains("PhoneLoginPage")) {
            target = APPLoginActivity.class;
        }

        // The cached engine is kept when the activity closes, and the uniqueId lets FlutterBoost
        // pair this container with the page it pushed.
        FlutterBoostActivity.CachedEngineIntentBuilder intentBuilder = new FlutterBoostActivity.CachedEngineIntentBuilder(target)
                .destroyEngineWithActivity(false)
                .uniqueId(options.uniqueId());
        intentBuilder.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque);

        Intent intent = intentBuilder
                .url(options.pageName())
                .urlParams(options.arguments())
                .build(FlutterBoost.instance().currentActivity());

        // Uses startActivity, not startActivityForResult, so a Flutter page opened here returns no
        // activity result to this delegate.
        FlutterBoost.instance().currentActivity().startActivity(intent);
    }

    /**
     * 音频悬浮控件显示
     */
    public void showAudioFloating(boolean isMove) {
        // The second argument is always false here; isMove is passed through.
        FloatingView.get().show(isMove, false);
    }

    /**
     * 音频悬浮控件隐藏
     */
    public void hideAudioFloating(boolean isMove) {
        Log.e("hideAudioFloating:", "BaseMediaAppCompatActivity" + isMove);
        // Hides only when the window exists and is showing, so calling this with no window is
        // harmless.
        if (FloatingView.get().isExist() && FloatingView.get().isShow()) {
            FloatingView.get().hide(isMove);
        }
    }

    /**
     * The floating-window views are looked up on the first iOSAudioFloatingWindowPlay call and
     * stay null until then; the play button's selected state stands for "playing".
     */
    public ImageView btnWmPlay;
    TextView tvWmAuthor;
    ImageView rivWmCover;
    LinearLayout allWmAll;
    TextView tvWmTitle;
    private String videoTitle = "";
    private String audioCourseId;
    private String is_buy;
    /**
     * Kept as the raw string from Flutter; the window's click listener parses it, so it must be
     * numeric text.
     */
    private String jumpType;
    private CircleProgressView cpvWmProgress;
    ImageView ivWmClose;

    /**
     * 音频暂停时更新小窗口和通知栏状态
     */
    public void audioSuspended() {
        // Only acts when the notifier's play service exists; it also needs the floating-window
        // views to have been created.
        if (Notifier.playService != null) {
            btnWmPlay.setSelected(false);
            rivWmCover.clearAnimation();
            Notifier.showPause(voiceBean);
        }
    }

    /**
     * Starts empty; the "video_id" argument of iOSAudioFloatingWindowPlay replaces it.
     */
    private String video_id = "";

    /**
     * 音频小窗口暂停或播放
     */
    public void audioPlayOrPause() {
        // Toggles the button: a selected (playing) button stops the spin and deselects, otherwise
        // the spin starts and it selects. For example, selected true becomes false, and then both
        // Flutter events carry "false".
        if (btnWmPlay.isSelected()) {//音频播放
            rivWmCover.clearAnimation();
            btnWmPlay.setSelected(false);
        } else {
            openAnimation();
            btnWmPlay.setSelected(true);
        }
        // Flutter gets two events: audioPlayStateios with the state and course id, then
        // audioPlayMsg with isPlaying.
        notificationFlutterAudioStatus(btnWmPlay.isSelected() ? "true" : "false", audioCourseId);

        Map map = new HashMap();
        map.put("isPlaying", btnWmPlay.isSelected() ? "true" : "false");
        FlutterBoost.instance().sendEventToFlutter("audioPlayMsg", map);
    }

    /**
     * Request code used for pages opened from the floating window and for the phone login page.
     */
    private final int REQUEST_CODE = 100100;

    /**
     * 开启旋转动画
     */
    public void openAnimation() {
        // Reloads the rotate animation on each call and restarts it on the cover image.
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.audio_anim_rotate);
        rivWmCover.startAnimation(anim);
    }

    /**
     * 关闭音频小窗口和flutter
     */
    public void closeAudioFloatWindow() {
        // Flutter gets isClose "true" and an empty audioEndRefreshNotification before the window
        // is removed and the cover spin is cleared.
        Map map = new HashMap();
        map.put("isClose", "true");
        FlutterBoost.instance().sendEventToFlutter("audioPlayMsg", map);
        Map mapRefresh = new HashMap();
        FlutterBoost.instance().sendEventToFlutter("audioEndRefreshNotification", mapRefresh);
        FloatingView.get().remove();
        rivWmCover.clearAnimation();
    }

    /**
     * 操作音频小窗口隐藏或者开启通知flutter
     *
     * @param isPlaying 是否播放
     * @param course_id 直播id
     */
    private void notificationFlutterAudioStatus(String isPlaying, String course_id) {
        // Flutter receives "playState" as the strings "true" or "false", not booleans.
        Map map = new HashMap();
        map.put("playState", isPlaying);
        map.put("courseId", course_id);
        FlutterBoost.instance().sendEventToFlutter("audioPlayStateios", map);
    }


    // 判断微信是否安装
    private boolean isWXAppInstalledAndSupported() {
        // A new API object is created and registered on every check and kept in wxApi for the
        // WeChat request later.
        wxApi = WXAPIFactory.createWXAPI(mContext, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        return wxApi.isWXAppInstalled();
    }

    /**
     * 调起微信参数
     *
     * @param payReqEntity
     */
    private void requestWxPay(PayReqEntity payReqEntity) {
        // The entity is sent as JSON to the unified-order endpoint; success goes on to
        // requestWxPaySuccess, and both failure callbacks show only a toast.
        String jsonParams = new Gson().toJson(payReqEntity).toString();
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_UNIFIDE_ORDER,
                jsonParams, new ReqCallBackNew<PayCallbackEntity>() {
                    @Override
                    public void onReqSuccess(PayCallbackEntity result) {
                        requestWxPaySuccess(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(msg);
                        CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), errorBean.getMsg(), false);
                    }
                });
    }

    /**
     * 调起微信参数成功后
     *
     * @param result
     */
    private void requestWxPaySuccess(PayCallbackEntity result) {
        // The reply is stored first so later result reporting and the Xiaomi order id use this
        // order. A null reply shows a failure toast and stops there.
        mPayCallbackEntity = result;
        if (result == null) {
            ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false);
            return;
        } else {
            // With either Xiaomi flag set, the reply always goes to Xiaomi pay through handler
            // message 1; if building the order throws, message 4 is sent, which the handler's
            // default case ignores.
            if (sharePre.getBoolean("is_millet_have_login") || sharePre.getBoolean("is_millet_automatic_login")) {
                //小米支付
                try {
                    // intValue drops any fraction of the price, so a fractional price is paid as
                    // its whole part.
                    miBuyInfo = createMiBuyInfo(result.getPay_price().intValue());
                    handler.sendMessage(handler.obtainMessage(1, miBuyInfo));//把miBuyInfo传递回去
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(4);
                }
            } else {
                // A non-zero code stops with the server's message, or the default failure text
                // when the message is empty.
                if (result.getCode() != 0) {
                    if (TextUtils.isEmpty(result.getMsg())) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_pay_failed), false);
                    } else {
                        CommonUtils.makeEventToast(MyApplication.getContext(), result.getMsg(), false);
                    }
                    return;
                }
                // An order string means Alipay; no order string and no appid means the server has
                // already settled it, so success is shown and the wallet refreshed; otherwise a
                // WeChat request is built.
                if (!TextUtils.isEmpty(result.getOrder())) {
                    doAliPay(result.getOrder());
                } else {
                    if (TextUtils.isEmpty(result.getAppid())) {
                        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false);
                        //刷新钱包
                        refreshFlutterWallet();
                    } else {
                        PayReq payReq = new PayReq();
                        payReq.appId = result.getAppid();
                        payReq.partnerId = result.getPartnerid();
                        payReq.prepayId = result.getPrepayid();
                        // WeChat expects this fixed package value for app payments; the app is
                        // registered with the appid from the reply before sendReq.
                        payReq.packageValue = "Sign=WXPay";
                        payReq.nonceStr = result.getNoncestr();
                        payReq.timeStamp = result.getTimestamp();
                        payReq.sign = result.getSign();
                        wxApi.registerApp(result.getAppid());
                        wxApi.sendReq(payReq);
                    }

                }
            }

        }
    }

    /**
     * 创建小米支付订单
     *
     * @param feeValue 充值的虚拟币数量
     */
    private MiBuyInfo createMiBuyInfo(int feeValue) {
        // The fee is the whole-number price and the order id is the current reply's order_sn, so
        // mPayCallbackEntity must already be set.
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setFeeValue(feeValue);    //充值的虚拟币数量
        miBuyInfo.setCpOrderId(mPayCallbackEntity.getOrder_sn());    //开发者自己的订单信息
        return miBuyInfo;
    }

    /**
     * 在flutter我的钱包页面中做刷新处理
     */
    private void refreshFlutterWallet() {
        // Flutter's wallet page refreshes on a RefreshPurchase event with an empty map.
        Map map = new HashMap();
        FlutterBoost.instance().sendEventToFlutter("RefreshPurchase", map);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, and
     * Alipay results are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PAY_RESULT_MSG) {
                //关闭线程
                ThreadManager.shutdown();
                ALiPayResult payResult = new ALiPayResult((Map<String, String>) msg.obj);

                Elog.e("pay", "alipay=" + payResult.getResultStatus());
                // Status "9000" goes to success, "6001" to cancel, and any other status, including
                // null-free unknown values, to failure.
                switch (payResult.getResultStatus()) {
                    /**
                     * 判断resultStatus 为"9000"则代表支付成功
                     */
                    case "9000":
                        paySuccess();
                        break;
                    /**
                     * 判断resultStatus 为"6001"则代表用户主动取消支付
                     */
                    case "6001":
                        payCancel();
                        break;
                    /**
                     * 支付失败
                     */
                    default:
                        payFailed();
                        break;
                }
                // Clears anything else queued on this handler once a result has been handled.
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * 支付宝组件
     *
     * @param order 下单成功后支付宝返回给客户端的参数
     */
    void doAliPay(final String order) {
        // payV2 runs on a worker thread because it waits for the user to finish paying; its result
        // map goes back through mHandler with PAY_RESULT_MSG.
        ThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(order, true);
                Message msg = new Message();
                msg.what = PAY_RESULT_MSG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        });
    }

    // ============微信支付和阿里支付成功后====================================
    private void paySuccess() {
        // The server is told status 3 for success, 6 for failure and 5 for cancel; only 3 also
        // triggers a wallet refresh.
        sendPayResults(3);
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_success), false);
    }

    private void payFailed() {
        sendPayResults(6);
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_failed), false);
    }

    private void payCancel() {
        sendPayResults(5);
        ToastUtil.makeText(mContext, MyApplication.getContext().getString(R.string.string_pay_cancled_by_user), false);
    }

    /**
     * @param payStatus 支付状态
     *                  支付成功和失败后的调用结口，将结果返回给服务端
     */
    private void sendPayResults(int payStatus) {
        // Skipped when there is no current order or it has no order_sn, so no report is sent.
        if (mPayCallbackEntity != null && !TextUtils.isEmpty(mPayCallbackEntity.getOrder_sn())) {
            payResultNotifier(mPayCallbackEntity.getOrder_sn(), payStatus + "");
        }
    }

    /**
     * @param orderId 订单号
     * @param status  支付状态
     *                通知后台支付结果
     */
    private void payResultNotifier(String orderId, String status) {
        // order_sn and the status string are posted; status "3" refreshes Flutter's wallet on
        // success, and failures only show a toast.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_sn", orderId);
        params.put("status", status);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_PAY_RESULT, params, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (Integer.parseInt(status) == 3) {//支付成功通知flutter钱包刷新数据
                    refreshFlutterWallet();
                }
            }

            @Override
            public void onFailure(String msg) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(msg);
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }

    /**
     * 调起微信前的判断
     */
    private void confirmPayment(PayReqEntity payReqEntity) {
        // A Xiaomi login is started when the flag is set but the SDK has no session. The method
        // then returns, so only one login is started.
        if (sharePre.getBoolean("is_millet_have_login") && MiCommplatform.getInstance().getLoginInfo() == null) {//小米登录判断
            MiCommplatform.getInstance().miLogin(mContext, MyFlutterBoostDelegate.this, 0, "app", sharePre.getString("user_id"));
            return;
        }
        // With a Xiaomi flag and a live SDK session, the order is sent as "xmpay"; without a
        // session, an "mi_sdk" login starts instead. Both paths return, so the recharge dialog
        // appears only when neither Xiaomi flag is set.
        if (sharePre.getBoolean("is_millet_have_login") || sharePre.getBoolean("is_millet_automatic_login")) {
            if (MiCommplatform.getInstance().getLoginInfo() != null) {//小米判断登录
                //给payreq赋值
                if (payReqEntity != null) {
                    payReqEntity.setPay_type("xmpay");
                    requestWxPay(payReqEntity);
                } else {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.common_params_error));
                }
            } else {
                MiCommplatform.getInstance().miLogin(mContext, MyFlutterBoostDelegate.this, 0, "mi_sdk", null);
            }
            return;
        }
        mDiaRecharge.getDialog().show();
    }

    /**
     * 小米支付组件
     *
     * @param msg
     */
    private void milletPay(Message msg) {
        //启动支付功能
        MiBuyInfo miBuyInfo = (MiBuyInfo) msg.obj;
        // The SDK reports back through finishPayProcess, because this object is the listener.
        MiCommplatform.getInstance().miUniPay(mContext, miBuyInfo, MyFlutterBoostDelegate.this);
    }

    public void checkPayState() {
        // The WeChat result is read from the "wxPay" preference: 0 for success, -1 for failure, -2
        // for cancel. The default of 3 means no result, and the key is reset to 3 afterward so a
        // result is reported only once. The stored value must parse as an int.
        int isPaySuccess = Integer.parseInt(sharePre.getString("wxPay", "3"));
        Elog.e("pay", "wechat=$isPaySuccess" + isPaySuccess);
        if (isPaySuccess == 0) {
            paySuccess();
        } else if (isPaySuccess == -1) {
            payFailed();
        } else if (isPaySuccess == -2) {
            payCancel();
        }
        // Resetting to "3" after every check means a stale result cannot be reported twice.
        sharePre.putString("wxPay", "3");
    }


    @Override
    public void finishPayProcess(int returnCode, String message) {
        // -4006 goes to success, -4005 to cancel and -4002 to failure; other codes produce no
        // report.
        switch (returnCode) {
            case -4006:
                paySuccess();
                break;
            case -4005:
                payCancel();
                break;
            case -4002:
                payFailed();
                break;
            default:
                break;
        }
    }


    @Override
    public void finishLoginProcess(int returnCode, MiAccountInfo miAccountInfo) {
        // Only -3007 is handled. With the have_login flag, Flutter gets XiaomiLogin with uid and
        // mobile ("" + null gives the text "null"). Otherwise otherLoginResult is sent in the same
        // shape as social logins, with platform_type 1002.
        switch (returnCode) {
            case -3007:        // 登录成功
                mMiAccountInfo = miAccountInfo;
                if (sharePre.getBoolean("is_millet_have_login")) {
                    Map map = new HashMap();
                    map.put("xiaoMiUid", miAccountInfo.getUid());
                    map.put("xiaoMiMobile", "" + xiaoMiMobile);
                    FlutterBoost.instance().sendEventToFlutter("XiaomiLogin", map);
                } else {
                    Map map = new HashMap();
                    Map map2 = new HashMap();
                    map2.put("uid", miAccountInfo.getUid());
                    map.put("other_result", map2);
                    map.put("platform_type", 1002);
                    FlutterBoost.instance().sendEventToFlutter("otherLoginResult", map);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created by callPayment and shown by confirmPayment when no Xiaomi flag applies.
     */
    private DIA_Recharge mDiaRecharge;
    /**
     * 4 matches the value sent when building the Xiaomi order fails; the handler has no case for
     * it.
     */
    private static final int ID_INVALID_PARAMETER = 4;
    /**
     * 1 matches obtainMessage(1, miBuyInfo) in requestWxPaySuccess.
     */
    private static final int ID_PAYMENT = 1;
    /**
     * Bound to the Looper of the constructing thread; exceptions from Xiaomi pay are caught and
     * printed so the handler keeps running.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ID_PAYMENT:
                    // 小米支付组件调用
                    try {
                        milletPay(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /*极光一键登录*/
    private void jumpOneKeyLogin() {
        // The custom UI must be set before loginAuth. Code 6000 goes on to the server login with
        // the token, 6002 and 6004 do nothing, 6001, 2003 and 2005 fall back to phone login, and
        // any other code shows it in a toast.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenLandscapeConfig());
        JVerificationInterface.loginAuth(FlutterBoost.instance().currentActivity(), false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, final String operator) {
                Log.e("极光一键登录", "onResult: code=" + code + ",operator=" + operator);
                if (code == 6000) {
                    requestLogin(token);
                } else if (code == 6002 || code == 6004) {
                } else if (code == 6001 || code == 2003 || code == 2005) {
                    jumpLogin();
                } else {
                    ToastUtil.makeShortText("发生错误code:" + code);
                }
            }
        });

    }


    private void requestLogin(String token) {
        HashMap<String, String> params = new HashMap<>();
        // The one-tap token is sent as "encrypted" with from "1"; success saves the user, and both
        // failure callbacks do nothing.
        params.put("encrypted", token);//token
        params.put("from", "1");
        // 网络请求数据
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().ONE_KEY_LOGIN, params, new ReqCallBackNew<UserEntity>() {
            @Override
            public void onReqSuccess(UserEntity userEntity1) {
                saveUserInfo(userEntity1);
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
            }
        });
    }

    /**
     * 保存用户的登录信息
     *
     * @param userEntity1
     */
    private void saveUserInfo(UserEntity userEntity1) {
        // Needs a non-null type. Authorization is saved whenever info is present; type "3" stores
        // the full session, any other type with a message only signs analytics in and shows the
        // message. Both paths then update the push alias, refresh the plan and close the auth
        // page.
        if (userEntity1 != null && userEntity1.getType() != null) {

            UserInfo userInfo = userEntity1.getInfo();
            if (userInfo != null) {
                /*统一赋值*/
                sharePre.putString("authorization", userEntity1.getInfo().authorization == null ? "" : userEntity1.getInfo().authorization);
                UserConstants.AUTHORIZATION = userEntity1.getInfo().authorization == null ? "" : userEntity1.getInfo().authorization;
            }
            advertisementDelivery();
            if (userEntity1.getType().equals("3")) {//登录成功
                if (userEntity1.getInfo() != null) {
                    UserInfo info = userEntity1.getInfo();
                    // Each string field is stored as "" when null, so later reads get an empty
                    // value instead of null.
                    sharePre.putString("token", info.getToken() == null ? "" : info.getToken());
                    sharePre.putString("nick_name", info.getNickname() == null ? "" : info.getNickname());
                    sharePre.putString("mobile", info.getMobile() == null ? "" : info.getMobile());
                    sharePre.putString("user_id", info.getUser_id() == null ? "" : info.getUser_id());
                    sharePre.putString("user_avatar_path", info.getAvatar() == null ? "" : info.getAvatar());
                    sharePre.putString("other_avatar", info.getOther_avatar() == null ? "" : info.getOther_avatar());
                    sharePre.putString("user_description", info.getDescription() == null ? "" : info.getDescription());
                    sharePre.putString("accid", info.getAccid() == null ? "" : info.getAccid());
                    sharePre.putString("share_url", info.getShare_url() == null ? "" : info.getShare_url());
                    sharePre.putString("share_desc", info.getShare_desc() == null ? "" : info.getShare_desc());
                    sharePre.putString("share_title", info.getShare_title() == null ? "" : info.getShare_title());
                    sharePre.putInt("IS_ORDER", info.getIs_older());
                    sharePre.putInt("is_new_user", info.getIs_new_user());
                    sharePre.putBoolean("is_hide_audio", true);
                    /**
                     * 为UserId赋值
                     */
                    UserConstants.TOKEN = info.getToken() == null ? "" : info.getToken();
                    UserConstants.NICK_NAME = info.getNickname() == null ? "" : info.getNickname();
                    UserConstants.USER_ID = info.getUser_id() == null ? "" : info.getUser_id();
                    UserConstants.ACCID = info.getAccid() == null ? "" : info.getAccid();
                    // Saves the user row with insertOrReplace, so logging in again overwrites the
                    // row instead of adding one.
                    MyApplication.initDataBase().insertOrReplace(UserInfo.class, info);
                    /**
                     * 为true 已经登录
                     */
                    MyApplication.isLogin = true;
                    /**
                     * 退出登录为false
                     */
                    sharePre.putBoolean("is_logout", false);
                    EventBus.getDefault().post("refresh_bottom_paybar");
                    sharePre.putBoolean("is_keep_act_home", true);
                    sharePre.putInt("EBOOK_LAST_PAGE", 0);
                    SensorsDataAPI.sharedInstance().login(info.mobile);
                    // UserConstants.ACCID and TOKEN are set just above, so the messaging login
                    // uses the new session.
                    ACT_Login.yunXinLogin(UserConstants.ACCID, UserConstants.TOKEN);
                    //音频小窗口挂断
                    AudioService audioService = AppCache.getPlayService();
                    // Any floating audio left from before login is stopped and its window removed.
                    if (audioService != null) {
                        audioService.quit();
                        FloatingView.get().remove();
                    }
                }

            } else {
                if (!TextUtils.isEmpty(userEntity1.msg)) {
                    //友盟登录统计
                    MobclickAgent.onProfileSignIn(userEntity1.getInfo().mobile);
                    /**
                     * 更新最底部的布局（消息未读信息同步更新）
                     */
                    EventBus.getDefault().post("refresh_bottom_paybar");
                    sharePre.putBoolean("is_keep_act_home", true);
                    sharePre.putInt("EBOOK_LAST_PAGE", 0);
                    SensorsDataAPI.sharedInstance().login(userEntity1.getInfo().mobile);
                    CommonUtils.makeShortToast(userEntity1.msg);
                }
            }
            new JPushHelper().setAlias();/*更新极光别名*/
            EventBus.getDefault().post(new RefreshPlanEvent());/*学习页刷新数据*/
            // Closes the one-tap authorization page after every handled login result.
            JVerificationInterface.dismissLoginAuthActivity();
        }
    }

    /**
     * 广告投向信息
     */
    private void advertisementDelivery() {
        HashMap<String, String> params = new HashMap<>();
        // Reports app version, Android version and model; uuid is the saved IMEI, or SERIAL_ID
        // when IMEI is empty, and both iOS identifiers are sent empty. Results are only logged.
        params.put("app_version", DeviceUtil.getVersionName(MyApplication.getContext()));
        params.put("system_version", "Android " + DeviceUtil.getBuildVersion());
        params.put("phone_model", android.os.Build.MODEL);
        params.put("uuid", TextUtils.isEmpty(MyApplication.getInstance().getSharePre().getString("IMEI"))
                ? MyApplication.getInstance().getSharePre().getString("SERIAL_ID")
                : MyApplication.getInstance().getSharePre().getString("IMEI"));
        params.put("idfa", "");
        params.put("idfv", "");
        // 网络请求数据
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_VERSIONS_REG, params, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                Elog.e("TAG", "onReqSuccess" + result);
            }

            @Override
            public void onFailure(String msg) {
                Elog.e("TAG", "onFailure");
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                Elog.e("TAG", "onReqFailed");
            }
        });
    }

    /**
     * 跳转手机号登录页
     */
    private void jumpLogin() {
        // Opens the Flutter PhoneLoginPage in APPLoginActivity on the cached engine through
        // mContext, so it needs a prior native route; one-tap failures and the SMS login link also
        // lead here.
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(APPLoginActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque).destroyEngineWithActivity(false)
                .url("PhoneLoginPage")
                .build(mContext);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 一键登录授权页配置
     */
    private JVerifyUIConfig getFullScreenLandscapeConfig() {
        // Two privacy entries are joined by "、" into the agreement text, and the checkbox starts
        // unchecked, so tapping login first shows the centered reminder toast.
        List<PrivacyBean> privacyBeanList = new ArrayList<>();
        privacyBeanList.add(new PrivacyBean("隐私政策", "https://app.example/intimity/", "、"));
        privacyBeanList.add(new PrivacyBean("服务协议", "https://app.example/protocol/", "、"));
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList);//协议富文本，隐私条款名称、协议链接
        builder.setAppPrivacyColor(0xff666666, 0xFFAD763F);
        // 状态设置，适配不同型号，要全屏还是状态栏
        builder.setStatusBarHidden(false);
        // 状态栏是否需要黑色字体
        builder.setStatusBarDarkMode(true);
        //状态栏背景是否与导航栏一致&显示颜色
        builder.setStatusBarColorWithNav(true);
        // 隐私条款页状态栏是否使用黑色字体
        builder.setPrivacyStatusBarDarkMode(true);
        //隐私协议顶部标题背景颜色与导航栏一致
        builder.setPrivacyStatusBarColorWithNav(true);
        // 隐私条款页导航栏颜色
        builder.setPrivacyNavColor(Color.WHITE);
        //隐私条款-选择框背景大小（单位：dp）
        builder.setPrivacyCheckboxSize(15);
        //隐私协议-横屏左侧范围
        builder.setPrivacyOffsetX(20);
        //slogan字体颜色
        builder.setSloganTextColor(0xFFD0D0D9);
        // 设置slogan到状态栏的距离
        builder.setSloganOffsetY(200);
        // 设置logo到状态栏的距离
        builder.setLogoOffsetY(115);
        // 设置号码到状态栏的距离
        builder.setNumFieldOffsetY(220);
        // 获取号码之后的默认 check box 状态
        builder.setPrivacyState(false);
        Toast toast = Toast.makeText(FlutterBoost.instance().currentActivity(), "请勾选隐私授权与用户协议~", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // 勾选框未勾选时点击登录按钮的提示
        builder.enableHintToast(true, toast);

        // 导航栏透明
        builder.setNavTransparent(true);
        // 设置导航栏返回按钮图片
        builder.setNavReturnImgPath("ic_close_black");
        // 设置临时隐私授权logo勾选框图片（类型为状态列表）
        builder.setCheckedImgPath("ic_privacy_select");
        builder.setUncheckedImgPath("ic_privacy_unchecked");
        //号码栏字体颜色
        builder.setNumberColor(0xFFAD763F);
        // 设置登录按钮文字、颜色、大小以及按钮背景图
        builder.setLogBtnTextColor(0xff000000);
        builder.setLogBtnText("本机号一键登录");
        builder.setLogBtnTextSize(15);

        builder.setLogBtnOffsetY(260);
        builder.setLogBtnImgPath("shape_btn_white");
        // 设置隐私条款文字、协议文字
        builder.setPrivacyText("登录即同意《", "》并使用本机号码登录");
        // 隐私条款勾选框是否隐藏
        builder.setPrivacyCheckboxHidden(false);
        //隐私协议文本是否居中
        builder.setPrivacyTextCenterGravity(true);
        // 隐私条款文字大小(sp)
        builder.setPrivacyTextSize(12);
        // 导航栏隐私条款文字大小	(sp)
        builder.setPrivacyNavTitleTextSize(16);
        //隐私条款相对于授权页面底部偏移（单位 dp）
        builder.setPrivacyOffsetY(18);
        /*导航栏隐私条款标题颜色*/
        builder.setPrivacyNavTitleTextColor(0xff000000);
        // 隐私条款页导航栏返回按钮
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A subject of 0 leaves the horizontal-centering rule off, so the close button stays at
        // its left and top margins.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        layoutParams.setMargins(ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 15), ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 12), 0, 0);
        ImageView mTvPrivacyCancel = new ImageView(FlutterBoost.instance().currentActivity());
        mTvPrivacyCancel.setImageResource(R.drawable.ic_close_black);
        mTvPrivacyCancel.setLayoutParams(layoutParams);
        builder.setPrivacyNavReturnBtn(mTvPrivacyCancel);
        /*线*/
        RelativeLayout.LayoutParams layoutParams_line = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The two 1px grey lines sit at 300dp and 345dp from the top with 15dp side margins,
        // framing the SMS login text placed at 310dp.
        layoutParams_line.setMargins(ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 15), ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 300),
                ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 15), 0);
        layoutParams_line.height = 1;
        layoutParams_line.width = ViewGroup.LayoutParams.MATCH_PARENT;
        View view_bottom = new View(FlutterBoost.instance().currentActivity());
        view_bottom.setBackgroundColor(Color.LTGRAY);
        view_bottom.setLayoutParams(layoutParams_line);

        RelativeLayout.LayoutParams layoutParams_bottom = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams_bottom.setMargins(ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 15), ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 345),
                ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 15), 0);
        layoutParams_bottom.height = 1;
        layoutParams_bottom.width = ViewGroup.LayoutParams.MATCH_PARENT;
        View view_top = new View(FlutterBoost.instance().currentActivity());
        view_top.setBackgroundColor(Color.LTGRAY);
        view_top.setLayoutParams(layoutParams_bottom);
        /*短信验证码登录入口*/
        layoutParams.setMargins(ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 15), ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 12), 0, 0);
        RelativeLayout.LayoutParams layoutParamsNew = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNew.setMargins(0, ScreenUtils.dp2px(FlutterBoost.instance().currentActivity(), 310), 0, 0);
        layoutParamsNew.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParamsNew.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView phoneForm = new TextView(FlutterBoost.instance().currentActivity());
        phoneForm.setText("短信验证码登录");
        phoneForm.setTextColor(0xFF000000);
        phoneForm.setTextSize(15.0f);
        phoneForm.setLayoutParams(layoutParamsNew);
        // Tapping the SMS text leaves one-tap login for the phone-number page.
        JVerifyUIClickCallback onNumberLayoutClickListener = new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                jumpLogin();
            }
        };

        builder.addCustomView(phoneForm, false, onNumberLayoutClickListener);
        // The lines are decoration; their click callbacks do nothing.
        builder.addCustomView(view_top, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });
        builder.addCustomView(view_bottom, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });
        return builder.build();
    }

    /**
     * 分享带图片
     *
     * @param options
     */
    private void extracted(FlutterBoostRouteOptions options) {
        Map<String, Object> map = options.arguments();
        Activity activity = FlutterBoost.instance().currentActivity();
        ShareEntity shareEntity = new ShareEntity();
        // saveImg must be an int argument; it sets both the dialog and the share board mode, and
        // shareTaskType defaults to 20 as in the link share.
        int saveImg = (int) map.get("saveImg");
        shareEntity.shareUrl = (String) map.get("share_url");
        //输入图片
        shareEntity.shareImgUrl = (String) map.get("share_img_url");
        /*source*/
        shareEntity.source = (String) map.get("page_name");
        /*埋点sharePageName*/
        shareEntity.page_name = (String) map.get("page_name");
        shareEntity.activity_name = "无";
        shareEntity.category_name = "无";
        shareEntity.course_id = (String) map.get("source_id");

        shareEntity.course_name = (String) map.get("title");
        if (map.get("shareTaskType") == null) {
            shareEntity.shareTaskType = 20;
        } else {
            shareEntity.shareTaskType = (int) map.get("shareTaskType");
        }
        DIA_Share_SaveImg saveImg1 = new DIA_Share_SaveImg(activity, saveImg);
        UMShareUtils.initShareSaveImgBoard(saveImg1, FlutterBoost.instance().currentActivity(), shareEntity, saveImg);
    }


    /*第三方登录配置*/
    private UMLoginUtils.AuthLoginListener authLoginListener = new UMLoginUtils.AuthLoginListener() {
        @Override
        public void onSuccess(String platformType, String platform_uid) {
            Elog.e("TAG", "platform-type=" + platformType);
            Map map = new HashMap();
            Map map2 = new HashMap();
            map2.put("uid", platform_uid);
            map.put("other_result", map2);
            if (TextUtils.equals(platformType, "1")) {
                map.put("platform_type", 1);
            } else if (TextUtils.equals(platformType, "2")) {
                map.put("platform_type", 4);
            } else if (TextUtils.equals(platformType, "3")) {
                map.put("platform_type", 0);
            }
            FlutterBoost.instance().sendEventToFlutter("otherLoginResult", map);
        }
    };

    /**
     * 授权登录
     *
     * @param platform 登录类型 WEIXIN、QQ、SINA
     */
    private void grantLogin(final SHARE_MEDIA platform) {
        // When the client app is installed, the auth login runs. Weibo without its app switches
        // the auth type to 1 and still logs in, then returns before tracking. Other missing apps
        // only get a toast. Every case except the Weibo fallback then records a LoginButtonClick
        // event.
        boolean isAppInstalled = false;
        switch (platform) {
            case WEIXIN:
                isAppInstalled = DeviceUtil.isWeixinAvilible(mContext);
                break;
            case QQ:
                isAppInstalled = DeviceUtil.isQQClientAvailable(mContext);
                break;
            case SINA:
                isAppInstalled = DeviceUtil.isWeiboInstalled(mContext);
                break;
            default:
                break;
        }
        if (isAppInstalled) {
            UMLoginUtils.registerAuthLoginObserver(mContext, platform, sharePre, authLoginListener);
        } else if (platform == SHARE_MEDIA.SINA) {
            UMShareConfig config = new UMShareConfig();
            config.setSinaAuthType(1);
            UMShareAPI.get(mContext).setShareConfig(config);
            UMLoginUtils.registerAuthLoginObserver(mContext, platform, sharePre, authLoginListener);
            return;
        } else {
            CommonUtils.makeEventToast(mContext, mContext.getResources().getString(R.string.no_install_platform) + UMShareUtils.getPlatformNote(platform, mContext), false);
        }
        try {
            JSONObject params = new JSONObject();
            params.put("login_method", platform);
            params.put("source", "登录");
            SensorsDataAPI.sharedInstance().track("LoginButtonClick", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用已保存的用户实体完成登录
     */
    private void extractLogin() {
        // Applies the stored userEntity the same way saveUserInfo applies a server reply, but the
        // push alias and plan refresh happen only on the type "3" path, and the auth page is
        // closed in every case.
        if (userEntity != null && userEntity.getType() != null) {

            UserInfo userInfo = userEntity.getInfo();
            if (userInfo != null) {
                /*统一赋值*/
                sharePre.putString("authorization", userEntity.getInfo().authorization == null ? "" : userEntity.getInfo().authorization);
                UserConstants.AUTHORIZATION = userEntity.getInfo().authorization == null ? "" : userEntity.getInfo().authorization;
            }
            advertisementDelivery();
            if (userEntity.getType().equals("3")) {//登录成功
                if (userEntity.getInfo() != null) {
                    UserInfo info = userEntity.getInfo();
                    sharePre.putString("token", info.getToken() == null ? "" : info.getToken());
                    sharePre.putString("nick_name", info.getNickname() == null ? "" : info.getNickname());
                    sharePre.putString("mobile", info.getMobile() == null ? "" : info.getMobile());
                    sharePre.putString("user_id", info.getUser_id() == null ? "" : info.getUser_id());
                    sharePre.putString("user_avatar_path", info.getAvatar() == null ? "" : info.getAvatar());
                    sharePre.putString("other_avatar", info.getOther_avatar() == null ? "" : info.getOther_avatar());
                    sharePre.putString("user_description", info.getDescription() == null ? "" : info.getDescription());
                    sharePre.putString("accid", info.getAccid() == null ? "" : info.getAccid());
                    sharePre.putString("share_url", info.getShare_url() == null ? "" : info.getShare_url());
                    sharePre.putString("share_desc", info.getShare_desc() == null ? "" : info.getShare_desc());
                    sharePre.putString("share_title", info.getShare_title() == null ? "" : info.getShare_title());
                    sharePre.putInt("IS_ORDER", info.getIs_older());
                    sharePre.putInt("is_new_user", info.getIs_new_user());
                    sharePre.putBoolean("is_hide_audio", true);
                    UserConstants.TOKEN = info.getToken() == null ? "" : info.getToken();
                    UserConstants.NICK_NAME = info.getNickname() == null ? "" : info.getNickname();
                    UserConstants.USER_ID = info.getUser_id() == null ? "" : info.getUser_id();
                    UserConstants.ACCID = info.getAccid() == null ? "" : info.getAccid();
                    MyApplication.initDataBase().insertOrReplace(UserInfo.class, info);
                    MyApplication.isLogin = true;
                    sharePre.putBoolean("is_logout", false);
                    EventBus.getDefault().post("refresh_bottom_paybar");
                    // 设置推送极光别名
                    new JPushHelper().setAlias();
                    sharePre.putBoolean("is_keep_act_home", true);
                    sharePre.putInt("EBOOK_LAST_PAGE", 0);
                    SensorsDataAPI.sharedInstance().login(info.mobile);
                    ACT_Login.yunXinLogin(UserConstants.ACCID, UserConstants.TOKEN);
                    EventBus.getDefault().post(new RefreshPlanEvent());
                    //音频小窗口挂断
                    AudioService audioService = AppCache.getPlayService();
                    if (audioService != null) {
                        audioService.quit();
                        FloatingView.get().remove();
                    }
                }

            } else {
                if (!TextUtils.isEmpty(userEntity.msg)) {
                    MobclickAgent.onProfileSignIn(userEntity.getInfo().mobile);
                    EventBus.getDefault().post("refresh_bottom_paybar");
                    sharePre.putBoolean("is_keep_act_home", true);
                    sharePre.putInt("EBOOK_LAST_PAGE", 0);
                    SensorsDataAPI.sharedInstance().login(userEntity.getInfo().mobile);
                    CommonUtils.makeShortToast(userEntity.msg);
                }
            }
            JVerificationInterface.dismissLoginAuthActivity();
        }
    }

}
