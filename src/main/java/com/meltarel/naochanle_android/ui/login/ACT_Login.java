/*
 * Handles sign-in by phone plus SMS code, by three share-platform authorizations and by Xiaomi
 * account. Every sign-in path is gated on the agreement check box; sending a code and clearing
 * fields are not. Each path ends with the presenter calling back into login, checkThirdLogin or
 * xiAoMiLogin. login stores the authorization and then either opens ACT_CompleteUserInfo (type
 * "1") or calls saveLoginInfo (types "3" and "4"). saveLoginInfo is static and shared with
 * ACT_CompleteUserInfo: it writes the user to preferences, UserConstants and the database,
 * notifies other screens, starts the chat login and sends the broadcast that finishes this
 * activity.
 */
package com.meltarel.naochanle_android.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.idlefish.flutterboost.FlutterBoost;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.zhy.autolayout.AutoRelativeLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.event.RefreshPlanEvent;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.jpush.JPushHelper;
import com.meltarel.naochanle_android.presenter.Impl.LoginPersenterImpl;
import com.meltarel.naochanle_android.ui.chat.TeamManager;
import com.meltarel.naochanle_android.ui.chat.helper.DemoCache;
import com.meltarel.naochanle_android.ui.chat.helper.Preferences;
import com.meltarel.naochanle_android.util.DeviceUtil;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.RomUtil;
import com.meltarel.naochanle_android.util.TimeCount;
import com.meltarel.naochanle_android.util.UMLoginUtils;
import com.meltarel.naochanle_android.util.UMShareUtils;
import com.meltarel.naochanle_android.util.VerifyInputUtils;
import com.meltarel.naochanle_android.view.ILoginView;
import com.bralarix.framework.library.base.BaseActivity;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.BroadcastConstants;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面：手机号+短信验证码登录（需勾选同意用户协议和隐私政策），
 * 以及微信/QQ/微博授权登录（未绑定手机号的转到 ACT_PhoneVerify 绑定）和小米账号登录
 */
