/*
 * Runs the phone number and SMS code login screen: the user asks for a code, then submits the
 * phone number and the code. LoginPersenterImpl makes the requests and reports back through the
 * ILoginView methods sendMSGCode and login. When login returns type "3" or "4", the session is
 * written to shared preferences, to the UserConstants statics and to the database. Other parts of
 * the app are then notified, and the user is logged in to NetEase NIM. The platform_type, uid and
 * other_avatar values read from preferences go along with the login request. initViewsAndEvents
 * must run before any click or callback because it creates sharePre, timer and mPresenter.
 */
package com.meltarel.naochanle_android.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.idlefish.flutterboost.FlutterBoost;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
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
import com.meltarel.naochanle_android.util.TimeCount;
import com.meltarel.naochanle_android.util.UMLoginUtils;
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

import org.json.JSONObject;

public class ACT_PhoneVerify extends BaseActivity implements ILoginView {
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;
    @BindView(R.id.rb_get_code)
    RadioButton rbGetCode;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    /**
     * Created in initViewsAndEvents. It makes the network calls and answers through this
     * activity's ILoginView methods.
     */
    private LoginPersenterImpl mPresenter;
    /**
     * Countdown on the get-code button. It is started only from the sendMSGCode callback.
     */
    private TimeCount timer;
    /**
     * Shared store for the session keys written in login and cleared by LogoutUtil.onLogout.
     */
    private AppSharedPreferences sharePre;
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

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void onReceiveBroadcast(int action, Bundle bundle) {
        // LOGIN_SUCCESSFUL is the same action this screen broadcasts after a successful login, so
        // every listener, this one included, closes on it.
        if (action == BroadcastConstants.LOGIN_SUCCESSFUL) {
            finish();
        }
    }

