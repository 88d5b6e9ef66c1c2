/*
 * Hosts the app's main screen: a FlutterBoost fragment showing the Flutter page "MainTabBarPage",
 * plus the native work around it. initViewsAndEvents wires everything in order: it registers
 * Flutter plugins, creates the preferences store that later callbacks read, starts and binds
 * AudioService, asks for the server version, uploads device info, starts an activity countdown and
 * adds the fragment. Broadcasts, EventBus events and new intents are turned into FlutterBoost
 * events such as tab switches, header refreshes and notification jumps. onDestroy stops the audio
 * service, unbinds it and cancels the countdown.
 */
package com.meltarel.naochanle_android.ui.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnAlertListener;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.DeviceBean;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.bean.VersionEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.dialog.DIA_VersionUpdate;
import com.meltarel.naochanle_android.event.JurisdictionEvent;
import com.meltarel.naochanle_android.event.RefreshPlanEvent;
import com.meltarel.naochanle_android.event.ToPlanHomeEvent;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.plugin.FlutterPluginJumpToAct;
import com.meltarel.naochanle_android.presenter.Impl.VersionPresenterImpl;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.util.DeviceUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.PermissionUtils;
import com.meltarel.naochanle_android.util.RomUtil;
import com.meltarel.naochanle_android.util.apputil.PublicUtil;
import com.meltarel.naochanle_android.view.IVersionView;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.bralarix.framework.library.base.BaseActivity;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.BroadcastConstants;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also receives MiCommplatform alerts through OnAlertListener and version results through
 * IVersionView from VersionPresenterImpl.
 */
public class NewHomeActivity extends BaseActivity implements OnAlertListener, IVersionView {

    private static final String TAG = "NewHomeActivity";
    /**
     * Length of the activity countdown in seconds; startCountDownTimer multiplies it by 1000, so
     * 3*60 gives 180000 ms.
     */
    private int overlaodTime = 3*60;
    /**
     * Bound to the main looper; onDestroy removes all of its pending callbacks, including the
     * delayed bind posted by checkService.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    private DIA_VersionUpdate mDiaVersionUpdate;
    private ServiceConnection mPlayServiceConnection;
    /**
     * Holds whatever AppCache had when initViewsAndEvents ran; binding is asynchronous, so this
     * may still be null even after the service later connects.
     */
    private AudioService playService;
    private VersionPresenterImpl mVersionPresenter;
    /**
     * Created in initViewsAndEvents; onNewIntent, onResume and onDestroy read it, so they assume
     * that method has already run.
     */
    private AppSharedPreferences sharePre;
    private boolean isStop;
    //计算活跃统计时间
    private CountDownTimer mCountDownTimer;