public class ACT_Login extends BaseActivity implements ILoginView, OnLoginProcessListener {
    /**
     * ButterKnife fills these fields from the ids, and they are package-visible because its
     * binding class assigns them directly.
     */
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;
    @BindView(R.id.rb_get_code)
    RadioButton rbGetCode;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_logo)
    ImageView logo;
    @BindView(R.id.btn_login_app)
    RadioButton btn_login_app;
    @BindView(R.id.iv_clear_phone)
    ImageView iv_clear_phone;
    @BindView(R.id.iv_clear_code)
    ImageView iv_clear_code;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.iv_finish)
    View iv_finish;
    @BindView(R.id.tv_privacy_first)
    TextView tvPrivacyFirst;
    @BindView(R.id.tv_privacy_second)
    TextView tvPrivacySecond;
    @BindView(R.id.rb_check_status)
    RadioButton rbCheckStatus;
    @BindView(R.id.ll_check_status)
    LinearLayout llCheckStatus;
    @BindView(R.id.login_xiaomi)
    ImageView ivLoginXiAoMi;
    @BindView(R.id.ll_root)
    AutoRelativeLayout llRoot;
    @BindView(R.id.v_login_line)
    View v_login_line;

    private LoginPersenterImpl mPresenter;
    private TimeCount timer;
    private AppSharedPreferences sharePre;
    /*登录来源*/
    private String source;
    /**
     * These two values give 60000 / 1000 = 60 one-second steps for the resend countdown handed to
     * TimeCount.
     */
    private final int countDownInterval = 1000;  //每1000毫秒减一
    private final int msgTime = 60000;  //倒计时总时间1分钟

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // source is read only for grantLogin's tracking parameters; if the extra is absent it
        // stays null, and JSONObject.put with a null value leaves the key out.
        source = extras.getString("source");
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void onReceiveBroadcast(int action, Bundle bundle) {
        // 登录成功（本页、手机号绑定页或补全资料页发出）
        if (action == BroadcastConstants.LOGIN_SUCCESSFUL) {
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_login;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        sharePre = new AppSharedPreferences(ACT_Login.this);
        timer = new TimeCount(msgTime, countDownInterval, rbGetCode, llGetCode, mContext);
        mPresenter = new LoginPersenterImpl(mContext, ACT_Login.this);
        //小米账号登录只在小米渠道提供
        ivLoginXiAoMi.setVisibility(RomUtil.getChannel(mContext).equals("xiaomi") ? View.VISIBLE : View.GONE);
        iv_finish.setOnClickListener(v -> finish());
        // The whole row toggles the radio button, and rbCheckStatus.isChecked() is the flag every
        // gated login path reads.
        llCheckStatus.setOnClickListener(v -> rbCheckStatus.setChecked(!rbCheckStatus.isChecked()));
        // The page content is read from preferences at tap time, so values stored after this
        // screen opened still show.
        tvPrivacyFirst.setOnClickListener(v -> IntentUtils.intentToHtmlPage(mContext,
                MyApplication.getContext().getString(R.string.string_setting_protocol), sharePre.getString("privacy_first_content")));
        tvPrivacySecond.setOnClickListener(v -> IntentUtils.intentToHtmlPage(mContext,
                MyApplication.getContext().getString(R.string.string_privacy_policy), sharePre.getString("privacy_second_content")));
    }

    @OnClick({R.id.rb_get_code, R.id.btn_login_app, R.id.iv_clear_phone, R.id.iv_clear_code,
            R.id.login_xiaomi, R.id.login_weixin, R.id.login_qq, R.id.login_weibo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_get_code:
                // The code request goes out only when the phone field validates; the countdown
                // starts later, from sendMSGCode.
                if (VerifyInputUtils.doValidatePhone(mContext, etPhoneNumber)) {
                    mPresenter.sendMSGCode(etPhoneNumber.getText().toString());
                    SensorsDataAPI.sharedInstance().track("VerificationCodeObtain", new JSONObject());
                }
                break;
            case R.id.btn_login_app:
                // Without agreement the toast shows and break skips validation, but the tracking
                // call after the switch still runs.
                if (!rbCheckStatus.isChecked()) {
                    CommonUtils.makeEventToast(mContext, getString(R.string.string_agree_privacy_first), false);
                    break;
                }
                if (VerifyInputUtils.doValidatePhoneAndCode(mContext, etPhoneNumber, etVerifyCode)) {
                    // 手机号登录不带第三方平台信息
                    mPresenter.login(etPhoneNumber.getText().toString(), etVerifyCode.getText().toString()
                            , DeviceUtil.getDeviceId(mContext), "", "", "");
                }
                break;
            case R.id.iv_clear_phone:
                etPhoneNumber.setText("");
                break;
            case R.id.iv_clear_code:
                etVerifyCode.setText("");
                break;
            case R.id.login_weixin:
                // WEIXIN, QQ and SINA all go through grantLogin, which does its own agreement
                // check.
                grantLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.login_qq:
                grantLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.login_weibo:
                grantLogin(SHARE_MEDIA.SINA);
                break;
            case R.id.login_xiaomi:
                if (rbCheckStatus.isChecked()) {
                    // Passing this as the OnLoginProcessListener makes the SDK report the result
                    // to finishLoginProcess.
                    MiCommplatform.getInstance().miLogin(mContext, this, 0, "mi_sdk", null);
                } else {
                    CommonUtils.makeEventToast(mContext, getString(R.string.string_agree_privacy_first), false);
                }
                break;
        }
        // Runs for every id in the switch, including taps rejected for missing agreement.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 第三方授权登录，授权成功后查询该账号是否已绑定手机号
     */
    private void grantLogin(SHARE_MEDIA platform) {
        if (!rbCheckStatus.isChecked()) {
            CommonUtils.makeEventToast(mContext, getString(R.string.string_agree_privacy_first), false);
            return;
        }
        // Starting at false means a platform outside the three cases is treated as not installed
        // and gets the toast.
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
        //未安装微博时使用网页授权
        if (!isAppInstalled && platform == SHARE_MEDIA.SINA) {
            // The config is applied before the observer is registered, and isAppInstalled is
            // forced to true so SINA never reaches the not-installed toast.
            UMShareConfig config = new UMShareConfig();
            config.setSinaAuthType(1);
            UMShareAPI.get(mContext).setShareConfig(config);
            isAppInstalled = true;
        }
        if (isAppInstalled) {
            // The lambda receives the platform type and uid from the authorization and asks the
            // presenter whether that account is bound; the answer comes back in checkThirdLogin.
            UMLoginUtils.registerAuthLoginObserver(mContext, platform, sharePre,
                    (platformType, uid) -> mPresenter.checkThirdLogin(platformType, uid));
        } else {
            CommonUtils.makeEventToast(mContext, getString(R.string.no_install_platform) + UMShareUtils.getPlatformNote(platform, mContext), false);
        }
        // Tracking runs whether or not authorization started, so a tap with no installed app is
        // still recorded; the platform enum is put in as an object value.
        try {
            JSONObject params = new JSONObject();
            params.put("login_method", platform);
            params.put("source", source);
            SensorsDataAPI.sharedInstance().track("LoginButtonClick", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.BOTTOM;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void sendMSGCode(String phone) {
        // Only this callback starts the countdown, so it begins after the presenter reports the
        // send, not at the tap.
        timer.start();
    }

    /**
     * 第三方账号查询结果：有账号信息则登录，否则去绑定手机号（ACT_PhoneVerify 带上已保存的平台类型和uid）
     */
    @Override
    public void checkThirdLogin(UserEntity dataBean) {
        // Both the entity and its info must be present to log in; any other answer, including
        // null, leads to phone binding.
        if (dataBean != null && dataBean.getInfo() != null) {
            login(dataBean);
        } else {
            readyGo(ACT_PhoneVerify.class);
        }
    }

    @Override
    public void login(UserEntity dataBean) {
        // A null entity or null type stores nothing; a type other than "1", "3" or "4" stores only
        // the authorization below.
        if (dataBean == null || dataBean.getType() == null)
            return;

        if (dataBean.getInfo() != null) {
            // Authorization is saved for every type, including "1", where saveLoginInfo does not
            // run until the profile is completed; a null value becomes an empty string.
            sharePre.putString("authorization", dataBean.getInfo().authorization == null ? "" : dataBean.getInfo().authorization);
            UserConstants.AUTHORIZATION = dataBean.getInfo().authorization == null ? "" : dataBean.getInfo().authorization;
        }
        // 1 需补全资料；3、4 登录成功
        if (dataBean.getType().equals("1")) {
            Bundle bundle = new Bundle();
            // The whole entity is passed so ACT_CompleteUserInfo can read the user id and avatar
            // from its info.
            bundle.putSerializable("user_entity", dataBean);
            readyGo(ACT_CompleteUserInfo.class, bundle); //跳转补全界面
        } else if (dataBean.getType().equals("3") || dataBean.getType().equals("4")) {
            // Type "3" or "4" without info neither saves nor broadcasts, so this page stays open.
            if (dataBean.getInfo() != null) {
                saveLoginInfo(this, sharePre, dataBean.getInfo());
            }
        }
    }

    @Override
    public void xiAoMiLogin(UserEntity dataBean) {
        // Xiaomi results go through the same type handling as phone login.
        login(dataBean);
    }

    @Override
    public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
        // -3007 小米账号登录成功，再用小米uid登录APP账号
        if (code == -3007) {
            // Only the uid is forwarded; any other code ends the flow with no message.
            mPresenter.xiAoMiLogin(miAccountInfo.getUid(), null);
        }
    }

    /**
     * 保存登录信息，置为已登录，并通知各页面（广播10001关闭登录相关页面）
     */
    static void saveLoginInfo(BaseAppCompatActivity activity, AppSharedPreferences sharePre, UserInfo userInfo) {
        // Each string is stored with null replaced by an empty string, so this method never writes
        // null into these keys.
        sharePre.putString("token", userInfo.token == null ? "" : userInfo.token);
        sharePre.putString("nick_name", userInfo.nickname == null ? "" : userInfo.nickname);
        sharePre.putString("mobile", userInfo.mobile == null ? "" : userInfo.mobile);
        sharePre.putString("user_id", userInfo.user_id == null ? "" : userInfo.user_id);
        sharePre.putString("user_avatar_path", userInfo.avatar == null ? "" : userInfo.avatar);
        sharePre.putString("other_avatar", userInfo.other_avatar == null ? "" : userInfo.other_avatar);
        sharePre.putString("user_description", userInfo.description == null ? "" : userInfo.description);
        sharePre.putString("authorization", userInfo.authorization == null ? "" : userInfo.authorization);
        sharePre.putString("accid", userInfo.accid == null ? "" : userInfo.accid);
        sharePre.putString("share_url", userInfo.share_url == null ? "" : userInfo.share_url);
        sharePre.putString("share_desc", userInfo.share_desc == null ? "" : userInfo.share_desc);
        sharePre.putString("share_title", userInfo.share_title == null ? "" : userInfo.share_title);
        // is_older is stored under the key IS_ORDER, so readers must use that key and not the
        // field's name.
        sharePre.putInt("IS_ORDER", userInfo.is_older);

        // Only these five values are mirrored into UserConstants.
        UserConstants.TOKEN = userInfo.token == null ? "" : userInfo.token;
        UserConstants.NICK_NAME = userInfo.nickname == null ? "" : userInfo.nickname;
        UserConstants.USER_ID = userInfo.user_id == null ? "" : userInfo.user_id;
        UserConstants.AUTHORIZATION = userInfo.authorization == null ? "" : userInfo.authorization;
        UserConstants.ACCID = userInfo.accid == null ? "" : userInfo.accid;

        // The full UserInfo object, including fields not written to preferences, goes to the
        // database.
        MyApplication.initDataBase().insertOrReplace(UserInfo.class, userInfo);

        // isLogin and is_logout are set together so the in-memory flag and the stored flag agree.
        MyApplication.isLogin = true;
        sharePre.putBoolean("is_logout", false);
        //umeng登录统计
        if (!TextUtils.isEmpty(sharePre.getString("platform_type"))) {
            MobclickAgent.onProfileSignIn(userInfo.mobile, UMLoginUtils.getPlatformText(sharePre.getString("platform_type")));
        } else {
            MobclickAgent.onProfileSignIn(userInfo.mobile);
        }
        // ACT_Login and ACT_CompleteUserInfo both finish when they receive this broadcast.
        activity.sendBroadcast(BroadcastConstants.LOGIN_SUCCESSFUL);
        EventBus.getDefault().post("refresh_bottom_paybar");
        //绑定 Jpush
        new JPushHelper().setAlias();

        // These two values are reset on every successful login, whichever path reached this
        // method.
        sharePre.putBoolean("is_keep_act_home", true);
        sharePre.putInt("EBOOK_LAST_PAGE", 0);
        SensorsDataAPI.sharedInstance().login(userInfo.mobile);

        //发广播刷新计划。
        EventBus.getDefault().post(new RefreshPlanEvent());

        //关闭flutter登录页面
        FlutterBoost.instance().sendEventToFlutter("closeLogin", new HashMap<>());
        JVerificationInterface.dismissLoginAuthActivity();
        // Uses the values just written to UserConstants, so the chat login gets empty strings when
        // accid or token were null.
        yunXinLogin(UserConstants.ACCID, UserConstants.TOKEN);
    }

    /**
     * 网易云信登录：成功后保存云信帐号与令牌，交给云信组件
     */
    public static void yunXinLogin(String account, String token) {
        // The call is asynchronous, so saveLoginInfo returns before the result arrives; on
        // success, the account and token returned in LoginInfo are saved and handed to the chat
        // helpers.
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        Preferences.saveUserAccount(param.getAccount());
                        Preferences.saveUserToken(param.getToken());
                        DemoCache.setAccount(param.getAccount());
                        TeamManager.synSingleUserInfo(param.getAccount());
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure only shows a toast with the code; the app login already saved
                        // stays in place.
                        CommonUtils.makeEventToast(MyApplication.getContext(), "登录失败" + code, false);
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }
}
