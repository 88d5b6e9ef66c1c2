/*
 * Lets the user edit one text value, such as a team name, nickname, introduction or announcement,
 * with the kind of value chosen by the integer "type_update_team_info" extra. The same number sets
 * the header title, the empty-field message, the result-extra key and the validation rules. Types
 * 5 and 6 are sent through UserInfoPersenterImpl, and the screen closes only when the presenter
 * calls back updateUserInfo with a non-null result, after that result is cached in shared
 * preferences. Every other type puts the text on the launching intent and returns it with
 * RESULT_OK, so the caller does the actual update.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.presenter.Impl.UserInfoPersenterImpl;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.view.IUserInfoView;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

public class ACT_CommonEditTeamInfo extends BaseSwipeBackCompatActivity implements IUserInfoView{

    /**
     * Created in initViewsAndEvents and written only in updateUserInfo, where the saved profile is
     * cached.
     */
    private AppSharedPreferences sharePre;
    /**
     * The type number from the extras. It drives the title, the extra key, the length checks and
     * whether the presenter is used; unknown values fall through every switch.
     */
    private int updateType;
    /**
     * The starting text. It fills the field and is compared with the edited text so that an
     * unchanged value closes the screen without a result; it defaults to "" when the extra is
     * missing.
     */
    private String defaultShowText;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * The message for an empty field, chosen on each save in updateTeamInfo. It stays null if the
     * type matches no case.
     */
    private String emptyNote;
    /**
     * The intent that started this activity. Extras are written onto it and it is handed back
     * through setResult.
     */
    private Intent intent;
    private UserInfoPersenterImpl mPresenter;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_common_edit_team_info;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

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
    protected void getBundleExtras(Bundle extras) {
        // A missing type becomes 0, which matches no case below: the title is empty, no extra is
        // written and the text is simply returned.
        updateType = extras.getInt("type_update_team_info", 0);
        defaultShowText = extras.getString("default_show_text", "");

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        sharePre = new AppSharedPreferences(mContext);
        etContent.setText(defaultShowText);
        // Puts the cursor after the preset text, for example at position 5 for "hello", so the
        // user types after it.
        etContent.setSelection(defaultShowText.length());
        setCommonTitle(updateType);
        intent = getIntent();
        mPresenter = new UserInfoPersenterImpl(mContext, this);
        // Only type 5 gets TextHelper.MaxLengthWatcher with a limit of 10. Types 1 and 2 are
        // instead length-checked when the user saves.
        if (updateType == 5) {
            etContent.addTextChangedListener(new TextHelper.MaxLengthWatcher(10, etContent));
        }
    }

    private void setCommonTitle(int updateType) {
        // Stays empty for a type outside 1 to 9, so the header shows no title.
        String title = "";
        switch (updateType) {
            case 1:
                title = getString(R.string.string_update_team_name);
                break;
            case 2:
                title = getString(R.string.string_update_team_nick);
                break;
            case 3:
                title = getString(R.string.string_update_team_introduce);
                break;
            case 4:
                title = getString(R.string.string_update_team_annoce);
                break;
            case 5:
                title = getString(R.string.string_update_nickname);
                break;
            case 6:
                title = getString(R.string.string_update_desprition);
                break;
            case 7:
                title = getString(R.string.string_update_room_name);
                break;
            case 8:
                title = getString(R.string.string_update_room_anouncement);
                break;
            case 9:
                title = getString(R.string.string_update_room_member_nick_name);
                break;
        }
        setHeaderTitle(this, title);
    }

    @OnClick(R.id.iv_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_right:
                updateTeamInfo();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateTeamInfo() {
        // Writes the text under its type's key before any validation. A rejected attempt leaves a
        // stale extra, but it is overwritten on the next save and reaches the caller only through
        // setResult. Types 1 and 2 share one key.
        switch (updateType) {
            case 1:
                emptyNote = MyApplication.getContext().getString(R.string.team_name_toast);
                intent.putExtra("team_memeber_nick_name", etContent.getText().toString());
                break;
            case 2:
                emptyNote = MyApplication.getContext().getString(R.string.string_nick_name_not_empty);
                intent.putExtra("team_memeber_nick_name", etContent.getText().toString());
                break;
            case 3:
                emptyNote = MyApplication.getContext().getString(R.string.string_team_intro_not_empty);
                intent.putExtra("team_introduction", etContent.getText().toString());
                break;
            case 4:
                emptyNote = MyApplication.getContext().getString(R.string.string_team_anouncement_not_empty);
                intent.putExtra("team_anouncement", etContent.getText().toString());
                break;
            case 5:
                emptyNote = MyApplication.getContext().getString(R.string.string_user_nick_name_not_empty);
                intent.putExtra("user_nick_name", etContent.getText().toString());
                break;
            case 6:
                emptyNote =MyApplication.getContext().getString(R.string.string_user_description_not_empty);
                intent.putExtra("user_nick_description", etContent.getText().toString());
                break;
            case 7:
                emptyNote = MyApplication.getContext().getString(R.string.string_room_name_not_empty);
                intent.putExtra("room_name", etContent.getText().toString());
                break;
            case 8:
                emptyNote = MyApplication.getContext().getString(R.string.string_room_announcement_not_empty);
                intent.putExtra("room_anouncement", etContent.getText().toString());
                break;
            case 9:
                emptyNote = MyApplication.getContext().getString(R.string.string_room_member_nick_not_empty);
                intent.putExtra("room_member_nick_name", etContent.getText().toString());
                break;
        }
        // The empty check comes first so the type-specific message is shown. An empty field is
        // never returned or sent.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
           CommonUtils.makeEventToast(mContext,emptyNote,false);
            return;
        }
        // An unchanged value closes the screen without setResult, so the caller gets the default
        // RESULT_CANCELED and does no work.
        if (etContent.getText().toString().equals(defaultShowText)) {
            this.finish();
            return;
        }
        // The team name must be 2 to 10 characters: "ab" passes, while "a" or an 11-character name
        // shows a toast and the screen stays open.
        if (updateType == 1 && (etContent.getText().toString().length() < 2 || etContent.getText().toString().length() > 10)) {
           CommonUtils.makeEventToast(MyApplication.getContext(),MyApplication.getContext().getString(R.string.string_available_team_name),false);
            return;
        }
        // The same 2 to 10 character rule, applied to type 2.
        if (updateType == 2 && (etContent.getText().toString().length() < 2 || etContent.getText().toString().length() > 10)) {
           CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_available_team_nick_name),false);
            return;
        }

        // Types 5 and 6 send a UserInfo with only the edited field set. The screen stays open
        // until updateUserInfo or an error callback arrives.
        if (updateType == 5) {
            UserInfo bean = new UserInfo();
            bean.setNickname(etContent.getText().toString());
            mPresenter.updateUserInfo(bean);
        } else if (updateType == 6) {
            UserInfo bean = new UserInfo();
            bean.setDescription(etContent.getText().toString());
            mPresenter.updateUserInfo(bean);
        } else {
            setResult(RESULT_OK, intent);
            ACT_CommonEditTeamInfo.this.finish();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // A null error or error code shows nothing. "400" is silent, "405" shows the
        // duplicate-nickname message, and any other code shows the server's own message.
        if (null != error && null != error.getCode()) {
            switch (error.getCode()) {
                case "400":
                    break;
                case "405":
                    CommonUtils.makeEventToast(mContext, MyApplication.getContext().getString(R.string.string_duplicate_nick_name),false);
                    break;
                default:
                    CommonUtils.makeEventToast(mContext, error.getMsg(),false);
                    break;
            }
        }
    }

    @Override
    public void showException(String msg) {
        CommonUtils.makeEventToast(mContext, MyApplication.getContext().getString(R.string.net_broken),false);
    }

    @Override
    public void completeUserInfo(UserInfo userInfo) {

    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // On a null result the screen stays open with no message. Null fields are stored as "" so
        // later reads of these keys always find a string.
        if (null != userInfo) {
            CommonUtils.makeEventToast(mContext,MyApplication.getContext().getString(R.string.string_modify_successful),false);
            sharePre.putString("nick_name", userInfo.nickname == null ? "" : userInfo.nickname);
            sharePre.putString("user_avatar_path", userInfo.avatar == null ? "" : userInfo.avatar);
            sharePre.putString("other_avatar", userInfo.other_avatar == null ? "" : userInfo.other_avatar);
            sharePre.putString("user_description", userInfo.description == null ? "" : userInfo.description);
            finish();
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
