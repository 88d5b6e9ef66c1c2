/*
 * Runs the launch screen, which gates startup on privacy consent and then routes to the
 * advertisement screen or the home screen. onCreate fetches privacy text and either shows the
 * consent dialog or goes straight to afterPrivacy; without consent the flow resumes only when a
 * ForTouristsEvent arrives. afterPrivacy starts the advertisement request and a two-second fade of
 * the splash image. When the fade ends, the decision reads values kept in AppSharedPreferences:
 * the last version launched and an advertisement time window, possibly written by an earlier
 * launch. Deep-link parameters from an ACTION_VIEW intent are copied into preferences and can
 * replace the advertisement with a jump to the home screen.
 */
package com.meltarel.naochanle_android.ui.guide;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.android.walle.WalleChannelReader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.AdvertisementEntity;
import com.meltarel.naochanle_android.bean.PrivacyEntity;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.db.bean.AdvertisingMediaBean;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.dialog.New_DIA_PrivacyAuthorization;
import com.meltarel.naochanle_android.event.ForTouristsEvent;
import com.meltarel.naochanle_android.event.JurisdictionEvent;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.ui.home.NewHomeActivity;
import com.meltarel.naochanle_android.util.DeviceUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ACT_Splash extends AppCompatActivity {
    private static final String TAG = "ACT_Splash";
    RelativeLayout rlRoot;
    ImageView iv_splash;

    /**
     * Filled when the fade starts and read when it ends; skipAdvertisement relies on it being
     * non-null, which holds because it is only called after the null check in onAnimationEnd.
     */
    private PackageInfo packInfor;
    private AppSharedPreferences sharePre;
    private New_DIA_PrivacyAuthorization mPrivacyDialog;
    private boolean isStartActPlayer;
    //新年启动图的展示起止时间（秒）
    private long mStart = 1549123200;
    private long mEnd = 1550592000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        // Registered before the privacy flow begins so a ForTouristsEvent posted while the dialog
        // is showing is received; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //初始化界面
        rlRoot = (RelativeLayout) this.findViewById(R.id.rl_root);
        iv_splash = (ImageView) this.findViewById(R.id.iv_splash);
        sharePre = new AppSharedPreferences(ACT_Splash.this);
        mPrivacyDialog = new New_DIA_PrivacyAuthorization(this);
        // Fired on every launch, even after consent, so the stored privacy title and contents are
        // refreshed in the background.
        requestPrivacyAuthorization();
        // A missing key reads as false here, so a first launch always shows the dialog.
        if(!sharePre.getBoolean("is_grant_privacy")){
            handlePrivicyDialog();
        }else{
            afterPrivacy();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /*在eventbus中加入注解实验为游客方式进入主页*/
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void forTouristsEvent(ForTouristsEvent event) {
        // Runs on the main thread, as it touches views through the splash animation.
        afterPrivacy();
    }

    /**
     * 同意隐私授权后要走的流程
     */
    private void afterPrivacy() {
        // Initializes the application SDKs before either request starts, so the SDKs are already
        // set up when analytics or network code runs.
        StatusBarHelper.setStatusBar(this, false, true);
        sharePre.putBoolean("IS_AUTHORIZE", true);
        ((MyApplication) getApplicationContext().getApplicationContext()).initSDK();
        // Both calls start asynchronous work, so the order changes only which starts first; the
        // advertisement answer may or may not be stored before the two-second fade ends.
        if(!MyApplication.isLogin) {
            getAuthorizationAfter();
            requestAdvertisement();
        }else{
            requestAdvertisement();
            getAuthorizationAfter();
        }
    }


    /*在eventbus中加入注解实现权限授权成功后偶埋点*/
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void HomeWhetherTabEvent(JurisdictionEvent event) {
        try {
            // A JSONException from building the properties is printed and the event is dropped.
            trackInstallation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*运行app初始化神策统计*/
    private void trackInstallation() throws JSONException {
        // Reads the channel written into the package by the Walle tool and sends it as the
        // down_load_channel property of the AppInstall event.
        String channel = WalleChannelReader.getChannel(getApplicationContext());
        JSONObject properties = new JSONObject();
        //设置属性
        properties.put("down_load_channel", channel);
        //AppInstall 事件名称，properties 属性
        SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
    }

    /**
     * 引导页图片展示效果
     */
    private void getAuthorizationAfter() {
        //渐变展示启动屏
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        // Two seconds at alpha 0.3 to 1.0; the routing decision waits for onAnimationEnd, so this
        // is also the minimum time the splash stays visible.
        aa.setDuration(2000);
        rlRoot.startAnimation(aa);
        final long nowTime = System.currentTimeMillis()/1000;
        // Both bounds are inclusive, so a time equal to mEnd still shows the holiday image.
        if (nowTime >= mStart && nowTime <= mEnd) {
            iv_splash.setImageResource(R.drawable.bg_splash_new_year);
        } else {
            iv_splash.setImageResource(R.mipmap.ic_splash);
        }
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                packInfor = IntentUtils.getPackInfor();
            }
            @Override
            public void onAnimationEnd(Animation arg0) {
                //进入主页面
                if (null != packInfor){
                    String saveVersion = sharePre.getString(packInfor.packageName, "");
                    // A fresh install reads "" for the package name key, so it never matches and
                    // the ad is skipped; skipAdvertisement then stores the current version, so ads
                    // can show from the next launch of the same version.
                    if (saveVersion.equals(packInfor.versionName)){
                        String strStart = sharePre.getString("advertise_start_time");
                        String strEnd = sharePre.getString("advertise_end_time");
                        // requestAdvertisement stores empty strings on failure, which makes this
                        // launch skip the ad screen.
                        if (TextUtils.isEmpty(strStart) || TextUtils.isEmpty(strEnd)){
                            skipAdvertisement();
                        }else{
                            // The stored values are parsed as whole seconds, the same unit as
                            // nowTime.
                            long start = Long.parseLong(strStart);
                            long end = Long.parseLong(strEnd);
                            if (nowTime >= start && nowTime <= end) {
                                // A deep link with a usable jump_type takes precedence over the
                                // ad: with isAd true the method has already started the home
                                // screen.
                                if(getH5IntentParams(true)){
                                    return;
                                }
                                readyGoClearTopThenKill(ACT_Advertisement.class);
                            }else{
                                skipAdvertisement();
                            }
                        }
                    }else{
                        skipAdvertisement();
                    }
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * 游客注册
     */
    private void requestTourists() {
        // With no network only a toast is shown, and nothing else happens.
        if (!NetUtils.isNetworkConnected(MyApplication.getContext())){
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            return;
        }
        final AppSharedPreferences sharePre = new AppSharedPreferences(getApplicationContext());
        HashMap<String, String> params = new HashMap<>();
        // The serial-based id is preferred; the device id is used only when it is empty. The id is
        // computed twice when non-empty.
        if (!TextUtils.isEmpty(DeviceUtil.getAndroidPlusSerialId(getApplicationContext()))){
            params.put("uuid", DeviceUtil.getAndroidPlusSerialId(getApplicationContext()));
        }else{
            params.put("uuid", DeviceUtil.getDeviceId(ACT_Splash.this));
        }
        //userInfoAddClient 默认用户端
        params.put("source", "1");
        Elog.e("TAG", "autoRegistTourist");
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_TOURIST, params, new ReqCallBackNew<UserEntity>() {
            @Override
            public void onReqSuccess(UserEntity result) {
                //游客返回成功成功直接进入主界面
                if (result != null){
                    if (result.getInfo() != null){
                        UserInfo user = result.getInfo();
                        Elog.e("TAG", "游客user_id=" + user.user_id + "游客user_id=" + user.user_name);
                        Log.e("TAG--:", "游客user_id=" + user.user_id + "游客user_id=" + user.user_name);
                        sharePre.putString("authorization", user.authorization);
                        sharePre.putString("user_id", user.user_id);
                        sharePre.putString("share_url", user.share_url  == null ? "" : user.share_url);

                        // The credentials are held both in preferences, for later launches, and in
                        // UserConstants, for the running process.
                        UserConstants.AUTHORIZATION = user.authorization;
                        UserConstants.USER_ID = user.user_id;
                        UserConstants.TOURIST_USER_ID = user.user_id;

                        sharePre.putString("share_url", user.share_url == null ? "" : user.share_url);
                        sharePre.putString("share_desc", user.share_desc == null ? "" : user.share_desc);
                        sharePre.putString("share_title", user.share_title == null ? "" : user.share_title);
                        // Registration success leads into the same fade-and-route step as a normal
                        // launch.
                        getAuthorizationAfter();

                    }
                }
            }

            @Override
            public void onFailure(String result) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            }

            @Override
            public void onReqFailed(ErrorBean errorEntity) {
                CommonUtils.makeShortToast(MyApplication.getInstance().getString(R.string.common_error_parse));
            }

        });
    }


    /**
     * 显示隐私协议弹框
     */
    private void handlePrivicyDialog() {
        // The disagree listener is attached even when the dialog is not shown.
        if(!sharePre.getBoolean("is_grant_privacy")) mPrivacyDialog.showDialog();
        mPrivacyDialog.setOnClickDisgreeButtonListener(() -> {
            finish();
            // Finishing alone would leave the process alive; killing it and exiting makes sure no
            // code runs without consent.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });
    }


    /**
     * 直接系进入主界面面
     */
    private void skipAdvertisement(){
        // Recording the version here is what lets the next launch of this version reach the
        // advertisement window check.
        sharePre.putString(packInfor.packageName, packInfor.versionName);
        readyGoClearTopThenKill(NewHomeActivity.class);
        // Called with isAd false, so it only copies deep-link values into preferences; navigation
        // was already started on the line above.
        getH5IntentParams(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 读取H5唤起应用时传递的参数
     */
    private boolean getH5IntentParams(boolean isAd) {
        Intent intent = getIntent();
        String action = intent.getAction();
        // Only ACTION_VIEW intents with data are read; any other launch returns false.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri h5OpenAppUri = intent.getData();
            if(null != h5OpenAppUri){
                //获取H5传递的Uri
                String courseId = h5OpenAppUri.getQueryParameter("course_id");
                String jumpType = h5OpenAppUri.getQueryParameter("jump_type");
                String type = h5OpenAppUri.getQueryParameter("type");
                Elog.d("h5OpenAppUri："+ h5OpenAppUri);
                Elog.d("courseId："+ courseId);
                Elog.d("jumpType："+ jumpType);
                Elog.d("type："+ type);
                if(null != jumpType){
                    //分别根据type和jumpType进行跳转
                    int tempJumpType;
                    try {
                        // A non-numeric jump_type returns false, so the ad screen is still shown.
                        tempJumpType = Integer.parseInt(jumpType);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                    // For these five values course_id may be null; with jump_type=73&course_id=5,
                    // notice_jump_type becomes 73 and NOTICE_ID "5", and with isAd true the home
                    // screen gets plan_home and plan_jump_type 73.
                    if(tempJumpType == 72 || tempJumpType == 73 || tempJumpType == 74 || tempJumpType == 75 || tempJumpType == 76) {
                        sharePre.putInt("notice_jump_type", tempJumpType);
                        sharePre.putString("NOTICE_ID", courseId);
                        if(isAd){
                            Intent mIntent = new Intent(ACT_Splash.this, NewHomeActivity.class);
                            mIntent.putExtra("plan_home",true);
                            mIntent.putExtra("plan_jump_type",tempJumpType);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntent);
                            finish();
                        }
                        return true;
                    }else{
                            // For any other number course_id must be present; jump_type=10 alone
                            // returns false and leaves preferences unchanged.
                            if(courseId != null && jumpType != null){
                                sharePre.putInt("notice_jump_type", tempJumpType);
                                sharePre.putString("NOTICE_ID", courseId);
                                if(isAd){
                                    readyGoClearTopThenKill(NewHomeActivity.class);
                                }
                                return true;
                            }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 请求广告详情
     */
    private void requestAdvertisement() {
        HashMap<String, String> params = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ADVERTISEMENT, params, new ReqCallBackNew<AdvertisementEntity>() {
            @Override
            public void onReqSuccess(AdvertisementEntity result) {
                // Every field of the answer is overwritten, so a reply without a window replaces
                // an earlier one.
                if (sharePre != null && result != null) {
                    sharePre.putString("advertise_title", result.getTitle());
                    sharePre.putString("advertise_image", result.getCover_img());
                    sharePre.putString("advertise_url", result.getUrl());
                    sharePre.putString("advertise_start_time", result.getStart_time());
                    sharePre.putString("advertise_end_time", result.getEnd_time());
                    sharePre.putString("source_id", result.getId());
                    sharePre.putInt("advertise_jump_type", result.getJump_type());
                    sharePre.putInt("cat_id", result.getCat_id());
                    sharePre.putString("category_id", result.getCategory_id());
                    if (result.getResource() != null) {
                        AdvertisingMediaBean resource = result.getResource();
                        // The media bean is kept as a Gson string because preferences hold only
                        // simple values.
                        String mediaJson = new Gson().toJson(resource);
                        sharePre.putString("media_json_str", mediaJson);
                    }
                    // Only a non-empty cover path starts a download, so the stored file path keeps
                    // its old value otherwise.
                    if(result.getCover_img() != null && !result.getCover_img().isEmpty()){
                        saveImagForFile(result.getCover_img());
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                // Clearing the window makes the next launch skip the ad instead of using stale
                // times.
                sharePre.putString("advertise_start_time", "");
                sharePre.putString("advertise_end_time", "");
            }

            @Override
            public void onReqFailed(ErrorBean errorEntity) {
                sharePre.putString("advertise_start_time", "");
                sharePre.putString("advertise_end_time", "");
            }

        });
    }

    private void requestPrivacyAuthorization() {
        HashMap<String, String> params = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PRIVACY_AUTHORIZATION, params, new ReqCallBackNew<PrivacyEntity>() {
            @Override
            public void onReqSuccess(PrivacyEntity result) {
                // On either failure callback nothing is stored, so earlier privacy text is kept.
                if (sharePre != null && result != null) {
                    Elog.e("TAG","请求隐私授权数据"+result.getFirst_content());
                    sharePre.putString("privacy_title", result.getTitle());
                    sharePre.putString("privacy_first_content", result.getFirst_content());
                    sharePre.putString("privacy_second_content", result.getSecond_content());
                }
            }

            @Override
            public void onFailure(String result) {
            }

            @Override
            public void onReqFailed(ErrorBean errorEntity) {
            }

        });
    }


    private void saveImagForFile(final String imagePath){
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                //在子线程进行操作
                File sourceFile = Glide.with(MyApplication.getContext())
                        .load(API.getInstance().BASE_SOURCE_URL + imagePath)
                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
                e.onNext(sourceFile);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Runs on the main thread after the download; a failure only prints the
                        // stack trace and leaves the previous path in place.
                        sharePre.putString("advertise_image_file_path", file.getAbsolutePath());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
     }

      public void copy(File from, File to) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            //输入流可以直接根据File对象创建，不用传入路径参数
            inputStream = new FileInputStream(from);
            // Opening the output stream truncates an existing target file.
            outputStream = new FileOutputStream(to);
            int len = 0;
            byte[] data = new byte[1024];
            //inputStream.read(data) 读取到data内，返回值表示读取到了多少长度的byte数组，读到末尾会返回-1
            while ((len = inputStream.read(data)) > 0) {
                //写入到输出流中，len是读取到的数组长度，第二个参数表示从数据的哪个位置开始写
                outputStream.write(data, 0, len);
            }
        }  catch (Exception e) {
            // Any failure is printed and swallowed, so callers cannot tell a partial copy from a
            // complete one.
            e.printStackTrace();
        } finally {
            //注意流的关闭，虽然java有垃圾回收机制，但是文件的流操作一直不close，
            //会造成内存泄露，如果操作的是文件，那么文件也会一直被占用导致无法进行别的操作
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    protected void readyGoClearTopThenKill(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        // Clear-top with single-top reuses a running instance of the target and drops activities
        // above it; finishing removes the splash from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

}
