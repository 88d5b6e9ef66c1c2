/*
 * Hosts the app's main screen: a five-tab bottom bar whose tabs are FlutterBoost fragments sharing
 * one container, plus the start-up requests and pop-up dialogs around them. Tab changes come from
 * bottom-bar clicks, broadcasts, EventBus events, push-notification extras and new intents. Every
 * path ends in switchTab, which calls switchContent and then restructureSwitchContent to hide each
 * created fragment and lazily add or show the chosen one. The isRefreshMaster flag is shared
 * between these paths and masterSendEvent, which reports the selected tab to Flutter and swaps the
 * teacher tab's icon for a loading GIF until MasterSuccessEvent or isShowTeacherLoad(false)
 * restores it. initViewsAndEvents starts the presenters, the audio service binding, the device
 * upload and a three-minute activity timer, and presenter callbacks then drive badges and dialogs.
 */
package com.meltarel.naochanle_android.ui.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnAlertListener;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ActivityEntity;
import com.meltarel.naochanle_android.bean.AdvertisingPopupEntity;
import com.meltarel.naochanle_android.bean.DeadLineMsgEntity;
import com.meltarel.naochanle_android.bean.DeviceBean;
import com.meltarel.naochanle_android.bean.HomeBounceBean;
import com.meltarel.naochanle_android.bean.SystemMsgEntity;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.bean.VersionEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.dialog.DIA_ActivityCard;
import com.meltarel.naochanle_android.dialog.DIA_Alert;
import com.meltarel.naochanle_android.dialog.DIA_BuyCard;
import com.meltarel.naochanle_android.dialog.DIA_UpdateNote;
import com.meltarel.naochanle_android.dialog.DIA_VersionUpdate;
import com.meltarel.naochanle_android.dialog.DIA_VipActivity;
import com.meltarel.naochanle_android.dialog.VipCarDisCountActivity;
import com.meltarel.naochanle_android.event.APPHomePositionEvent;
import com.meltarel.naochanle_android.event.JurisdictionEvent;
import com.meltarel.naochanle_android.event.MasterSuccessEvent;
import com.meltarel.naochanle_android.event.RefreshNewsEvent;
import com.meltarel.naochanle_android.event.RefreshPlanEvent;
import com.meltarel.naochanle_android.event.ToPlanHomeEvent;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.modularization.teacher.view.FRA_TikTok;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.presenter.Impl.AdPopupPresenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.MessagePresenterImpl;
import com.meltarel.naochanle_android.presenter.Impl.VersionPresenterImpl;
import com.meltarel.naochanle_android.ui.guide.ACT_FreeVip;
import com.meltarel.naochanle_android.ui.read.audio.ACT_AudioPlay;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.ui.subject.FRA_Recommended;
import com.meltarel.naochanle_android.util.DeviceUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.JwtUtils;
import com.meltarel.naochanle_android.util.PermissionUtils;
import com.meltarel.naochanle_android.util.RomUtil;
import com.meltarel.naochanle_android.util.SystemUtils;
import com.meltarel.naochanle_android.util.apputil.PublicUtil;
import com.meltarel.naochanle_android.view.IAdPopupView;
import com.meltarel.naochanle_android.view.IMessageView;
import com.meltarel.naochanle_android.view.IVersionView;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.bralarix.framework.library.base.BaseActivity;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.BroadcastConstants;
import com.bralarix.framework.library.manager.ActivityStackManager;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter results reach this activity through the three view interfaces, each arriving in a
 * callback further down; the remaining overrides fill in the base activity's hooks.
 */
public class ACT_Home extends BaseActivity implements IMessageView, IVersionView, IAdPopupView, OnAlertListener, FRA_TikTok.FragmentListener {

    private static final String TAG = "ACT_Home";

    /**
     * Each tab fragment stays null until its tab is first shown; from then on the same instance is
     * reused and only hidden or shown, never replaced.
     */
    private HomeFragment homeFragment;
    private HomePlanFragment flutterFragment;
    private HomeKnowledgeFragment mKnowledgeFragment;
    private FlutterMineFragment mineFragment;

