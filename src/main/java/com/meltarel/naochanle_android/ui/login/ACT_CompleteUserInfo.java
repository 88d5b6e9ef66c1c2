/*
 * Asks a new user for a nickname, prefilled from the stored "nick_name". The complete button sends
 * the typed nickname, the stored "other_avatar", and the user id and avatar from the UserEntity in
 * the "user_entity" extra to UserInfoPersenterImpl. The presenter answers through
 * completeUserInfo, which hands the returned UserInfo to ACT_Login.saveLoginInfo. That method
 * sends the LOGIN_SUCCESSFUL broadcast, and this activity finishes when it receives it.
 */
package com.meltarel.naochanle_android.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.presenter.Impl.UserInfoPersenterImpl;
import com.meltarel.naochanle_android.view.IUserInfoView;
import com.bralarix.framework.library.base.BaseActivity;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.BroadcastConstants;
import com.bralarix.framework.library.netstatus.NetUtils;

/**
 * 补全资料页面：登录返回 type 为1的新用户填写昵称（第三方登录带头像），提交后完成登录
 */
public class ACT_CompleteUserInfo extends BaseActivity implements IUserInfoView {

    private EditText etNickName;
    private UserEntity userEntity;
    private UserInfoPersenterImpl mPresenter;
    private AppSharedPreferences sharePre;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // onClick later reads getInfo() from this entity, so the extra must carry a UserEntity
        // whose info is set.
        userEntity = (UserEntity) extras.getSerializable("user_entity");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_complete_user_info;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_complete_user_info));
        sharePre = new AppSharedPreferences(mContext);
        mPresenter = new UserInfoPersenterImpl(mContext, this);
        etNickName = findViewById(R.id.et_nick_name);
        //第三方登录时带出第三方昵称
        etNickName.setText(sharePre.getString("nick_name"));
        findViewById(R.id.btn_complete).setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        // Because of trim(), a nickname made only of spaces counts as empty: it shows the toast
        // and sends nothing.
        String nickname = etNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            CommonUtils.makeEventToast(mContext, MyApplication.getContext().getString(R.string.string_user_nick_name_not_empty), false);
        } else {
            UserInfo info = userEntity.getInfo();
            // The user id and avatar come from the login result, not from preferences; only the
            // third-party avatar is read from storage.
            mPresenter.completeUserInfo(info.user_id, nickname, info.avatar, sharePre.getString("other_avatar"));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onReceiveBroadcast(int action, Bundle bundle) {
        // 登录成功
        if (action == BroadcastConstants.LOGIN_SUCCESSFUL) {
            // Closing on the broadcast rather than in completeUserInfo means this page closes on
            // the same signal that closes ACT_Login.
            finish();
        }
    }

    @Override
    public void completeUserInfo(UserInfo userInfo) {
        // A null result saves nothing and leaves the user on this page, so they can submit again.
        if (userInfo != null) {
            ACT_Login.saveLoginInfo(this, sharePre, userInfo);
        }
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {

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
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        // Slides in from the right, whereas ACT_Login uses BOTTOM.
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
}