    @Override
    public void onActionFinish(View v) {
        super.onActionFinish(v);
        // Blanking these means a later login attempt sends an empty other_avatar in place of one
        // left over from a third-party sign-in.
        sharePre.putString("other_avatar", "");
        sharePre.putString("nick_name", "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_phone_verify;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_phone_verify));
        // sharePre is created before the presenter, and onClick and login read it.
        sharePre = new AppSharedPreferences(ACT_PhoneVerify.this);
        // With 60000 ms total and a 1000 ms interval, the countdown ticks 60 times. The get-code
        // button and its container are passed to TimeCount.
        timer = new TimeCount(msgTime, countDownInterval, rbGetCode, llGetCode, mContext);   //第一个参数，总时间 第二个参数 每隔多少时间减一
        mPresenter = new LoginPersenterImpl(mContext, ACT_PhoneVerify.this);
    }

    @OnClick({R.id.rb_get_code, R.id.btn_add_info})
    public void onClick(View view) {
        // The text is read once, before the switch, and both branches use it.
        String phone = etPhoneNumber.getText().toString();
        switch (view.getId()) {
            case R.id.rb_get_code:
                // A code is requested only for a number that passes doValidatePhone. Invalid input
                // is neither sent nor tracked.
                if (VerifyInputUtils.doValidatePhone(mContext, etPhoneNumber)) {
                    mPresenter.sendMSGCode(phone);
                  // The analytics event carries an empty property object.
                  JSONObject properties = new JSONObject();
                  SensorsDataAPI.sharedInstance()
                      .track("VerificationCodeObtain", properties);
                }
                break;
            case R.id.btn_add_info://包括登录
                if (VerifyInputUtils.doValidatePhoneAndCode(mContext, etPhoneNumber, etVerifyCode)) {
                    // The device id and the third-party platform_type, uid and other_avatar kept
                    // in preferences are sent with the phone number and code.
                    mPresenter.login(phone, etVerifyCode.getText().toString()
                            , DeviceUtil.getDeviceId(mContext)
                            , sharePre.getString("platform_type")
                            , sharePre.getString("uid")
                            , sharePre.getString("other_avatar"));
                }
                break;
        }
        // Runs for every click, whatever the outcome of the validation above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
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
        // Called through ILoginView. It starts the 60-second countdown built in
        // initViewsAndEvents.
        timer.start();
    }

    @Override
    public void checkThirdLogin(UserEntity dataBean) {
    }

    @Override
    public void login(UserEntity dataBean) {
        // A null response, or one with no type, is ignored and nothing is stored.
        if (dataBean == null || dataBean.getType() == null)
            return;

        // The authorization is stored for any type that carries info, before the branch, so the
        // type "1" path to profile completion also has it.
        if (dataBean.getInfo() != null) {
            sharePre.putString("authorization", dataBean.getInfo().authorization == null ? "" : dataBean.getInfo().authorization);
            UserConstants.AUTHORIZATION = dataBean.getInfo().authorization == null ? "" : dataBean.getInfo().authorization;
        }
        // Type "1" opens ACT_CompleteUserInfo with the whole entity. Types "3" and "4" finish the
        // login here. Any other type keeps only the authorization stored above.
        if (dataBean.getType().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_entity", dataBean);
            readyGo(ACT_CompleteUserInfo.class, bundle); //跳转补全界面
        } else if (dataBean.getType().equals("3") || dataBean.getType().equals("4")) {
            if (dataBean.getInfo() != null) {
                UserInfo userInfo = dataBean.getInfo();

                // A null field is stored as "" so that later reads of these keys get an empty
                // string.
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
                // is_older is stored under the key IS_ORDER, and LogoutUtil resets that same key
                // to 0.
                sharePre.putInt("IS_ORDER", userInfo.is_older);

                // The in-memory copies match the values just written to preferences.
                UserConstants.TOKEN = userInfo.token == null ? "" : userInfo.token;
                UserConstants.NICK_NAME = userInfo.nickname == null ? "" : userInfo.nickname;
                UserConstants.USER_ID = userInfo.user_id == null ? "" : userInfo.user_id;
                UserConstants.AUTHORIZATION = userInfo.authorization == null ? "" : userInfo.authorization;
                UserConstants.ACCID = userInfo.accid == null ? "" : userInfo.accid;

                // insertOrReplace overwrites any stored row for the same user.
                MyApplication.initDataBase().insertOrReplace(UserInfo.class, userInfo);

                MyApplication.isLogin = true;
                // The opposite of what LogoutUtil.onLogout writes to is_logout.
                sharePre.putBoolean("is_logout", false);
                //umeng登录统计
                if (!TextUtils.isEmpty(sharePre.getString("platform_type"))) {
                    MobclickAgent.onProfileSignIn(userInfo.mobile, UMLoginUtils.getPlatformText(sharePre.getString("platform_type")));
                } else {
                    MobclickAgent.onProfileSignIn(userInfo.mobile);
                }
                // This broadcast closes this screen and every other screen listening for it.
                sendBroadcast(BroadcastConstants.LOGIN_SUCCESSFUL);
                EventBus.getDefault().post("refresh_bottom_paybar");
                //绑定 清除 Jpush
                new JPushHelper().setAlias();

                // The same two values are written again in the NIM success callback.
                sharePre.putBoolean("is_keep_act_home", true);
                sharePre.putInt("EBOOK_LAST_PAGE", 0);
                SensorsDataAPI.sharedInstance().login(userInfo.mobile);

                //发广播刷新计划。
                EventBus.getDefault().post(new RefreshPlanEvent());

                //关闭flutter登录页面
                HashMap<Object, Object> params = new HashMap<>();
                // The Flutter side receives closeLogin with an empty parameter map.
                FlutterBoost.instance().sendEventToFlutter("closeLogin", params);
                // Also closes the one-tap login authorization screen of the JVerification SDK, if
                // it is showing.
                JVerificationInterface.dismissLoginAuthActivity();
                // The account and token come from the statics set just above, so a missing accid
                // or token reaches NIM as "". Everything above has already run before the NIM
                // result arrives.
                doYunXinLogin(UserConstants.ACCID, UserConstants.TOKEN, userInfo.mobile, sharePre.getString("platform_type"));
            }
        }
    }

    @Override
    public void xiAoMiLogin(UserEntity dataBean) {
    }

    /**
     * 网易云信登陆
     */
    public void doYunXinLogin(String account, String token
            , final String mobile, final String platform_type) {
        // NIM login is asynchronous. The result arrives later in one of the three callback
        // methods.
        LoginInfo info = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            // On success, the Umeng sign-in, LOGIN_SUCCESSFUL broadcast, paybar event, JPush
            // alias, preference flags and Sensors login that login already did run a second time.
            @Override
            public void onSuccess(LoginInfo param) {
                //umeng登录统计
                if (!TextUtils.isEmpty(platform_type)) {
                    MobclickAgent.onProfileSignIn(mobile, UMLoginUtils.getPlatformText(platform_type));
                } else {
                    MobclickAgent.onProfileSignIn(mobile);
                }
                // Keeps the NIM account and token, and registers the account with DemoCache and
                // TeamManager.
                saveLoginInfo(param.getAccount(), param.getToken());
                // 初始化免登陆状态
                DemoCache.setAccount(param.getAccount());
                TeamManager.getInstance().synSingleUserInfo(param.getAccount());
                sendBroadcast(BroadcastConstants.LOGIN_SUCCESSFUL);
                EventBus.getDefault().post("refresh_bottom_paybar");
                //设置Jpush
                new JPushHelper().setAlias();

                sharePre.putBoolean("is_keep_act_home", true);
                sharePre.putInt("EBOOK_LAST_PAGE", 0);
                SensorsDataAPI.sharedInstance().login(mobile);

            }

            @Override
            public void onFailed(int code) {
                // The NIM error code is appended to the failure text in the toast.
                CommonUtils.makeEventToast(MyApplication.getContext(), "登录失败" + code, false);
            }

            @Override
            public void onException(Throwable exception) {

            }
        };
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    private void saveLoginInfo(final String account, final String token) {
        // The NIM credentials are stored through the chat Preferences helper, separate from
        // sharePre.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    @Override
    public boolean onKeyUp (int keyCode, KeyEvent event) {
        // The back key clears the same two keys as onActionFinish, then normal back handling
        // continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sharePre.putString("other_avatar", "");
            sharePre.putString("nick_name", "");
        }
        return super.onKeyUp(keyCode, event);
    }
}