    /**
     * Fragment for tab 3, the tab whose icon can be swapped for the loading GIF.
     */
    private MasterFragment masterFragment;
    /**
     * Fragment of the tab last chosen by switchTab. switchTab assigns it after switchContent has
     * run, so it holds the freshly created instance rather than null. onActivityResult forwards
     * results with data to it, which would fail if a result with data arrived before any tab had
     * been chosen.
     */
    private Fragment mShowFragment;
    /**
     * Bottom bar container; hideTabView and showTabView toggle it, and switchContent gives it a
     * transparent background on tab 3 and white elsewhere.
     */
    @BindView(R.id.ll_content)
    AutoLinearLayout in_bottom;
    @BindView(R.id.iv_read)
    ImageView ivRead;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.iv_subject)
    ImageView ivSubject;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * Loading GIF view that takes the place of the teacher tab's icon and label while that tab
     * refreshes.
     */
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    /**
     * Badge shown only while sysMsgUnReadCount plus recentUnreadNum is above zero; logout paths
     * hide it directly.
     */
    @BindView(R.id.tv_sysmsg_num)
    View viewSysUnReadNum;
    /**
     * Badge on the mine tab, driven by the unread count in getMessageList and hidden when a
     * RefreshNewsEvent reports no sign-in.
     */
    @BindView(R.id.tv_mine_sysmsg_num)
    View viewMineSysmsgNum;

    /**
     * Badge shown when an ActivityEntity with is_exist equal to 1 arrives, either from the
     * presenter or from the event bus.
     */
    @BindView(R.id.tv_mine_vip_card_activity)
    View viewMineVipCardActivity;
    @BindView(R.id.rl_home_root)
    AutoRelativeLayout mRlHomeRoot;
    /**
     * Container that every tab fragment is added to.
     */
    private AutoFrameLayout autoFrameLayout;
    /**
     * Divider above the bottom bar; hidden on tab 3 only.
     */
    private View line;
    private Fragment currentFragment;
    /**
     * Read from the extras; when true, initViewsAndEvents forwards the launching intent's extras
     * to the audio player screen.
     */
    private boolean isFromNotification;
    //推送消息跳转
    private int notificationType = -1;//设置默认值
    /**
     * notificationType defaults to -1, meaning no push jump; the id and title below are only read
     * when a push type is set.
     */
    private String notificationSourceId;
    private String notificationTitle;
    /**
     * Set to true whenever the knowledge tab (tab 4) is opened from a broadcast or from a stored
     * flag rather than by a tap.
     */
    public boolean isAdFormHome = false;
    /**
     * When true, restructureInitFragment opens tab 2 instead of the default tab 3; set from launch
     * extras and again by onNewIntent.
     */
    public boolean isPlanHome = false;
    /**
     * Read from launch extras and new intents, with -1 when the extra is absent.
     */
    public int planJumpType;
    /**
     * Created at the start of initViewsAndEvents; methods that read it, such as onResume and
     * jumpMembers, rely on that having run first.
     */
    private AppSharedPreferences sharePre;

    /**
     * Replaced on each startCountDownTimer call; stopCountTime cancels only the timer currently
     * held here.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Set by bindService; onDestroy unbinds it only when a bind was attempted.
     */
    private ServiceConnection mPlayServiceConnection;
    /**
     * Snapshot of AppCache's service taken right after checkService. Binding completes
     * asynchronously, so this can still be null, and onDestroy only clears listeners when it is
     * set.
     */
    private AudioService playService;
    /**
     * Captured from the logout alert's click callback, then dismissed in onPause and onDestroy.
     */
    private DialogInterface mDIAAlert;
    /**
     * Unread system-message count; added to recentUnreadNum wherever the shared badge is updated.
     */
    private int sysMsgUnReadCount;
    /**
     * Sum of unread counts over team sessions, recomputed from zero on every recent-contact query.
     */
    private int recentUnreadNum;
    /**
     * Only used in onDestroy to tear down its privacy dialog.
     */
    private SystemUtils mSystemUtils = new SystemUtils();

    /**
     * Request code for the member page opened by jumpMembers.
     */
    private final int REQUEST_CODE = 1001;

    /**
     * Main-looper handler; onDestroy removes everything posted on it. The handlers created with
     * new Handler() in checkRecentContacts and onKeyUp are separate objects and are not cleared
     * there.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Static nested class, so the connection holds no implicit reference to the activity; the
     * bound service is handed to AppCache, where other code reads it.
     */
    private static class AudioServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast only holds for binders returned by AudioService.
            AudioService.PlayBinder binder = (AudioService.PlayBinder) iBinder;
            AudioService service = binder.getService();
            AppCache.setPlayService(service);
        }

        /**
         * A disconnect leaves AppCache's stored service untouched.
         */
        @Override
        public void onServiceDisconnected(ComponentName componentName) {


        }
    }


    /***********************Presenter bof***********************/
    private MessagePresenterImpl mMsgPresenter;
    /**
     * Created in initViewsAndEvents; the LOGIN_SUCCESSFUL broadcast calls it, so that broadcast
     * must not arrive before initialisation.
     */
    private AdPopupPresenterImpl mAdPopupPresenter;
    private VersionPresenterImpl mVersionPresenter;
    /**
     * Created before the version request, because both getVersion and the storage-permission
     * result use it.
     */
    private DIA_VersionUpdate mDiaVersionUpdate;
    /**
     * Only created on the logged-in start-up path, which is also the only place
     * getUserCardDeadLine is requested, so its callback finds the dialog ready.
     */
    private DIA_BuyCard diaCardDeadLineCard;
    private DIA_VipActivity diaVipActivity;
    private DIA_ActivityCard diaActivityCard;

    /***********************Presenter eof***********************/

    @OnClick({R.id.rb_read, R.id.rb_record, R.id.rb_subject, R.id.rb_chat, R.id.rb_mine})
    public void onClick(View v) {
        // Every tab button follows the same pattern: set the status bar, show the audio floating
        // view, switch the tab, track a TabClick event with the tab label, and report the
        // selection through masterSendEvent. All tabs except the teacher tab clear isRefreshMaster
        // first, so leaving tab 3 always resets the refresh flag.
        int i = v.getId();
        if (i == R.id.rb_read) {
            isRefreshMaster = false;
            // A second tap on the read tab while its fragment is already showing posts this sticky
            // string; because it is sticky, a subscriber that registers later still receives the
            // last one.
            if (mShowFragment == homeFragment) {
                EventBus.getDefault().postSticky("arbitrary_back_top");
            }
            // Light tabs use a white status bar with dark icons; the teacher tab and the initial
            // tab 3 use black with light icons.
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();

                showAudioFloating(true);
                switchTab(1);
                // The read tab is the only tab that triggers the point-earning request.
                loginEarnPoints();
                try {
                    // put can throw JSONException, so analytics failures are only printed and
                    // never stop the tab switch.
                    JSONObject properties = new JSONObject();
                    properties.put("bottom_nav_name", tvRead.getText().toString());
                    SensorsDataAPI.sharedInstance().track("TabClick", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            masterSendEvent(1);

        } else if (i == R.id.rb_record) {

            // An empty map is sent on the planType channel before the plan tab is shown.
            Map map = new HashMap();
            FlutterBoost.instance().sendEventToFlutter("planType", map);

            isRefreshMaster = false;
            showAudioFloating(true);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            switchTab(2);
            try {
                JSONObject properties = new JSONObject();
                properties.put("bottom_nav_name", tvRecord.getText().toString());
                SensorsDataAPI.sharedInstance().track("TabClick", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            masterSendEvent(2);

        } else if (i == R.id.rb_subject) {
            showAudioFloating(true);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .init();
            switchTab(3);
            try {
                JSONObject properties = new JSONObject();
                // Unlike the other tabs, the teacher tab's label comes from the string resource
                // rather than from its TextView.
                properties.put("bottom_nav_name", getResources().getString(R.string.tab_title_teacher));
                SensorsDataAPI.sharedInstance().track("TabClick", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: coming from the read tab the flag is false, so the first tap sends
            // isRefresh 0 and then sets the flag; a second tap on the teacher tab sends isRefresh
            // 1 and shows the loading GIF.
            masterSendEvent(3);
            if (!isRefreshMaster) {
                isRefreshMaster = true;
            }
        } else if (i == R.id.rb_chat) {
            isRefreshMaster = false;
            showAudioFloating(true);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            switchTab(4);
            try {
                JSONObject properties = new JSONObject();
                properties.put("bottom_nav_name", tvChat.getText().toString());
                SensorsDataAPI.sharedInstance().track("TabClick", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            masterSendEvent(4);

        } else if (i == R.id.rb_mine) {
            isRefreshMaster = false;
            showAudioFloating(true);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();

            switchTab(5);
            try {
                JSONObject properties = new JSONObject();
                properties.put("bottom_nav_name", tvMine.getText().toString());
                SensorsDataAPI.sharedInstance().track("TabClick", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            masterSendEvent(5);
        }
        // Reported for every bottom-bar click, after whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //切换tab
    private boolean isRefreshMaster = true;
    /**
     * isRefreshMaster starts true and controls whether a tab-3 report asks Flutter to refresh. The
     * map carries isRefresh as 1 or 0 and selectedUniqueId as "名师" for tab 3 or "其他" otherwise.
     * Example: masterSendEvent(1) with the flag false sends isRefresh 0 and "其他" and restores the
     * icon. While the flag is true, the GIF replaces the teacher icon whatever tab number was
     * passed.
     */
    private void masterSendEvent(int i) {
        Map map = new HashMap();
        map.put("isRefresh", isRefreshMaster ? 1 : 0);
        map.put("selectedUniqueId", i == 3 ? "名师" : "其他");
        FlutterBoost.instance().sendEventToFlutter("bottomTabBarSelectedChanged", map);
        if (isRefreshMaster) {
            ivLoad.setVisibility(View.VISIBLE);
            ivSubject.setVisibility(View.GONE);
            tvSubject.setVisibility(View.GONE);

            // SIZE_ORIGINAL loads the GIF at its own size, and RESOURCE caches the decoded result
            // on disk for later loads.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //缓存策略
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            Glide.with(this)
                    .asGif()
                    .load(R.mipmap.ic_load)
                    .apply(requestOptions)
                    .into(ivLoad);
        } else {
            ivLoad.setVisibility(View.GONE);
            ivSubject.setVisibility(View.VISIBLE);
            tvSubject.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Restores the teacher icon and label but leaves isRefreshMaster as it is, so the next tab-3
     * report still depends on the flag.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void masterSuccess(MasterSuccessEvent event) {
        ivLoad.setVisibility(View.GONE);
        ivSubject.setVisibility(View.VISIBLE);
        tvSubject.setVisibility(View.VISIBLE);
    }
    /**
     * The first two codes are handled as an if/else pair; every later check is a separate if, so
     * the code is tested against each of them in turn.
     */
    @Override
    protected void onReceiveBroadcast(int code, Bundle bundle) {
        Log.d(TAG, "onReceiveBroadcast: " + code);
        if (code == BroadcastConstants.LOGOUT_SUCCESSFUL) {
            // Logout success hides the message badge and cancels the activity timer; login success
            // starts a new timer and reloads the ad pop-up.
            viewSysUnReadNum.setVisibility(View.GONE);
            stopCountTime(true);
        } else if (code == BroadcastConstants.LOGIN_SUCCESSFUL) {
            startCountDownTimer();
            mAdPopupPresenter.getAdPopupContent();
        }
        Elog.e(TAG, "ACT_Home收到BroadcastConstants.LOGOUT广播时，不走统一的父类方法，特殊处理" + code);
        // A local preferences object that shadows the field, used only for the LOGOUT branch
        // below.
        AppSharedPreferences sharePre = new AppSharedPreferences(this);

        if (code == BroadcastConstants.LOGOUT) {
            // Calls this activity's own onResume body directly, re-running the audio floating
            // view, the bounced note and the logout_info alert without any lifecycle change.
            onResume();
            sharePre.putBoolean("is_keep_act_home", false);
            stopCountTime(true);
        }

        if (code == BroadcastConstants.FINISH_HOME) {
            finish();
        }

        if (code == BroadcastConstants.PAUSE_PLAY_VOICE) {
            // The service is looked up from AppCache when the task runs 200 ms later, not when the
            // broadcast arrives.
            mHandler.postDelayed((() -> AppCache.getPlayService().pause()), 200);
        }

        if (code == BroadcastConstants.SHOW_KNOWLEDGE_TEST) {
            // The "is_form_home" string is posted before the switch, so subscribers see it before
            // the knowledge tab is shown.
            EventBus.getDefault().post("is_form_home");
            isAdFormHome = true;
            //跳转讨论区
            switchTab(4);
        }

        if (code == BroadcastConstants.SHOW_KNOWLEDGE_DRAW_BOOKS) {
            switchTab(4);
        }

        // For this code, the free-VIP page opens only while the user is not logged in.
        if (code == 100015 && !MyApplication.isLogin) {
            lazyJumpToFreeVipPage();
        }
        //刷新授权类型
        if (code == BroadcastConstants.INIT_VIDEO) {
            // Re-runs the initial tab choice: tab 2 when isPlanHome is set, tab 3 otherwise.
            initFragment();
        }
    }

    //收到推送消息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshSysMsg(RefreshNewsEvent bean) {
        // When the event reports no sign-in the mine badge is simply hidden; otherwise the list is
        // re-requested with type "2" and the badge is set in getMessageList.
        if (!bean.isSignIn()) {
            viewMineSysmsgNum.setVisibility(View.GONE);
        } else {
            mMsgPresenter.getMessageList(UserConstants.USER_ID, "2");
        }
    }

    //刷新授权类型
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshTeacher(String string) {
        // Receives every String posted on the bus, including this class's own posts, and acts only
        // on "refresh_teachers". That forces the flag on and sends a tab-3 report, so the loading
        // GIF appears even while another tab is showing.
        if (string.equals("refresh_teachers")) {
            Log.d("zzz--------","refreshTeacher111");
            isRefreshMaster = true;
            masterSendEvent(3);
        }

    }


    /**
     * A null entity leaves the badge as it is; is_exist 1 shows it and any other value hides it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshVipCardActivity(ActivityEntity activityEntity) {
        if (activityEntity != null) {
            if (activityEntity.getIs_exist() == 1) {
                viewMineVipCardActivity.setVisibility(View.VISIBLE);
            } else {
                viewMineVipCardActivity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Every key has a default except home_type and the two notification strings, which are
        // null when absent; TextUtils.equals in onKeyUp handles a null mHomeType.
        isFromNotification = extras.getBoolean("me.wcy.music.notification", false);
        notificationType = extras.getInt("notification_type", -1);//设置默认值
        notificationSourceId = extras.getString("notification_source_id");
        notificationTitle = extras.getString("notification_title");
        mHomeType = extras.getString("home_type");
        isPlanHome = extras.getBoolean("plan_home", false);
        planJumpType = extras.getInt("plan_jump_type", -1);
    }

    @Override
    protected void initViewsAndEvents() {
        // Must be created first, because setAdvertOrInitFragment and the newbie-guide check below
        // read it.
        sharePre = new AppSharedPreferences(mContext);

        autoFrameLayout = findViewById(R.id.fl_container);
        line = findViewById(R.id.line);

        // The SDK set-up only runs for the "xiaomi" channel.
        if (RomUtil.getChannel(mContext).equals("xiaomi")) {
            initCombinedTransport();
        }
        mMsgPresenter = new MessagePresenterImpl(mContext, this);
        // These three requests go out for every user, logged in or not; their answers arrive in
        // getCardActivityIsExist, getCardDiscount and getCxoActivity.
        mMsgPresenter.getCardActivityIsExist();
        mMsgPresenter.getCardDiscount();
        mMsgPresenter.getCxoActivity();
        mAdPopupPresenter = new AdPopupPresenterImpl(mContext, this);

        // Both branches choose the first tab the same way; only logged-in users also request the
        // message list, the card deadline and the ad pop-up.
        if (!MyApplication.isLogin) {

            setAdvertOrInitFragment();
        } else {
            //初始化显示首页
            setAdvertOrInitFragment();
            mMsgPresenter.getMessageList(UserConstants.USER_ID, "2");
            // The dialog is built before the request so that getUserCardDeadLine can show it as
            // soon as the answer comes back.
            diaCardDeadLineCard = new DIA_BuyCard(this);
            mMsgPresenter.getUserCardDeadLine();
            mAdPopupPresenter.getAdPopupContent();
        }
        //适配8.0以上通知栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification must belong to a channel, so the channel is created
            // before the blank notification that puts the download service into the foreground
            // with id 1.
            NotificationChannel notificationChannel = new NotificationChannel("mingbai_app", "MingBaiApp",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification notification = new NotificationCompat
                    .Builder(this, "mingbai_app")
                    .setContentTitle("")
                    .setContentText("")
                    .build();
            DownloadServiceNotConnectedHelper.startForeground(1, notification);
        }

        // checkService runs before the snapshot below, but any bind it starts finishes later, so
        // the snapshot may still be null.
        checkService();
        playService = AppCache.getPlayService();
        //更新版本
        mDiaVersionUpdate = new DIA_VersionUpdate(mContext);
        mVersionPresenter = new VersionPresenterImpl(mContext, this);
        // The answer arrives in getVersion, which compares it with the installed versionCode.
        mVersionPresenter.getVersion("2");
        if (isFromNotification) {
            Intent intent = new Intent();
            intent.setClass(this, ACT_AudioPlay.class);
            // CLEAR_TOP together with SINGLE_TOP reuses an already open player screen instead of
            // stacking a second one.
            intent.putExtras(getIntent()); //这里的意图，利用getIntent()，从此Activity获取到原来启动它的Intent
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        uploadDeviceInfo();


        //开启计时
        startCountDownTimer();
        //推送跳转
        if (notificationType >= 101 && notificationType <= 105) {
            // Push routing runs after setAdvertOrInitFragment, so it overrides the initial tab.
            // Types 101 through 105 open the mine tab, 1001 the member page, 0 a web view built
            // from the source id and title, and 56 the knowledge tab. Any other value except -1
            // opens a content detail page whose source label is the push-message string followed
            // by the title. Example: type 103 ends in switchTab(5).
            switchTab(5);

        } else if (notificationType == 1001) {
            jumpMembers();
        } else if (notificationType == 0) {
            IntentUtils.intentToWebView(mContext, notificationSourceId, notificationTitle);
        } else if (notificationType != -1) {
            if (notificationType == 56) {
                switchTab(4);
            } else {
                //其他跳转
                IntentUtils.intentToAppContentDetail(mContext, notificationType, notificationSourceId,
                        "", 0, "",
                        MyApplication.getContext().getString(R.string.string_source_push_message) + notificationTitle);
            }
        }

        //setup新手引导
        if (sharePre.getBoolean("newbie_guide", true)) {
            // The flag defaults to true and is cleared before the guide is shown, so the guide
            // appears once per install unless the preference is reset.
            sharePre.putBoolean("newbie_guide", false);
            GuideActivity.show(mContext, new int[]{R.mipmap.ic_guide_01, R.mipmap.ic_guide_02, R.mipmap.ic_guide_03,
                    R.mipmap.ic_guide_04, R.mipmap.ic_guilde_05});
        }

    }

    private void jumpMembers() {
        // The cast requires mContext to be this activity. The shared header JSON is parsed into a
        // Map and user_id is added, then the FlutterBoost "MyMember" page opens on the cached
        // engine, which outlives the page. Its result comes back with code 1001 and is passed on
        // to mShowFragment when it carries data.
        ACT_Home mContext = (ACT_Home) this.mContext;
        Map map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
        map.put("user_id", sharePre.getString("user_id"));
        mContext.startActivityForResult(new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .url("MyMember")
                .urlParams(map)
                .build(mContext), REQUEST_CODE);
    }


    /**
     * Stored flags are checked in priority order: IS_KNOWLEDGE_DRAW_BOOKS, then
     * is_exist_ad_knowledge, then the default tab. Each flag is cleared as soon as it is used, so
     * it only takes effect once each time it is set.
     */
    private void setAdvertOrInitFragment() {
        if (sharePre.getBoolean("IS_KNOWLEDGE_DRAW_BOOKS")) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            sharePre.putBoolean("IS_KNOWLEDGE_DRAW_BOOKS", false);
            //跳转讨论
            EventBus.getDefault().post("member_callback_knowledge");
            //显示学问
            isAdFormHome = true;
            switchTab(4);
        } else if (sharePre.getBoolean("is_exist_ad_knowledge")) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            sharePre.putBoolean("is_exist_ad_knowledge", false);
            //显示学问
            isAdFormHome = true;
            switchTab(4);
        } else {
            initFragment();
        }
    }

    /**
     * The page opens 200 ms later with request code 2; a result code of 1 from it makes
     * onActivityResult re-run initFragment.
     */
    private void lazyJumpToFreeVipPage() {
        //延时执行
        mHandler.postDelayed(() -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_first_install", true);
            Intent intent = new Intent(mContext, ACT_FreeVip.class);
            intent.putExtras(bundle);
            mContext.startActivityForResult(intent, 2);
        }, 200);
    }


    private void loginEarnPoints() {
        // Nothing is sent while offline, and the response is ignored in every case.
        boolean networkConnected = NetUtils.isNetworkConnected(mContext);
        if (!networkConnected) return;
        HashMap<String, String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_LOGIIN_EARN_POINT, params,
                new ReqCallBackNew<Object>() {
                    @Override
                    public void onReqSuccess(Object result) {

                    }

                    @Override
                    public void onFailure(String result) {

                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {

                    }
                });
    }

    //停留主页面超过3分钟后上报活跃统计
    private int overlaodTime = 180;

    /**
     * overlaodTime is in seconds: 180 × 1000 gives a 180000 ms countdown with 1 s ticks that do
     * nothing. The countdown fires once; when it finishes, a single POST with no parameters
     * records the activity and only logs the outcome. It is not restarted here, only by a new
     * login broadcast.
     */
    private void startCountDownTimer() {
        mCountDownTimer = new CountDownTimer(overlaodTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                HashMap<String, String> params = new HashMap<>();
                RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ACTIVE_RECORD, params,
                        new ReqCallBackNew<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Elog.e(TAG, "活跃统计-onReqSuccess" + result);
                            }

                            @Override
                            public void onFailure(String result) {
                                Elog.e(TAG, "onFailure");

                            }

                            @Override
                            public void onReqFailed(ErrorBean errorBean) {
                                Elog.e(TAG, "onReqFailed");
                            }
                        });
            }
        }.start();
    }

    private boolean isStop;

    /**
     * Only true cancels anything; false records the flag and leaves a running timer going.
     */
    public void stopCountTime(boolean isStop) {
        this.isStop = isStop;
        if (isStop) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
    }

    /**
     * Used for forced logouts found in onResume. It shows the message, quits the player and
     * removes the floating view, broadcasts LOGOUT_SUCCESSFUL, moves to the mine tab, and clears
     * logout_info so the same alert does not come back on the next resume.
     */
    public void alertUser(Context context, String str) {
        // Returns before any step when the context is null, so neither the player nor logout_info
        // is touched in that case.
        if (context == null) {
            return;
        }
        DIA_Alert.showDialog(context, StringUtil.getString(str), getString(R.string.i_know),
                (dialog, which) -> {
                    //回调接口返回dialog与点击位置参数
                    mDIAAlert = dialog;
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }, true);
        //停止播放器
        AudioService playService = AppCache.getPlayService();
        if (playService != null) {
            playService.quit();
            FloatingView.get().remove();
        }
        sendBroadcast(BroadcastConstants.LOGOUT_SUCCESSFUL);
        switchTab(5);
        sharePre.putString("logout_info", "");
        viewSysUnReadNum.setVisibility(View.GONE);
        // Ends the analytics user session along with the app's own logout steps.
        SensorsDataAPI.sharedInstance().logout();
    }


    /**
     * Collects device identifiers, app version, brand and model joined by a dash, and "Android"
     * plus the build version. It sends them as a Gson JSON body and ignores the response. Example:
     * brand A and model B give phone_model "A—B".
     */
    private void uploadDeviceInfo() {
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setImei(DeviceUtil.getDeviceId(mContext));
        deviceBean.setUuid(DeviceUtil.getAndroidPlusSerialId(mContext));
        deviceBean.setApp_version(DeviceUtil.getVersionName(mContext));
        deviceBean.setPhone_model(DeviceUtil.getPhoneBrand() + "—" + DeviceUtil.getPhoneModel());
        deviceBean.setSystem_version("Android" + " " + DeviceUtil.getBuildVersion());
        deviceBean.setRegistration_id(MyApplication.registrationID);
        String str = new Gson().toJson(deviceBean);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_DEVICE_INFO, str,
                new ReqCallBackNew<Object>() {
                    @Override
                    public void onReqSuccess(Object result) {
                    }

                    @Override
                    public void onFailure(String result) {

                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {

                    }
                });
    }

    /**
     * Starts the audio service when neither AppCache nor the running-service list shows it, then
     * binds after one second; otherwise it binds at once. The delayed task runs on the main
     * looper, which already exists, so the prepare and loop steps are skipped.
     */
    private void checkService() {
        // The existing Javadoc covers the branching; isServiceWork is asked about the plain name
        // "AudioService".
        boolean serviceWork = isServiceWork(mContext, "AudioService");
        if (AppCache.getPlayService() == null && serviceWork == false) {
            startService();
            // 延时绑定服务
            mHandler.postDelayed(() -> {
                boolean prepared = Looper.myLooper() == null;
                if (prepared) {
                    Looper.prepare();
                }
                bindService();
                if (prepared) {
                    Looper.loop();
                }
            }, 1000);
        } else {
            // When a service is already known, the bind happens at once and no new service is
            // started.
            bindService();
        }
    }

    /**
     * From API 26 the service has to be started as a foreground service, which requires
     * AudioService to call startForeground soon after it starts.
     */
    private void startService() {
        Intent intent = new Intent(this, AudioService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else
            startService(intent);
    }

    /**
     * Each call builds a new connection and overwrites mPlayServiceConnection; BIND_AUTO_CREATE
     * creates the service if it is not running.
     */
    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(this, AudioService.class);
        mPlayServiceConnection = new AudioServiceConnection();
        bindService(intent, mPlayServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Checks up to 200 running services and returns true on the first whose component class name
     * equals serviceName exactly; an empty list returns false straight away.
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(200);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * Builds one full turn around the view's centre every 10 seconds at constant speed. A repeat
     * count of -1 repeats it forever, and setFillAfter keeps the last frame.
     */
    private RotateAnimation initRotateAnimation() {
        final RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        rotateAnim.setDuration(10 * 1000);// 设置动画持续周期
        rotateAnim.setRepeatCount(-1);// 设置重复次数
        rotateAnim.setFillAfter(true);
        return rotateAnim;
    }


    /**
     * Waits 250 ms, then asks for all recent contacts. Any result code other than 200, or a null
     * list, leaves both the count and the badge unchanged.
     */
    private void checkRecentContacts() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                                if (code != 200 || recents == null) {
                                    return;
                                }
                                // Reset before summing so repeated queries never add onto an old
                                // total.
                                recentUnreadNum = 0;
                                for (RecentContact recentContact : recents) {
                                    // Only team sessions count. Example: team sessions with 3 and
                                    // 2 unread plus a one-to-one session with 5 give 5, and the
                                    // badge shows if sysMsgUnReadCount plus 5 is above zero.
                                    if (recentContact.getSessionType() == SessionTypeEnum.Team) {
                                        recentUnreadNum += recentContact.getUnreadCount();
                                    }
                                }

                                if (viewSysUnReadNum != null)
                                    viewSysUnReadNum.setVisibility((sysMsgUnReadCount + recentUnreadNum) > 0 ? View.VISIBLE : View.GONE);
                            }
                        });
            }
        }, 250);
    }

    /**
     * A change notification triggers a fresh query of the full list instead of using the list
     * delivered with the event.
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            //重新获取未读数
            checkRecentContacts();
        }
    };

    /**
     * 获取系统消息未读数
     */
    public void checkSystemMsg() {
        // This is a blocking query, so it runs on whatever thread calls this method.
        sysMsgUnReadCount = NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
        viewSysUnReadNum.setVisibility((sysMsgUnReadCount + recentUnreadNum) > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the pushed count as the new value and reapplies the same badge rule as
     * checkRecentContacts.
     */
    private Observer<Integer> sysMsgUnreadCountChangedObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer unreadCount) {
            sysMsgUnReadCount = unreadCount;
            viewSysUnReadNum.setVisibility((sysMsgUnReadCount + recentUnreadNum) > 0 ? View.VISIBLE : View.GONE);
        }
    };

    // 主页activity使用渐变转场动画
    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        // Asks the base activity for a fade transition.
        return BaseAppCompatActivity.TransitionMode.FADE;
    }

    /**
     * 切换碎片显示
     */
    public void switchContent(Fragment from, Fragment to, int tab) {
        // Tab 3 gets the transparent bar and no divider; every other tab gets the white bar with
        // the divider. The fragment swap itself depends only on the tab number.
        if (tab == 3) {
            line.setVisibility(View.GONE);
            in_bottom.setBackgroundColor(getResources().getColor(R.color.touming));
        } else {
            line.setVisibility(View.VISIBLE);
            in_bottom.setBackgroundColor(getResources().getColor(R.color.white));
        }
        restructureSwitchContent(tab);
    }


    /**
     * Works in a single transaction: hide every fragment created so far, then either create and
     * add the target or show it again.
     */
    private void restructureSwitchContent(int tab){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();

        hideFragments(mTransaction);

        switch (tab) {
            case 1:
                if (homeFragment == null) {
                    // A new fragment receives the headers current at creation; later header
                    // changes reach Flutter through the toFlutterHeaders event instead.
                    Map map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                    homeFragment = (HomeFragment) (new FlutterBoostFragment.CachedEngineFragmentBuilder(HomeFragment.class)
                            .url("HomePage")
                            .urlParams(map)
                            .build());
                    // Added fragments start out visible, so a freshly created tab needs no
                    // separate show call.
                    mTransaction.add(R.id.fl_container, homeFragment);
                } else if (homeFragment.isAdded()) {
                    mTransaction.show(homeFragment);
                }
                break;
            case 2:
                if (flutterFragment == null) {
                    Map map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                    flutterFragment = (HomePlanFragment) (new FlutterBoostFragment.CachedEngineFragmentBuilder(HomePlanFragment.class)
                            .url("LearningPlanHomePage")
                            .urlParams(map)
                            .build());
                    mTransaction.add(R.id.fl_container, flutterFragment);
                } else if (flutterFragment.isAdded()) {
                    mTransaction.show(flutterFragment);
                }

                break;
            case 3:
                if (masterFragment == null) {
                    Map map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                    masterFragment = (MasterFragment) (new FlutterBoostFragment.CachedEngineFragmentBuilder(MasterFragment.class)
                            .url("FamousTeacherPage")
                            .urlParams(map)
                            .build());
                    mTransaction.add(R.id.fl_container, masterFragment);
                } else if (masterFragment.isAdded()) {
                    mTransaction.show(masterFragment);
                }
                break;
            case 4:
                if (mKnowledgeFragment == null) {
                    Map map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                    mKnowledgeFragment = (HomeKnowledgeFragment) (new FlutterBoostFragment.CachedEngineFragmentBuilder(HomeKnowledgeFragment.class)
                            .url("KnowledgeCircle")
                            .urlParams(map)
                            .build());
                    mTransaction.add(R.id.fl_container, mKnowledgeFragment);

                } else if (mKnowledgeFragment.isAdded() || mKnowledgeFragment != null) {
                    mTransaction.show(mKnowledgeFragment);
                }

                break;
            case 5:
                if (mineFragment == null) {
                    Map map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                    mineFragment = (FlutterMineFragment) (new FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterMineFragment.class)
                            .url("MinePage")
                            .urlParams(map)
                            .build());
                    mTransaction.add(R.id.fl_container, mineFragment);
                } else if (mineFragment.isAdded()) {
                    mTransaction.show(mineFragment);
                }


                break;
        }
        // commitAllowingStateLoss lets tab switches from broadcasts or result callbacks go through
        // after state has been saved, at the cost that such a transaction may not survive a state
        // restore.
        mTransaction.commitAllowingStateLoss();

    }



    /**
     * Hides every created fragment, including the target; restructureSwitchContent shows the
     * target again within the same transaction.
     */
    private void hideFragments(FragmentTransaction mTransaction) {
        if (homeFragment != null) {
            mTransaction.hide(homeFragment);
            }
        if (flutterFragment != null) {
            mTransaction.hide(flutterFragment);
        }
        if (masterFragment != null) {
            mTransaction.hide(masterFragment);
        }

        if (mKnowledgeFragment != null) {
            mTransaction.hide(mKnowledgeFragment);

        }
        if (mineFragment != null) {
            mTransaction.hide(mineFragment);
        }

    }

    /**
     * Only FRA_HomeNew and FRA_Mine get refresh calls; in the other branches the fragment is only
     * cast.
     */
    private void refreshData(Fragment to) {
        if (to instanceof FRA_HomeNew) {
           ((FRA_HomeNew)to).refreshHeadMenu();
        } else if (to instanceof FRA_Record) {
            FRA_Record refreshData = (FRA_Record) to;

        } else if (to instanceof FRA_Recommended) {
            FRA_Recommended refreshData = (FRA_Recommended) to;
        } else if (to instanceof FRA_Knowledge) {
            FRA_Knowledge refreshData = (FRA_Knowledge) to;
        } else if (to instanceof FRA_Mine) {
            FRA_Mine refreshData = (FRA_Mine) to;
            refreshData.msgTotalCount();
            refreshData.rechargeActivity();
            refreshData.vipCardActivity();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 from any request opens the knowledge tab; the free-VIP page's request 2
        // with result 1 re-runs the initial tab choice.
        if (requestCode == 2 && resultCode == 1) {
            initFragment();
        } else if (resultCode == 3) {
            //跳转讨论区
            switchTab(4);
        }
        // Only results that carry data are forwarded to the visible tab fragment.
        if (data == null) {
            return;
        }
        mShowFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // is_hide_audio suppresses the floating audio view for one resume only and is cleared as
        // it is read.
        if (sharePre.getBoolean("is_hide_audio")) {
            sharePre.putBoolean("is_hide_audio", false);
        } else {
            showAudioFloating(true);
        }
        // Checked on every resume; it only makes a request under the conditions in
        // isShowBouncedNote.
        isShowBouncedNote();
        String logout_info = sharePre.getString("logout_info");
        Elog.e("log", "logoutInfo=" + logout_info);
        // Each known logout_info value shows its own message through alertUser, which then clears
        // the value, so the alert does not return on the next resume.
        switch (logout_info) {
            case "auto_logout_fail":
                alertUser(this, MyApplication.getContext().getString(R.string.string_auto_login_fail));
                break;
            case "is_kick_out":
                alertUser(this, MyApplication.getContext().getString(R.string.string_kit_out_info));
                break;
            case "is_invalid_token":
                alertUser(this, MyApplication.getContext().getString(R.string.string_invalid_token));
                // For an invalid token, a visitor account is also registered, but only when no
                // user is logged in.
                if (!MyApplication.isLogin) {
                    Elog.e(TAG, "autoRegistTourist");
                    new JwtUtils().autoRegistTourist(this);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras instead of the launching ones.
        setIntent(intent);
        isPlanHome = getIntent().getBooleanExtra("plan_home", false);
        planJumpType = getIntent().getIntExtra("plan_jump_type", -1);
        // Only plan_home set to true moves to the plan tab; any other new intent leaves the
        // current tab as it is.
        if (isPlanHome) {
            Log.e("onNewIntent执行：", "----------");
            isRefreshMaster = false;
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            switchTab(2);
        }
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Called at start-up, from INIT_VIDEO broadcasts and from the free-VIP result, so each
        // call can switch the visible tab.
        restructureInitFragment();
    }

    private void restructureInitFragment() {
        // The plan tab gets the light status bar and resets the refresh flag; the default teacher
        // tab gets the dark one and keeps the flag's current value.
        if (isPlanHome) {
            //跳转学习页
            isRefreshMaster = false;
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            switchTab(2);
        } else {
            //跳转切换名师页面
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .init();
            switchTab(3);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("MainActivity:", "onPause");
        // Dismissing here keeps the logout alert from being left showing while the activity is
        // paused.
        if (mDIAAlert != null) {
            mDIAAlert.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("MainActivity:", "onStop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("MainActivity:", "onRestart");
    }


    @Override
    protected void onDestroy() {
        Log.e("MainActivity:", "onDestroy");
        // Marks in preferences that the home screen has been destroyed.
        sharePre.putBoolean("is_to_home", true);
        // Stops playback and removes the floating view before unbinding, so nothing stays on
        // screen after the activity has gone.
        AudioService playService = AppCache.getPlayService();
        if (playService != null) {
            playService.quit();
            FloatingView.get().remove();
        }
        if (mPlayServiceConnection != null) {
            unbindService(mPlayServiceConnection);
        }
        super.onDestroy();
        // Clears listeners on this activity's own snapshot and empties AppCache, so later lookups
        // of the service return null.
        if (this.playService != null) {
            this.playService.setOnLoadListener(null);
            this.playService.releasePlayEventListener();
            this.playService = null;
            AppCache.setPlayService(null);
        }
        if (mDIAAlert != null) {
            mDIAAlert.dismiss();
        }
        // Removes pending delayed tasks such as the audio pause and the free-VIP jump so they
        // cannot run after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mSystemUtils.destroyPrivicyDialog();
        // Cancels the activity timer so it cannot report after the activity has been destroyed.
        stopCountTime(true);
    }

    /**
     * 切换Tab
     */
    private void switchTab(int index) {
        // switchContent runs first, so the target fragment exists before mShowFragment reads it.
        // Exactly one icon and label pair is then marked selected. Numbers outside 1 to 5 do
        // nothing at all.
        switch (index) {
            case 1:
                switchContent(currentFragment, homeFragment, 1);
                mShowFragment = homeFragment;
                ivRead.setSelected(true);
                tvRead.setSelected(true);
                ivRecord.setSelected(false);
                tvRecord.setSelected(false);
                ivSubject.setSelected(false);
                tvSubject.setSelected(false);
                ivChat.setSelected(false);
                tvChat.setSelected(false);
                ivMine.setSelected(false);
                tvMine.setSelected(false);
                break;
            case 2:
                switchContent(currentFragment, flutterFragment, 2);
                mShowFragment = flutterFragment;
                ivRead.setSelected(false);
                tvRead.setSelected(false);
                ivRecord.setSelected(true);
                tvRecord.setSelected(true);
                ivSubject.setSelected(false);
                tvSubject.setSelected(false);
                ivChat.setSelected(false);
                tvChat.setSelected(false);
                ivMine.setSelected(false);
                tvMine.setSelected(false);
                break;
            case 3:
                switchContent(currentFragment, masterFragment, 3);
                mShowFragment = masterFragment;
                ivRead.setSelected(false);
                tvRead.setSelected(false);
                ivRecord.setSelected(false);
                tvRecord.setSelected(false);
                ivSubject.setSelected(true);
                tvSubject.setSelected(true);
                ivChat.setSelected(false);
                tvChat.setSelected(false);
                ivMine.setSelected(false);
                tvMine.setSelected(false);
                break;
            case 4:
                switchContent(currentFragment, mKnowledgeFragment, 4);
                mShowFragment = mKnowledgeFragment;
                ivRead.setSelected(false);
                tvRead.setSelected(false);
                ivRecord.setSelected(false);
                tvRecord.setSelected(false);
                ivSubject.setSelected(false);
                tvSubject.setSelected(false);
                ivChat.setSelected(true);
                tvChat.setSelected(true);
                ivMine.setSelected(false);
                tvMine.setSelected(false);
                break;
            case 5:
                switchContent(currentFragment, mineFragment, 5);
                mShowFragment = mineFragment;
                ivRead.setSelected(false);
                tvRead.setSelected(false);
                ivRecord.setSelected(false);
                tvRecord.setSelected(false);
                ivSubject.setSelected(false);
                tvSubject.setSelected(false);
                ivChat.setSelected(false);
                tvChat.setSelected(false);
                ivMine.setSelected(true);
                tvMine.setSelected(true);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 107 is handled, and only when the first permission is write-storage:
        // granted runs the pending app update, denied shows the permission dialog.
        switch (requestCode) {
            case 107:
                if (permissions.length > 0
                        && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mDiaVersionUpdate.doUpdateAppVersion();
                    } else {
                        PermissionUtils.getInstance(mContext).showPermissionDeniedDIA();
                    }
                }
                break;
        }
    }


    /**
     * Hiding the bar leaves the fragments and the selected tab unchanged.
     */
    public void hideTabView() {
        in_bottom.setVisibility(View.GONE);
    }

    public void showTabView() {
        in_bottom.setVisibility(View.VISIBLE);
    }


    @Override
    protected String getPageName() {
        // Returns no page name to the base activity.
        return null;
    }


    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void getMessageList(SystemMsgEntity systemMsgEntity) {
        if (systemMsgEntity != null) {
            Log.e("刷新消息未读数量：", systemMsgEntity.getUnread() + "");
            if (viewMineSysmsgNum != null) {
                viewMineSysmsgNum.setVisibility(systemMsgEntity.getUnread() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void updateMsgStatus(String result) {
    }

    @Override
    public void getUserCardDeadLine(DeadLineMsgEntity result) {
        if (result != null) {
            diaCardDeadLineCard.getDialog().show();
            diaCardDeadLineCard.setOnclickDoVipCardListener(() -> {
                IntentUtils.intentToVipCard(mContext, MyApplication.getContext().getString(R.string.string_source_read_vip));
            });
        }
    }

    @Override
    public void getCardActivityIsExist(ActivityEntity result) {
        if (result != null) {
            int isExist = result.getIs_exist();
            if (isExist == 1) {
                diaVipActivity = new DIA_VipActivity(this);
                diaVipActivity.requestData();
                viewMineVipCardActivity.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getRechargeActivity(ActivityEntity result) {
    }

    @Override
    public void getCxoActivity(ActivityEntity result) {
        if (result == null) {
            return;
        }
        if (result.getIs_bounced() == 1) {
            Log.d("zzzz","getCxoActivity");
            VipCarDisCountActivity vipCarDisCountActivity = new VipCarDisCountActivity(this);
            vipCarDisCountActivity.initPage(result.getCover_img());
            vipCarDisCountActivity.getDialog().show();
            vipCarDisCountActivity.setOnBtnItemClickListener(() -> {
                IntentUtils.intentToAppContentDetail(mContext, 68, "", "", 0, "",
                        "我体验官活动弹窗");
            });
        }
    }
    //会员卡优惠活动
    @Override
    public void getCardDiscount(ActivityEntity result) {
        // Both is_enable and is_popup must equal 1; the dialog's button opens the same member page
        // as the 1001 push type.
        if (result == null) {
            return;
        }
        if (result.getIs_enable() == 1 && result.getIs_popup() == 1) {
            VipCarDisCountActivity vipCarDisCountActivity = new VipCarDisCountActivity(this);
            vipCarDisCountActivity.initPage(result.getImg());
            vipCarDisCountActivity.getDialog().show();
            vipCarDisCountActivity.setOnBtnItemClickListener(() -> {
                jumpMembers();
            });
        }
    }

    @Override
    public void getVersion(VersionEntity bean) {
        PackageInfo packInfor = IntentUtils.getPackInfor();
        if (bean != null) {
            if (Integer.parseInt(bean.getVersion().trim()) > packInfor.versionCode) {
                mDiaVersionUpdate.showUpdateVersionDialog(bean);
            }
        }
    }

    @Override
    public void getAdPopupContent(AdvertisingPopupEntity data) {
        if (data == null) {
            return;
        }
        diaActivityCard = new DIA_ActivityCard(this, data.getAd_type());
        diaActivityCard.initPage(data.getAd_img(), data.getButton_img());
        diaActivityCard.getDialog().show();
        diaActivityCard.setOnBtnItemClickListener(() -> {
            if (data.getAd_type() == 1) {
                //领取金币
                mAdPopupPresenter.getDrawCoin(data.getId());
            } else if (data.getAd_type() == 2 || data.getAd_type() == 3) {
                //领取会员卡和优惠卡
                IntentUtils.buildPayRequest(mContext, "card", data.getType(), data.getCard_id(),
                        data.getCard_title(), data.getCard_desc(), data.getPresent_price(), data.getSelling_price(),
                        data.getCard_desc(), data.getCard_logo(), data.getTitle());
            } else if (data.getAd_type() == 4) {
                //领取赠送知识课程
                mAdPopupPresenter.getDrawCourse(data.getId());
            }
            // ChargeClick is tracked for every button press, whatever the ad type.
            try {
                JSONObject properties = new JSONObject();
                properties.put("source", data.getTitle());
                SensorsDataAPI.sharedInstance().track("ChargeClick", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getDrawCoin() {
        CommonUtils.makeShortToast(mContext.getResources().getString(R.string.string_received_successfully));
        IntentUtils.intentToMyWallet(mContext, MyApplication.getContext().getString(R.string.string_give_activity_popup));
    }

    @Override
    public void getDrawCourse(AdvertisingPopupEntity data) {
        CommonUtils.makeShortToast(mContext.getResources().getString(R.string.string_received_successfully));
        IntentUtils.intentToAppContentDetail(mContext, data.getType(), data.getCourse_id(),
                "", 0, data.getTitle(),
                MyApplication.getContext().getString(R.string.string_give_activity_popup));
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout holding the container, divider and bottom bar bound above.
        return R.layout.act_home_new;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * 显示弹窗提示
     */
    private void isShowBouncedNote() {
        // All three conditions must hold: logged in, IS_ORDER equal to 1, and this activity in the
        // foreground.
        AppSharedPreferences sharedPreferences = new AppSharedPreferences(this);
        int isOrder = sharedPreferences.getInt("IS_ORDER");
        if (MyApplication.isLogin && isOrder == 1
                && ActivityStackManager.isForeground(mContext, this.getClass().getName())) {
            HashMap<String, String> params = new HashMap<>();
            RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_HOME_BOUNCED, params,
                    new ReqCallBackNew<HomeBounceBean>() {
                        @Override
                        public void onReqSuccess(HomeBounceBean bounceBean) {
                            if (bounceBean != null) {
                                //弹窗
                                new DIA_UpdateNote(mContext).showDialog(bounceBean.content);
                                // The flag is reset only after a non-null response, so a failed or
                                // empty request leaves it at 1 and the next resume tries again.
                                sharedPreferences.putInt("IS_ORDER", 0);
                            }
                        }

                        @Override
                        public void onFailure(String result) {

                        }

                        @Override
                        public void onReqFailed(ErrorBean errorBean) {

                        }
                    });
        }
    }


    /**
     * "originalHome" makes onKeyUp finish the activity on any key release.
     */
    private String mHomeType = "";

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // This check runs before the key code is read, so every key, not just back, closes the
        // screen in that mode.
        if (TextUtils.equals(mHomeType, "originalHome")) {
            finish();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-back exit: the first back press shows a toast and consumes the event, and a
            // second press within 2 seconds finishes the activity. Example: presses at 0 s and 1.5
            // s exit; presses at 0 s and 2.5 s just show the toast again. Other keys return false.
            if (!isExiting) {
                isExiting = true;
                // 利用handler延迟发送更改状态信息
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExiting = false;
                    }
                }, 2000);
                CommonUtils.makeEventToast(mContext,
                        getResources().getString(R.string.string_exit_tip), false);
                return true;
            }
            finish();
        }
        return false;
    }

    /**
     * Stays true for 2 seconds after the first back press.
     */
    boolean isExiting = false; // 是否退出主页

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Only visitors are moved, with a dark status bar, to the teacher tab; the refresh flag is not
     * changed and Flutter is not told.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getJurisdictionEvent(JurisdictionEvent refreshTeacherEvent) {
        if (!MyApplication.isLogin) {
            //游客
            Elog.e(TAG, "zzzzz");
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .init();
            switchTab(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void LoginStateEvent(RefreshPlanEvent refreshTeacherEvent) {
        // A logged-in user or a stored authorization token sends the current headers to Flutter;
        // otherwise a visitor account is registered, whose success path sends the same event.
        if (MyApplication.isLogin || !TextUtils.isEmpty(UserConstants.AUTHORIZATION)) {
            String headers = PublicUtil.getHeaders();
            Map map = new HashMap();
            // The map key includes literal quote characters, and the same key is used in
            // requestTourists.
            map.put("\"header\"", headers);
            FlutterBoost.instance().sendEventToFlutter("toFlutterHeaders", map);
        } else {
            requestTourists();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void ToPlanHomeEvent(ToPlanHomeEvent refreshTeacherEvent) {
        isRefreshMaster = false;
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        switchTab(2);

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void APPHomePositionEvent(APPHomePositionEvent refreshTeacherEvent) {
        switch (refreshTeacherEvent.jumpType) {
            case 1:
                isRefreshMaster = false;
                switchTab(1);
                masterSendEvent(1);
                break;
            case 2:
                switchTab(3);
                masterSendEvent(3);
                if (!isRefreshMaster) {
                    isRefreshMaster = true;
                }
                break;
            case 4:
            case 5:
            case 6:
                isRefreshMaster = false;
                switchTab(4);
                break;
            case 7:
                isRefreshMaster = false;
                switchTab(2);
                masterSendEvent(2);
                break;
        }
    }

    // Set once the single retry after a failed visitor registration has been made.
    private boolean isTouristRetried = false;

    /**
     * 获取游客登录
     */
    private void requestTourists() {
        // Offline, only a toast is shown. Otherwise the Android serial id is sent as uuid, falling
        // back to the device id, with source "1".
        boolean networkConnected = NetUtils.isNetworkConnected(MyApplication.getContext());
        if (!networkConnected) {
            CommonUtils.makeEventToast(
                    MyApplication.getContext(),
                    MyApplication.getContext().getString(R.string.net_broken),
                    false);
            return;
        }
        AppSharedPreferences sharePre = new AppSharedPreferences(mContext);
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(DeviceUtil.getAndroidPlusSerialId(mContext))) {
            params.put("uuid", DeviceUtil.getAndroidPlusSerialId(mContext));
        } else {
            params.put("uuid", DeviceUtil.getDeviceId(mContext));
        }
        params.put("source", "1");
        Elog.e("TAG", "autoRegistTourist");
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_TOURIST, params,
                new ReqCallBackNew<UserEntity>() {

                    @Override
                    public void onReqSuccess(UserEntity userEntity) {
                        // A response without user info is ignored and nothing is saved.
                        if (userEntity != null && userEntity.getInfo() != null) {
                            UserInfo userInfo = userEntity.getInfo();
                            Elog.e("TAG", "游客user_id=" + userInfo.user_id
                                    + "游客user_id=" + userInfo.user_name);
                            // The token and user id go both to preferences and to the static
                            // UserConstants fields, and the user id is also stored as the visitor
                            // id.
                            sharePre.putString("authorization", userInfo.authorization);
                            sharePre.putString("user_id", userInfo.user_id);
                            //保存用户令牌信息
                            UserConstants.AUTHORIZATION = userInfo.authorization;
                            UserConstants.USER_ID = userInfo.user_id;
                            UserConstants.TOURIST_USER_ID = userInfo.user_id;
                            //保存游客分享链接
                            String stringShareAddress = userInfo.share_url == null ? "" : userInfo.share_url;
                            sharePre.putString("share_url", stringShareAddress);
                            String shareDesc = userInfo.share_desc == null ? "" : userInfo.share_desc;
                            sharePre.putString("share_desc", shareDesc);
                            String shareTitle = userInfo.share_title == null ? "" : userInfo.share_title;
                            sharePre.putString("share_title", shareTitle);
                            String headers = PublicUtil.getHeaders();
                            Map map = new HashMap();
                            map.put("\"header\"", headers);
                            FlutterBoost.instance().sendEventToFlutter("toFlutterHeaders", map);


                        }
                    }

                    @Override
                    public void onFailure(String result) {
                        CommonUtils.makeEventToast(
                                MyApplication.getContext(),
                                MyApplication.getContext().getString(R.string.net_broken),
                                false);
                        // Retries once after a failure. Later attempts come from the next
                        // RefreshPlanEvent.
                        if (!isTouristRetried) {
                            isTouristRetried = true;
                            requestTourists();
                        }

                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        // A parse error only shows a toast and, unlike onFailure, never retries.
                        CommonUtils.makeShortToast(MyApplication.getInstance().getString(R.string.common_error_parse));
                    }
                });
    }


    /**************************初始化小米三方传输SDK支持bof*****************************/
    private void initCombinedTransport() {
        //初始化小米SDK
        MiAppInfo appInfo = new MiAppInfo();
        // App credentials for the SDK's init call.
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(int answerCode, String info) {
                // Only the one answer code in the case is logged as success; every other code is
                // logged as a failure together with its info text.
                switch (answerCode) {
                    case -2001:
                        Log.i("Demo", "Init success");
                        break;
                    default:
                        Log.i("Demo", "Init failed:" + info);
                        break;
                }
            }
        });
        // 设置是否显示SSO提示信息
        MiCommplatform.getInstance().setToastDisplay(false);
        // 设置监听
        MiCommplatform.getInstance().setOnAlertListener(this);

    }


    /**
     * Alerts from the SDK are received here and ignored.
     */
    @Override
    public void onAlert(final int code, String info, String detailedInfo) {
    }
    /**************************初始化小米三方传输SDK支持eof*****************************/


    @Override
    public void isShowTeacherLoad(boolean isShow) {
        // Same icon-to-GIF swap as masterSendEvent, but it neither changes isRefreshMaster nor
        // notifies Flutter.
        if (isShow) {
            ivLoad.setVisibility(View.VISIBLE);
            ivSubject.setVisibility(View.GONE);
            tvSubject.setVisibility(View.GONE);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //缓存策略
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            Glide.with(this)
                    .asGif()
                    .load(R.mipmap.ic_load)
                    .apply(requestOptions)
                    .into(ivLoad);
        } else {
            ivLoad.setVisibility(View.GONE);
            ivSubject.setVisibility(View.VISIBLE);
            tvSubject.setVisibility(View.VISIBLE);
        }
    }




}
