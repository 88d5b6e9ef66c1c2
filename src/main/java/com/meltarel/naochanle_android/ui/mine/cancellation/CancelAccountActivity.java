/*
 * Runs the confirmation step of account cancellation. It shows the bound mobile with the middle
 * digits masked and asks the user to agree to the cancellation notice before going on. isCheck is
 * toggled by the notice row and mirrored on the radio button, and it gates the move to
 * ConfirmCancellationActivity. The notice link opens the notice text from the extras as an HTML
 * page. The think-again button closes both this screen and AccountVerificationActivity.
 */
package com.meltarel.naochanle_android.ui.mine.cancellation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.util.AppManager;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

public class CancelAccountActivity extends BaseMvpActivity {
    @BindView(R.id.tv_cancellation_notice)
    TextView tvCancellationNotice;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.rb_notice)
    RadioButton RbNotice;

    public static CancelAccountActivity instance;
    private AppSharedPreferences sharePre;
    /**
     * Agreement state; it starts false, so going on first needs a tap on the notice row.
     */
    private boolean isCheck = false;
    private String mCancellationNotice;
    private String mTitle;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancel_account;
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
        // Same keys that AccountVerificationActivity puts on its intent.
        mCancellationNotice = extras.getString("cancellation_notice");
        mTitle = extras.getString("cancellation_notice_title");
    }

    @Override
    protected void startViewEvents() {
        instance = this;
        AppManager.getAppManager().addActivity(mContext);
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(CancelAccountActivity.this);
        setHeaderTitle(CancelAccountActivity.this,"注销账号");

        sharePre = new AppSharedPreferences(CancelAccountActivity.this);
        String mobile = sharePre.getString("mobile");
        String mPhone = "注销" + (mobile == null ? "" : mobile) + "所绑定的账号";
        // "注销" is 2 characters, so with an 11-digit mobile indices 0-4 keep the prefix and first
        // three digits and 9-18 keep the last four digits plus "所绑定的账号". Other lengths are
        // shown unmasked.
        if (mobile != null && mobile.length() == 11) {
            mPhone = mPhone.substring(0,5) + "****" + mPhone.substring(9, 19);
        }
        tvAccountNumber.setText(mPhone);
    }

    @Override protected boolean isApplyStatusBarTranslucency() { return false; }
    @Override public void showBusinessError(ErrorBean error) {}
    @Override public void showException(String msg) {}
    @Override protected boolean toggleOverridePendingTransition() { return true; }

    @OnClick({R.id.tv_cancellation_notice,
            R.id.tv_cancellation,
            R.id.ll_notice, R.id.tv_think})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancellation_notice:
                // A null or empty notice is passed as an empty string.
                IntentUtils.intentToHtmlPage(mContext, mTitle, !TextUtils.isEmpty(mCancellationNotice) ? mCancellationNotice : "");
                break;
            case R.id.tv_cancellation:
                // Without agreement, a toast asks the user to read and accept the notice, and the
                // screen does not change.
                if (isCheck){
                    startActivity(new Intent(mContext, ConfirmCancellationActivity.class));
                }else {
                    ToastUtils.show("请阅读并同意《示例账号注销须知》");
                }
                break;
            case R.id.ll_notice:
                // Flips agreement on each tap of the row; the radio button only mirrors isCheck.
                if (isCheck){
                    isCheck = false;
                }else {
                    isCheck = true;
                }
                RbNotice.setChecked(isCheck);
                break;
            case R.id.tv_think:
                // Closes the verification screen through its static instance and then this one,
                // returning past both steps.
                AccountVerificationActivity.instance.finish();
                finish();
                break;
            default:
                break;
        }
        // Each click is reported to the analytics tracker after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
