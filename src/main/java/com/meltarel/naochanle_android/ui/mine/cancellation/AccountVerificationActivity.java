/*
 * Runs the verification step of account cancellation. It shows the stored mobile with the middle
 * digits masked, requests a verification code and checks the typed code through the presenter. The
 * presenter answers through getVerificationCode and checkCode. A checkCode result of 1 opens
 * CancelAccountActivity and passes on the notice text and title that came in this screen's extras.
 * The static instance lets CancelAccountActivity close this screen as well.
 */
package com.meltarel.naochanle_android.ui.mine.cancellation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.contract.AccountCheckContract;
import com.meltarel.naochanle_android.mvp.model.AccountCheckModel;
import com.meltarel.naochanle_android.mvp.presenter.AccountCheckPresenter;
import com.meltarel.naochanle_android.util.AppManager;
import com.meltarel.naochanle_android.util.CountDownTimerUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

public class AccountVerificationActivity extends BaseMvpActivity<AccountCheckPresenter, AccountCheckModel> implements AccountCheckContract.View {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * Set in startViewEvents; CancelAccountActivity calls finish on it when the user chooses to
     * think again.
     */
    public static AccountVerificationActivity instance;
    private AppSharedPreferences sharePre;

    private String code = "";
    private String mTitle;
    private String mCancellationNotices;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_verification;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both values are forwarded unchanged to CancelAccountActivity in checkCode.
        mCancellationNotices = extras.getString("cancellation_notice");
        mTitle = extras.getString("cancellation_notice_title");
    }

    @Override
    protected void startViewEvents() {
        instance = this;
        AppManager.getAppManager().addActivity(mContext);
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(AccountVerificationActivity.this);
        setHeaderTitle(AccountVerificationActivity.this,"账户验证");
        sharePre = new AppSharedPreferences(AccountVerificationActivity.this);
        // The number is read from preferences under "mobile"; a null value shows just the prefix.
        String mobile = sharePre.getString("mobile");
        String mPhone = "验证手机账号 " + (mobile == null ? "" : mobile);
        // Masks the middle digits of the number. The prefix "验证手机账号 " is 7 characters, so with an
        // 11-digit mobile the text has 18 characters: 0-9 keep the prefix and first three digits,
        // 14-18 keep the last four. Other lengths are shown unmasked.
        if (mobile != null && mobile.length() == 11) {
            mPhone = mPhone.substring(0,10) + "****" + mPhone.substring(14, 18);
        }
        tvPhone.setText(mPhone);

        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 6){
                    tvNextStep.setBackgroundResource(R.drawable.shape_yellow_bg_fillet_22);
                    tvNextStep.setTextColor(getResources().getColor(R.color.black));
                }else {
                    tvNextStep.setBackgroundResource(R.drawable.shape_unchecked_yellow_bg_fillet_22);
                    tvNextStep.setTextColor(getResources().getColor(R.color.grey_cfc));
                }
            }
        });
    }

    @Override protected boolean isApplyStatusBarTranslucency() { return false; }
    /**
     * Both error callbacks do nothing, so a failed request leaves the screen unchanged.
     */
    @Override public void showBusinessError(ErrorBean error) {}
    @Override public void showException(String msg) {}
    @Override protected boolean toggleOverridePendingTransition() { return true; }
    @Override protected String getPageName() { return null; }

    /**
     * Presenter callback with the issued code, which is kept in memory and saved in preferences
     * under "check_code".
     */
    @Override
    public void getVerificationCode(String code) {
        this.code = code;
        sharePre.putString("check_code", code);
    }

    @Override
    public void checkCode(int code) {
        // Only result 1 continues; any other value leaves the user on this screen with no message.
        if (code == 1){
            Intent intent = new Intent(mContext, CancelAccountActivity.class);
            intent.putExtra("cancellation_notice", mCancellationNotices);
            intent.putExtra("cancellation_notice_title", mTitle);
            startActivity(intent);
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Starts a 60-second countdown on the button, ticking every 1000 ms, before the
                // request is sent and whatever its outcome.
                new CountDownTimerUtils(tvGetCode,60000,1000).start();
                mMvpPresenter.getVerificationCode(sharePre.getString("mobile"), false);
                break;
            case R.id.tv_next_step:
                // Needs exactly 6 characters; empty or other lengths show a prompt toast and do
                // not call the presenter.
                if (!TextUtils.isEmpty(etVerificationCode.getText().toString()) && etVerificationCode.getText().toString().length() == 6){
                    mMvpPresenter.checkCode(sharePre.getString("mobile"), etVerificationCode.getText().toString(), false);
                }else {
                    ToastUtils.show("请输入验证码");
                }
                break;
            default:
                break;
        }
        // Every click, including ids not matched above, is reported to the analytics tracker after
        // it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
