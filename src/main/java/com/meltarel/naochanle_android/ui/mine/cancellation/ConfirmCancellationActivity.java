/*
 * Final confirmation screen for cancelling an account. On start it reads the stored phone number
 * and check code, asks the presenter for the account's holdings, and shows them as a bullet list.
 * The cancellation button asks for a double confirmation before sending the phone and code to the
 * presenter. When the confirmation result reports success, positiveLogout tears down the signed-in
 * state: playback, third-party authorization, stored and in-memory credentials, caches, local
 * tables, analytics identities and the activities tracked by AppManager. The cancel button instead
 * closes this screen together with the two earlier cancellation screens.
 */
package com.meltarel.naochanle_android.ui.mine.cancellation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.AccountInfoBean;
import com.meltarel.naochanle_android.bean.ConfirmLogoutBean;
import com.meltarel.naochanle_android.db.bean.SettingBean;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.event.RefreshTeacherEvent;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.contract.ConfirmCancellationContract;
import com.meltarel.naochanle_android.mvp.model.ConfirmCancelModel;
import com.meltarel.naochanle_android.mvp.presenter.ConfirmCancelPresenter;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.util.AppManager;
import com.meltarel.naochanle_android.util.DataCleanManager;
import com.meltarel.naochanle_android.util.UMLoginUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

import de.greenrobot.event.EventBus;

import me.leolin.shortcutbadger.ShortcutBadger;

// 注销账号确认页面
public class ConfirmCancellationActivity extends BaseMvpActivity<ConfirmCancelPresenter, ConfirmCancelModel> implements ConfirmCancellationContract.View {

    @BindView(R.id.tv_account_info)
    TextView tvAccountInfo;

    /**
     * The phone number and check code are read once in startViewEvents from the preference keys
     * "mobile" and "check_code", and are sent unchanged with the confirmation request.
     */
    private String mPhone;
    private String mCode;
    /**
     * The preferences handle is created in startViewEvents, and positiveLogout reads "uid" and
     * "platform_type" through it, so that method must not run before startViewEvents.
     */
    private AppSharedPreferences sharePre;
    private String mCancellationNotice;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseMvpActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseMvpActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_cancellation;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void startViewEvents() {
        // Registering here puts this screen in the list that finishAllActivity closes after a
        // successful cancellation.
        AppManager.getAppManager().addActivity(this);
        sharePre = new AppSharedPreferences(this);
        mCode = sharePre.getString("check_code");
        mPhone = sharePre.getString("mobile");

        //设置状态栏样式
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this, "注销账号");
        // The holdings are filled in when the presenter calls getUserRelationInfo with the account
        // data.
        mMvpPresenter.getUserRelationInfo(false);
    }

    @Override
    public void showBusinessError(ErrorBean im) {

    }

    @Override
    public void showException(String errMsg) {

    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void getUserRelationInfo(AccountInfoBean accountInfoBean) {
        // Builds five bullet lines separated by newlines, each value followed by its unit; for
        // money 12 and integral 30 the first two lines read "•账号知鸦币：12知鸦币" and "•账号积分：30分".
        StringBuilder sb = new StringBuilder();
        sb.append("•账号知鸦币：" + accountInfoBean.getMoney() + "知鸦币")
                .append("\n•账号积分：" + accountInfoBean.getIntegral_num() + "分")
                .append("\n•会员：" + accountInfoBean.getDays() + "天")
                .append("\n•文章收藏：" + accountInfoBean.getCollection_num() + "篇")
                .append("\n•发表评论：" + accountInfoBean.getComment_num() + "条");
        tvAccountInfo.setText(sb);
    }

    @Override
    public void confirmCancellation(ConfirmLogoutBean confirmLogoutBean) {
        // Only a true status triggers the logout; any other result leaves the page as it is.
        if (confirmLogoutBean.getStatus()) {
            positiveLogout();
        }

    }

    @OnClick({R.id.tv_cancel, R.id.tv_cancellation})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Both earlier screens are closed through their static instance fields, which are
                // dereferenced directly, so both must be set when this button is tapped.
                AccountVerificationActivity.instance.finish();
                CancelAccountActivity.instance.finish();
                this.finish();
                break;
            case R.id.tv_cancellation:
                this.logoutApp();
                break;
        }
    }

    private void logoutApp() {
        // The request is sent only from the dialog's positive listener, so dismissing the dialog
        // another way sends nothing.
        DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.cancel_account_tips), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mMvpPresenter.confirmCancellation(mPhone, mCode, false);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    private void positiveLogout() {
        MyApplication.isLogin = false;
        // Stops the player service held in AppCache and removes the floating player view, but only
        // when a service exists.
        AudioService audioService = AppCache.getPlayService();
        if (audioService != null) {
            audioService.quit();
            FloatingView.get().remove();
        }
        // Third-party authorization is revoked only when a third-party uid was stored, using the
        // platform recorded under "platform_type"; both values are read here before they are
        // blanked below.
        if (!TextUtils.isEmpty(sharePre.getString("uid"))) {
            UMShareAPI.get(MyApplication.getContext()).deleteOauth(mContext, UMLoginUtils.getPlatform(sharePre.getString("platform_type")), null);
        }
        // Credentials and profile fields are overwritten with empty values rather than removed,
        // and "is_logout" is set to true, so later reads find blanks.
        AppSharedPreferences preferences = new AppSharedPreferences(mContext);
        preferences.putString("user_id", "");
        preferences.putString("token", "");
        preferences.putString("nick_name", "");
        preferences.putString("user_avatar_path", "");
        preferences.putString("other_avatar", "");
        preferences.putString("user_description", "");
        preferences.putString("platform_type", "");
        preferences.putString("uid", "");
        preferences.putBoolean("is_logout", true);
        preferences.putString("authorization", "");
        preferences.putString("accid", "");
        preferences.putInt("EBOOK_LAST_PAGE", 0);
        preferences.putInt("IS_ORDER", 0);
        //重置内存中的值
        UserConstants.AUTHORIZATION = "";
        UserConstants.USER_ID = "";
        UserConstants.NICK_NAME = "";
        UserConstants.TOKEN = "";
        UserConstants.ACCID = "";

        //清除缓存
        DataCleanManager.clearAllAppCache(mContext);
        MyApplication.initDataBase().deleteAll(UserInfo.class);
        MyApplication.initDataBase().deleteAll(VoiceBean.class);
        MyApplication.initDataBase().deleteAll(SettingBean.class);
        MobclickAgent.onProfileSignOff();
        preferences.putString("logout_info", "is_cancel_account");//注销账号成功标志
        //注销成功，刷新页面
        EventBus.getDefault().post(new RefreshTeacherEvent());
        // finish() does not stop this method, so the remaining preference write, the toast, the
        // badge reset and the analytics logout still run after the screens are closed.
        AppManager.getAppManager().finishAllActivity();
        this.finish();
        preferences.putBoolean("is_keep_act_home", false);
        ToastUtils.show("注销成功");

        ShortcutBadger.removeCount(MyApplication.getContext()); // 清除应用图标上的未读消息数
        SensorsDataAPI.sharedInstance().logout();//退出登录.重置sensors登录信息
    }
}
