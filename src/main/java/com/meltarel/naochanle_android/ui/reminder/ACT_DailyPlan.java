/*
 * Lets the user edit a daily study plan made of a reminder time, an on/off switch and a level from
 * 1 to 6 chosen on a seek bar. On start it asks the presenter for the saved plan, and getPlans
 * fills the views, keeps the plan as mDataBean and snaps the seek bar to the plan's level.
 * Dragging the bar recomputes locLevel and the level label, and releasing it snaps the bar to that
 * level. Saving copies the level, displayed time, switch state and push registration id into
 * reqBean. It sends an update only when a plan was loaded, and the presenter reports success
 * through updatePlans.
 */
package com.meltarel.naochanle_android.ui.reminder;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.autolayout.AutoLinearLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.DailyPlanBean;
import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.meltarel.naochanle_android.bean.RemindReqEntity;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.contract.RecordContract;
import com.meltarel.naochanle_android.mvp.model.RecordModel;
import com.meltarel.naochanle_android.mvp.presenter.RecordPresenter;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.widgets.SwitchButtonView;
import com.meltarel.naochanle_android.widgets.TimeCheckDialog;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;

import java.util.Date;
import java.util.List;

public class ACT_DailyPlan extends BaseMvpActivity<RecordPresenter, RecordModel> implements RecordContract.View {

