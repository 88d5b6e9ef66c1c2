/*
 * Shows one study reminder and lets the user switch it on or off. startViewEvents wires the switch
 * listener and asks the presenter for the plan, which comes back through getPlan; getPlan stores
 * the entity and fills in the name, daily count, time and switch state. Each switch change writes
 * status "1" or "0" into that stored entity and sends it back through updatePlan, so the switch
 * only has something to send after getPlan has delivered a non-null plan. Both error callbacks
 * replace the content with the same network error page.
 */
package com.meltarel.naochanle_android.ui.reminder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RemindReqEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.contract.StudyPlanContract;
import com.meltarel.naochanle_android.mvp.model.StudyPlanModel;
import com.meltarel.naochanle_android.mvp.presenter.StudyPlanPresenter;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;
import com.meltarel.naochanle_android.yunxin.common.util.sys.NetworkUtil;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class ACT_RemindManager extends BaseMvpActivity<StudyPlanPresenter, StudyPlanModel> implements StudyPlanContract.View {
    @BindView(R.id.remind_name)
    TextView remindName;
    @BindView(R.id.switchButton)
    SwitchButtonView switchButton;
    @BindView(R.id.remind_class_count)
    TextView remindClassCount;
    @BindView(R.id.remind_time)
    TextView remindTime;
    @BindView(R.id.autoll_content)
    AutoLinearLayout autollContent;
    /**
     * Plan last delivered by getPlan; the switch handlers change and resend this same object
     * rather than building a new one.
     */
    private RemindReqEntity entity;
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_remind_manager;
    }

    @Override
    protected void startViewEvents() {
        setHeaderTitle(this, getString(R.string.string_remind_maanger));
        switchButton.setOnStateChangedListener(new SwitchButtonView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButtonView switchButton) {
                // With no network the switch is flipped back to off, so it does not show a state
                // that was never sent; nothing goes to the presenter.
                if (!NetworkUtil.isNetAvailable(MyApplication.getContext())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.network_is_not_available), false);
                    ACT_RemindManager.this.switchButton.toggleSwitch(false);
                }else {
                    entity.update("1");
                    mMvpPresenter.updatePlan(entity);
                }
            }

            @Override
            public void toggleToOff(SwitchButtonView switchButton) {
                if (!NetworkUtil.isNetAvailable(MyApplication.getContext())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.network_is_not_available), false);
                    // Same rollback as in toggleToOn, here putting the switch back to on.
                    ACT_RemindManager.this.switchButton.toggleSwitch(true);
                }else {
                    entity.update("0");
                    mMvpPresenter.updatePlan(entity);
                }
            }
        });
        // The plan is handed back through the view's getPlan method below.
        mMvpPresenter.getPlan(true);

    }

    @Override
    protected View getLoadingTargetView() {
        return autollContent;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Error details are ignored; business errors and exceptions both show the same network
        // error page.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null);
    }

    @Override
    public void showException(String msg) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null);

    }

    @Override
    public void getPlan(RemindReqEntity o) {
        if (o != null) {
            this.entity = o;
            remindName.setText(o.getList_name());
            // Joins a prefix resource, the count and a unit resource, so a num of "3" shows as the
            // prefix, then 3, then the unit text.
            remindClassCount.setText(getString(R.string.string_study_everyday) + o.getNum() + getString(R.string.string_unit_jie));
            // Only the exact status "1" opens the switch; any other value, such as "0", leaves it
            // closed.
            switchButton.setOpened(o.getStatus().equals("1"));
            remindTime.setText(o.getTime());
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_remind_manager), "", "", null);

        }
    }

}