    /**
     * Created once by addDetailFragment; later calls only show it again.
     */
    private Fragment mHomeFragment;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one rather than the
        // launch intent.
        setIntent(intent);
        Log.e(TAG, "onNewIntent == > 执行");
        getAppJumpEventParameters();
    }
    /**
     * Reads a pending notification jump from preferences and forwards it to Flutter.
     */
    private void getAppJumpEventParameters() {
        // Zero means no pending jump; a non-zero value was stored by code that handles the
        // notification before the activity is woken.
        int noticeJumpType = sharePre.getInt("notice_jump_type");
        String noticeId = sharePre.getString("NOTICE_ID");

        Log.i(TAG,"调用Android getAppJumpEventParameters" + noticeJumpType);
        if (noticeJumpType != 0){  //不为0则表示为通知跳转，将跳转类型和id发给Flutter处理
            Map<Object, Object> data = new HashMap<>();
            data.put("jump_type",noticeJumpType);
            data.put("id",noticeId);
            FlutterBoost.instance().sendEventToFlutter("appJumpNotification", data);
            Log.i(TAG, "唤醒app携带的 参数："+JSON.toJSONString(data));
            // Resetting to 0 consumes the jump, so the next onNewIntent does not resend it. For
            // example, type 2 with id "15" is sent once as {jump_type=2, id=15}, and then the
            // stored type becomes 0.
            sharePre.putInt("notice_jump_type",0);
        }
    }


    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_home;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        //设置Flutter注册插入
        GeneratedPluginRegistrant.registerWith(FlutterBoost.instance().getEngine());
        // Registers the custom jump plugin against the activity FlutterBoost reports as current
        // and the shared engine; this runs before the fragment that uses the engine is added.
        FlutterPluginJumpToAct.registerWith(FlutterBoost.instance().currentActivity(), FlutterBoost.instance().getEngine());

        // Must be assigned before the delayed runnable below and before any lifecycle callback
        // reads sharePre.
        sharePre= new AppSharedPreferences(mContext);
        // Delays the payment SDK setup by 5000 ms; it runs only if authorization was stored
        // earlier and the channel string matches.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //小米支付支付授权初始化
                if (sharePre.getBoolean("IS_AUTHORIZE") && RomUtil.getChannel(mContext).equals("xiaomi")){
                    initCombinedTransport();
                    Log.e(TAG, "initCombinedTransport 初始化");
                }
            }
        },5000);

        //高版本通知渠道设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "mingbai_app";
            // On API 26 and above, notifications need a channel; this creates the "mingbai_app"
            // channel used by the foreground notification below.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "MingBaiApp", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("")
                    .build();
            // Hands the empty-text notification to the download library's foreground helper with
            // id 1.
            DownloadServiceNotConnectedHelper.startForeground(1, notification);
        }
        // Starts or binds AudioService; the binding finishes later through AudioServiceConnection.
        checkService();
        playService = AppCache.getPlayService();
        mDiaVersionUpdate=new DIA_VersionUpdate(mContext);
        mVersionPresenter=new VersionPresenterImpl(mContext,this);
        // Asks for the server version with argument "2"; the result comes back through getVersion.
        mVersionPresenter.getVersion("2");
        uploadDeviceInfo();
        startCountDownTimer();

        // Adds the Flutter fragment last, after the plugins above are registered on the engine.
        addDetailFragment();
    }
    /**
     * 上传用户的设备信息
     */
    private void uploadDeviceInfo() {
        // Fills a DeviceBean from DeviceUtil and the push registration id, serializes it with Gson
        // and posts it; all three callbacks are empty, so the response and any error are ignored.
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setImei(DeviceUtil.getDeviceId(mContext)); //设备唯一标识id
        deviceBean.setUuid(DeviceUtil.getAndroidPlusSerialId(mContext)); //用户唯一标识id
        deviceBean.setApp_version(DeviceUtil.getVersionName(mContext)); //app版本号
        deviceBean.setPhone_model(DeviceUtil.getPhoneBrand()+"—"+DeviceUtil.getPhoneModel()); //设备型号
        deviceBean.setSystem_version("Android "+DeviceUtil.getBuildVersion()); //设备操作系统版本
        deviceBean.setRegistration_id(MyApplication.registrationID);
        Gson gson = new Gson();
        String parameters = gson.toJson(deviceBean);
        //向服务器发送设备信息
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_DEVICE_INFO, parameters, new ReqCallBackNew<Object>(){
            @Override
            public void onReqSuccess(Object result) {

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    /**
     * 通知Flutter切换底部tab
     *
     * @param index tab下标
     */
    private void toggleBottomTab(int index) {
        // The "index" value is read on the Flutter side; callers use 1 for the plan tab, 2 on
        // logout and 3 for knowledge broadcasts.
        Map<Object, Object> data = new HashMap<>();
        data.put("index", index);
        FlutterBoost.instance().sendEventToFlutter("bottomTabBarSelectedChanged", data);
    }

    private void addDetailFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mHomeFragment == null) {
            // PublicUtil.getHeaders returns a JSON string; Gson parses it into a Map that is
            // passed as the page's URL params.
            String urlParams = PublicUtil.getHeaders();
            Map<String, Object> params = new Gson().fromJson(urlParams, Map.class);
            // Builds the fragment on FlutterBoost's cached engine as a HomeFragment that opens the
            // "MainTabBarPage" route.
            mHomeFragment = new FlutterBoostFragment.CachedEngineFragmentBuilder(HomeFragment.class)
                    .url("MainTabBarPage")
                    .urlParams(params)
                    .build();
            ft.add(R.id.fragment_container, mHomeFragment);
        } else {
            ft.show(mHomeFragment);
        }
        // A single transaction either adds the new fragment to fragment_container or shows the
        // existing one.
        ft.commit();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.FADE;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onAlert(int returnCode, String returnInfo, String returnDetailedInfo) {
    }

    /*
    启动AudioService service
   */

    private void checkService(){
        // Looks up AudioService among the running services by exact match of the class name.
        boolean isAudioServiceWork = isServiceWork(mContext,"AudioService");
        // If no service is cached and none is found running, the service is started first and the
        // bind is delayed by 1000 ms; otherwise it binds at once.
        if(AppCache.getPlayService() == null && !isAudioServiceWork){
            startService();
            mHandler.postDelayed(() -> {
                // Prepares and loops a Looper only when the running thread has none.
                boolean prepared = Looper.myLooper() == null;
                if(prepared){
                    Looper.prepare();
                }
                bindService();
                if(prepared){
                    Looper.loop();
                }
            },1000);
        }else{
            bindService();
        }

    }

    private void startService(){
        Intent audioService = new Intent(NewHomeActivity.this, AudioService.class);
        // On API 26 and above a service started from here must use startForegroundService, so
        // AudioService is expected to call startForeground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(audioService);
        } else {
            startService(audioService);
        }
    }

    private void bindService(){
        Intent audioService = new Intent();
        audioService.setClass(this,AudioService.class);
        // Each call makes a new connection object and overwrites the field, so onDestroy unbinds
        // only the most recent one.
        mPlayServiceConnection = new AudioServiceConnection();
        bindService(audioService,mPlayServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    public void getVersion(VersionEntity bean) {
        PackageInfo packInfor = IntentUtils.getPackInfor();
        if (bean!=null) {
            // Parses the trimmed server version as an int and compares it with the local
            // versionCode. For example, "105" against 104 shows the update dialog, and "104" shows
            // nothing. A non-numeric string makes Integer.parseInt throw NumberFormatException.
            if (Integer.parseInt(bean.getVersion().trim()) > packInfor.versionCode) {//服务器版本高于本地版本
                mDiaVersionUpdate.showUpdateVersionDialog(bean);
            }
        }
    }


    /**
     * Static, so it holds no reference to the activity. It publishes the bound service through
     * AppCache, and the cast assumes the binder is an AudioService.PlayBinder.
     * onServiceDisconnected does nothing, so AppCache keeps the old reference.
     */
    private static class AudioServiceConnection implements ServiceConnection{

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppCache.setPlayService(((AudioService.PlayBinder)service).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * 判断  是否服务正在运行
     *
     * @param mContext
     * @param serviceName 服务类名
     * @return true:服务正在运行，false：服务已经停止
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        // Asks ActivityManager for at most 200 running services and stops at the first one whose
        // class name equals serviceName. An empty list returns false.
        boolean isWork = false;
        ActivityManager myAm = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        //拿到当前系统运行的Service，把最多200以内的放进List
        List<ActivityManager.RunningServiceInfo> myList = myAm.getRunningServices(200);
        if (myList.size() <= 0)
            return false;
        //遍历正在运行的服务的列表，找到同名服务则返回true
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }
    /**
     * Set by the first back press and cleared 2000 ms later; a second press inside that window
     * sends the task to the background.
     */
    boolean isExiting = false;

    @Override
    public boolean onKeyUp(final int keyCode, KeyEvent event) {
        // Both branches return true, so the back key is consumed and the activity is never
        // finished here; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExiting) {
                // 两次返回则将任务栈移到后台
                moveTaskToBack(true);
            } else {
                isExiting = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExiting = false;
                    }
                }, 2000);
                CommonUtils.makeEventToast(mContext, getResources().getString(R.string.string_exit_tip), false);
            }
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void LoginStateEvent(RefreshPlanEvent refreshTeacherEvent) {
        // Resends headers when the user is logged in or an authorization token exists.
        if (MyApplication.isLogin|| !TextUtils.isEmpty(UserConstants.AUTHORIZATION)) {
            String headers= PublicUtil.getHeaders();
            Map<Object,Object> params= new HashMap<>();
            // The map key is the string "header" including its quote characters, and the Flutter
            // side reads it under that key.
            params.put("\"header\"", headers);
            FlutterBoost.instance().sendEventToFlutter("toFlutterHeaders", params);
        }
    }

    /**
     * 请求游客 authorization
     */
    private void requestTourists() {
        // With no network it shows a toast and returns. This check is also what stops the retry
        // loop in onFailure below.
        if (!NetUtils.isNetworkConnected(MyApplication.getContext())) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            return;
        }
        AppSharedPreferences sharePre= new AppSharedPreferences(mContext);
        HashMap<String, String> map = new HashMap<>();
        // Uses the serial-based id when it is non-empty and falls back to the device id otherwise.
        if (!TextUtils.isEmpty(DeviceUtil.getAndroidPlusSerialId(mContext))) {
            map.put("uuid", DeviceUtil.getAndroidPlusSerialId(mContext));//用户唯一标识id，
        }else{
            map.put("uuid", DeviceUtil.getDeviceId(mContext));//设备唯一标识
        }
        map.put("source", "1");
        Elog.e("TAG", "autoRegistTourist");
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_TOURIST, map, new ReqCallBackNew<UserEntity>() {
            @Override
            public void onReqSuccess(UserEntity userEntity) {
                if(userEntity!=null && userEntity.getInfo()!=null){
                    UserInfo user=userEntity.getInfo();
                    Elog.e("TAG", "游客user_id=" + user.user_id + "游客user_id=" + user.user_name);
                    // Saves the guest credentials to preferences and to UserConstants, then pushes
                    // fresh headers to Flutter so later Flutter requests carry the new
                    // authorization.
                    sharePre.putString("authorization", user.authorization);
                    sharePre.putString("user_id", user.user_id);
                    sharePre.putString("share_url", user.share_url == null ? "" : user.share_url);
                    UserConstants.AUTHORIZATION=user.authorization;
                    UserConstants.USER_ID=user.user_id;
                    UserConstants.TOURIST_USER_ID=user.user_id;
                    sharePre.putString("share_url", user.share_url == null ? "" : user.share_url);
                    sharePre.putString("share_desc", user.share_desc == null ? "" : user.share_desc);
                    sharePre.putString("share_title", user.share_title == null ? "" : user.share_title);
                    String headers= PublicUtil.getHeaders();
                    Map<Object,Object> params= new HashMap<>();
                    params.put("\"header\"", headers);
                    FlutterBoost.instance().sendEventToFlutter("toFlutterHeaders", params);
                }
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeShortToast(MyApplication.getInstance().getString(R.string.common_error_parse));
            }

            @Override
            public void onFailure(String result) {
                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                // Each network failure shows a toast and starts a new request, so retries go on
                // until a response arrives or the network check above fails.
                requestTourists();
            }
        });
    }

    /**
     * 小米支付授权  初始化
     */
    private void initCombinedTransport() {
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        // The listener logs success only when returnCode equals -2001; any other code is logged
        // with its info as a failure.
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(int returnCode, String returnInfo) {
                if (returnCode != -2001) {
                    Log.i("Demo", "Init failed:" + returnInfo);
                } else {
                    Log.i("Demo", "Init success");
                }
            }
        });
        //开启(关闭)Toast
        MiCommplatform.getInstance().setToastDisplay(false);
        // Alerts from the SDK are sent to this activity's onAlert, which currently does nothing.
        MiCommplatform.getInstance().setOnAlertListener(this);
    }




    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "is_hide_audio" flag skips showing the floating audio view for a single resume and
        // is then cleared. Every other resume shows it.
        if (sharePre.getBoolean("is_hide_audio")){
            sharePre.putBoolean("is_hide_audio",false);
        }else{
            showAudioFloating(true);
        }
        // Matches the play button's animation to its selected state: selected starts the
        // animation, unselected clears it.
        if (MyApplication.getInstance().myFlutterBoostDelegate.btnWmPlay!=null) {
            if (MyApplication.getInstance().myFlutterBoostDelegate.btnWmPlay.isSelected()) {
                MyApplication.getInstance().myFlutterBoostDelegate.openAnimation();
            } else {
                MyApplication.getInstance().myFlutterBoostDelegate.btnWmPlay.clearAnimation();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 107 is the request code used by the version update flow. The update continues only
            // if the first permission is WRITE_EXTERNAL_STORAGE and it was granted; otherwise the
            // denied dialog is shown.
            case 107:
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mDiaVersionUpdate.doUpdateAppVersion();
                    } else {
                        PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stores a flag for other screens, then stops the audio service and removes the floating
        // view before unbinding.
        sharePre.putBoolean("is_to_home", true);
        //退出时去除悬浮窗
        AudioService playService = AppCache.getPlayService();
        if(playService != null) {
            playService.quit();
            FloatingView.get().remove();
        }
        if(mPlayServiceConnection != null){
            // Unbinds before super.onDestroy while the connection is still registered to this
            // activity.
            unbindService(mPlayServiceConnection);
        }
        super.onDestroy();
        // Clears the listeners on the snapshot taken at startup and nulls the shared AppCache
        // entry, so a later screen will not reuse the service.
        if(this.playService != null) {
            this.playService.setOnLoadListener(null);
            this.playService.releasePlayEventListener();
            this.playService = null;
            AppCache.setPlayService(null);
        }

        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        stopCountTime(true);
    }

    /**
     * Only a true argument cancels the timer; false just records the flag.
     */
    public void stopCountTime(boolean stop){
        isStop = stop;
        if(isStop){
            if(mCountDownTimer != null){
                mCountDownTimer.cancel();
            }
        }
    }


    private void startCountDownTimer() {
        // Counts down 180000 ms in 1000 ms ticks with nothing done per tick. onFinish posts one
        // empty-body active record request, and the result is only logged.
        mCountDownTimer = new CountDownTimer(overlaodTime * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                HashMap<String, String> map = new HashMap<>();
                RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ACTIVE_RECORD, map, new ReqCallBackNew<String>() {
                    @Override
                    public void onReqSuccess(String object) {
                        Elog.e(TAG, "活跃统计-onReqSuccess" + object);
                    }

                    @Override
                    public void onFailure(String result) {
                        Elog.e(TAG, "onFailure");
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        Elog.e(TAG, "onReqFailed");
                    }
                });
            }
        };
        // Each call replaces mCountDownTimer with a new timer and starts it; LOGIN_SUCCESSFUL
        // broadcasts also call it.
        mCountDownTimer.start();
    }

    @Override
    protected void onReceiveBroadcast(int broadcastCode, Bundle bundle) {
        Log.d(TAG, "onReceiveBroadcast: "+broadcastCode);
        // LOGOUT_SUCCESSFUL stops and LOGIN_SUCCESSFUL restarts the activity countdown; these
        // checks run before and independently of the switches below.
        if (broadcastCode == BroadcastConstants.LOGOUT_SUCCESSFUL) {
            stopCountTime(true);
        } else if (broadcastCode == BroadcastConstants.LOGIN_SUCCESSFUL) {
            startCountDownTimer();
        }
        Elog.e(TAG, "ACT_Home收到BroadcastConstants.LOGOUT广播时，不走统一的父类方法，特殊处理" + broadcastCode);
        AppSharedPreferences preferences = new AppSharedPreferences(this);
        switch (broadcastCode) {
            // On LOGOUT it calls onResume directly to refresh the floating audio state, clears
            // "is_keep_act_home" and cancels the countdown.
            case BroadcastConstants.LOGOUT://退出登录
                onResume();
                preferences.putBoolean("is_keep_act_home", false);
                stopCountTime(true);
                break;
            default:
        }

        switch (broadcastCode) {
            // Both codes switch Flutter to the tab at index 3.
            case BroadcastConstants.SHOW_KNOWLEDGE_TEST:
            case BroadcastConstants.SHOW_KNOWLEDGE_DRAW_BOOKS:
                toggleBottomTab(3);
                break;
            default:
        }
    }

    /**
     * 注销回调名师
     *
     * @param refreshTeacherEvent
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getJurisdictionEvent(JurisdictionEvent refreshTeacherEvent) {

        Log.e("注销回调名师：", "=======");
        // Switches to tab 2 only if the user is no longer logged in.
        if (!MyApplication.isLogin) {
            toggleBottomTab(2);
        }
    }

    /**
     * 跳转至计划tab
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void ToPlanHomeEvent(ToPlanHomeEvent event) {
        // Switches Flutter's bottom bar to the plan tab at index 1.
        toggleBottomTab(1);

    }


}