    @BindView(R.id.remind_time)
    TextView remindTime;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_text_right_two)
    TextView tvTextRightTwo;
    @BindView(R.id.autoll_content)
    AutoLinearLayout autollContent;
    @BindView(R.id.switch_button)
    SwitchButtonView switch_button;

    /**
     * Progress the bar was last snapped to. Drag changes are measured from here, not from the
     * previous event.
     */
    private int lastSeekBarProgress = 0;
    /**
     * Current level, 1 to 6; it starts at 2 until a plan is loaded.
     */
    private int locLevel = 2;
    private String list_id;

    private RemindReqEntity entity = new RemindReqEntity();
    private String time = "";
    /**
     * Number of levels the bar's progress range is split into.
     */
    private static final int SEEK_BAR_LEVEL = 6;

    /**
     * Request body reused by every save. Each save overwrites num, time, registrationid, status
     * and plan_id.
     */
    private DailyPlanBean reqBean = new DailyPlanBean();
    /**
     * Plan returned by getPlans. It is null until that arrives or when none came back, and then
     * saving sends nothing.
     */
    private DailyPlanBean mDataBean = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_daily_plan;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        list_id = extras.getString("book_list_id");
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void startViewEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this, getString(R.string.string_daily_plan_setting));
        tvTextRightTwo.setVisibility(View.VISIBLE);
        tvTextRightTwo.setText(MyApplication.getContext().getString(R.string.save));

        initListener();
        mMvpPresenter.getPlans(UserConstants.USER_ID, false);

    }

    private void initListener() {
        switch_button.setOnStateChangedListener(new SwitchButtonView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButtonView view) {
                // Only records the switch state. The save button reads the switch again, so these
                // values are overwritten before sending.
                reqBean.status = 1;
            }

            @Override
            public void toggleToOff(SwitchButtonView view) {
                reqBean.status = 0;
            }
        });
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores moves of less than 10 from the last snapped progress, so small wobbles
                // keep the level.
                if (seekBar == sbProgress && Math.abs(progress - lastSeekBarProgress) >= 10) {
                    // Rounds progress*6/100 up: 50 gives (300+99)/100 = 3, 60 gives 4 and 100
                    // gives 6. A progress of 0 gives 0, which is raised to level 1 below.
                    locLevel = (progress * SEEK_BAR_LEVEL + 99) / 100;
                    if (locLevel == 0) {
                        locLevel = 1;
                    }
                    Elog.e("TAG", "locLevel=" + locLevel);
                    updateLevel();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snaps the thumb to the chosen level when the finger lifts.
                updateSBProgress();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return autollContent;
    }

    @OnClick({R.id.remind_time, R.id.iv_text_right_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_text_right_two: {

                if (!NoFastClickUtils.isFastClick()) {
                    reqBean.num = locLevel;
                    reqBean.time = remindTime.getText().toString();
                    // A missing registration id is sent as an empty string.
                    reqBean.registrationid = MyApplication.registrationID == null ? "" : MyApplication.registrationID;
                    if (switch_button.isOpened()) {
                        reqBean.status = 1;
                    } else {
                        reqBean.status = 0;
                    }
                    // Without a loaded plan there is no plan_id, so the save is skipped with no
                    // message.
                    if (mDataBean != null) {
                        reqBean.plan_id = mDataBean.plan_id;
                        mMvpPresenter.updatePlans(reqBean, false);
                    }

                }


            }

            break;
            case R.id.remind_time: {
                if (!NoFastClickUtils.isFastClick()) {
                    new TimeCheckDialog(mContext) {
                        @Override
                        public void onClickSave(int Hour, int Minute) {
                            // Only the minute is padded: hour 8 and minute 5 give "8:05", while
                            // hour 14 and minute 30 give "14:30".
                            if (Minute > 9) {
                                time = Hour + ":" + Minute;
                            } else {
                                time = Hour + ":0" + Minute;
                            }
                            updateRemindTime();
                        }
                    }.show();
                }

            }
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateLevel() {
        // The label shows the level's rank name followed by the daily count, which equals the
        // level. Levels 1 and 2 share a rank, and a value outside 1–6 keeps the initial name
        // without the dash.
        String s = "(每天" + locLevel + "节，推送" + locLevel + "次)";
        String s1 = "菜鸟";
        switch (locLevel) {
            case 1:
            case 2:
                s1 = "菜鸟-";
                break;
            case 3:
                s1 = "新手-";
                break;
            case 4:
                s1 = "见习生-";
                break;
            case 5:
                s1 = "熟手-";
                break;
            case 6:
                s1 = "高手-";
                break;
        }
        tvLevel.setText(s1 + s);

    }

    private void updateRemindTime() {
        Elog.e("TAG", "choose_time=" + time);
        // With no time picked yet, the current time is used, padded the same way as in the dialog.
        if (time.equals("")) {
            Date date = new Date();
            if (date.getMinutes() > 9) {
                time = date.getHours() + ":" + date.getMinutes();
            } else {
                time = date.getHours() + ":0" + date.getMinutes();
            }
        }
        time.split(":");
        this.remindTime.setText(time);

    }


    /**
     * Keeps the first two colon-separated fields, so "08:30:00" becomes "08:30". A string with no
     * colon throws ArrayIndexOutOfBoundsException.
     */
    private String formatTime(String time) {
        String[] times = time.split(":");
        return times[0] + ":" + times[1];
    }


    /**
     * Redraws the time, the label and the bar from the current fields.
     */
    private void refreshPage() {
        updateRemindTime();
        updateLevel();
        updateSBProgress();

    }

    private void updateSBProgress() {
        // Inverse of the drag formula using integer division: level 1 gives 16, level 3 gives 50
        // and level 6 gives 100. Each result maps back to the same level.
        lastSeekBarProgress = locLevel * 100 / SEEK_BAR_LEVEL;
        sbProgress.setProgress(lastSeekBarProgress);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void showException(String msg) {

    }

    @Override
    public void getPersonalRecList(List<PersonalRecBean> dataList) {

    }

    @Override
    public void getPlans(DailyPlanBean dataBean) {
        mDataBean = dataBean;
        if (dataBean != null) {
            switch_button.toggleSwitch(dataBean.status == 1);
            remindTime.setText(dataBean.time);
            locLevel = dataBean.num;
            updateLevel();
            // lastSeekBarProgress is set before the bar moves, so the resulting progress event
            // falls under the threshold and leaves the loaded level alone.
            updateSBProgress();
        }
    }

    @Override
    public void recordPlans(DailyPlanBean dataBean) {

    }


    @Override
    public void updatePlans(String result) {
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.update_success));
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
    protected void onResume() {
        super.onResume();
        showAudioFloating(false);
    }

}
