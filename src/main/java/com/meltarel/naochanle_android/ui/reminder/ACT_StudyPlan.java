/*
 * Lets the user set a study plan's difficulty level and daily reminder time, then save it. On
 * start it requests the existing plan; getPlan, or a "getPlanFail" error, sets locLevel and time
 * and calls initViewMessage, which draws the time label, level label and seek bar from them. The
 * seek bar listener and the time dialog change those same fields. Save in onClick then sends them
 * either as an update of the loaded entity or as a new plan for the list id taken from the extras.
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
import com.meltarel.naochanle_android.bean.RemindReqEntity;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.contract.StudyPlanContract;
import com.meltarel.naochanle_android.mvp.model.StudyPlanModel;
import com.meltarel.naochanle_android.mvp.presenter.StudyPlanPresenter;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.widgets.TimeCheckDialog;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.Date;

public class ACT_StudyPlan extends BaseMvpActivity<StudyPlanPresenter, StudyPlanModel> implements StudyPlanContract.View {
    /**
     * Number of levels; the seek bar's 0–100 range is split into this many bands.
     */
    private static final int SEEK_BAR_LEVEL = 3;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.remind_time)
    TextView remindTime;
    @BindView(R.id.autoll_content)
    AutoLinearLayout autollContent;

    /**
     * Progress the bar was last snapped to; level changes during a drag are measured against it.
     */
    private  int lastSeekBarProgress = 0;
    private  int locLevel = 1;

    private  String list_id;
    /**
     * Stays null until getPlan delivers a plan; while null, Save in onClick takes the save branch.
     */
    private RemindReqEntity entity=null;
    private String time="";

    @Override
    protected void getBundleExtras(Bundle extras) {
       // The list id is only used when Save has no loaded plan and creates a new one.
       this.list_id= extras.getString("book_list_id");
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_study_plan;
    }

    @Override
    protected String getPageName() {
        return null;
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
    protected boolean isBindEventBusHere() {
        return false;
    }


   @Override
    protected void startViewEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this, getString(R.string.study_plan_setting));
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == sbProgress) {
                    // Progress within 10 of the last snapped value keeps the current level, so
                    // dragging from 33 to 40 stays at level 1.
                    if (Math.abs(progress - lastSeekBarProgress) >= 10) {
                        // Rounds progress*3/100 up: 33 gives 1, 34 gives 2, 67 gives 3 and 100
                        // gives 3; only progress 0 yields 0, which the next line lifts to 1.
                        locLevel = (progress * SEEK_BAR_LEVEL + 99) / 100;
                        if (locLevel == 0) {
                            locLevel = 1;
                        }
                        updateLevel();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                updateSBProgress();
               SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);

            }
        });

        mMvpPresenter.getPlan(true);
    }


    @Override
    protected View getLoadingTargetView() {
        return  autollContent;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Only the "getPlanFail" message falls back to drawing the defaults; any other error
        // changes nothing on screen.
        if (error.getMsg().equals("getPlanFail")){
            initViewMessage();
        }
    }

    @Override
    public void showException(String msg) {
        if (msg.equals("getPlanFail")){
            initViewMessage();
        }
    }


    @OnClick({R.id.remind_time, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remind_time:
                if (!NoFastClickUtils.isFastClick()){
                    TimeCheckDialog timeCheckDialog = new TimeCheckDialog(mContext) {
                        @Override
                        public void onClickSave(int Hour, int Minute) {
                            // Pads only the minute, so hour 8 and minute 5 become "8:05" while the
                            // hour stays unpadded.
                            if (Minute > 9) {
                                time = Hour + ":" + Minute;
                            } else {
                                time = Hour + ":0" + Minute;
                            }
                            updateRemindTime();
                        }
                    };
                    timeCheckDialog.show();
                }
                break;
            case R.id.tv_right:
                if (!NoFastClickUtils.isFastClick()){
                    if (entity!=null){
                        // An existing plan is sent with status "1", so saving it switches its
                        // reminder on.
                        entity.update(formatTime(time),"1",""+locLevel);
                        mMvpPresenter.updatePlan(entity);
                    }else{
                        RemindReqEntity newPlan=new RemindReqEntity();
                        // With no loaded plan, a new one is built for the list id from the extras
                        // and the current user, and goes through savePlan instead.
                        newPlan.save(list_id, UserConstants.USER_ID,formatTime(time),""+locLevel);

                        mMvpPresenter.savePlan(newPlan);
                    }
                }


                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    //    更新难度等级显示
    private void updateLevel() {
        switch (locLevel) {
            case 1:
                tvLevel.setText(R.string.study_plan_setting_level_0);
                break;
            // Level 2; values outside 1–3, such as a larger num from the server, match no case and
            // leave the label unchanged.
            case SEEK_BAR_LEVEL - 1:
                tvLevel.setText(R.string.study_plan_setting_level_1);
                break;
            case SEEK_BAR_LEVEL:
                tvLevel.setText(R.string.study_plan_setting_level_2);
                break;
        }
    }

    private void updateRemindTime() {
        // An empty time, for example when no plan was loaded, is filled with the current hour and
        // minute, so both the label and Save have a value.
        if (time.equals("")){
            Date date = new Date();
            if (date.getMinutes() > 9) {
                time = date.getHours() + ":" + date.getMinutes();
            } else {
                time = date.getHours() + ":0" + date.getMinutes();
            }

        }
        // Expects at least one colon; "8:05" shows as 8, the hour unit, 05, the minute unit.
        String[] timeStr=time.split(":");
        remindTime.setText(timeStr[0]+getString(R.string.string_unit_shi)+timeStr[1]+getString(R.string.string_unit_fen));
    }
    private String formatTime(String str){
        // Keeps only the first two colon-separated parts, so "8:05:00" becomes "8:05"; a string
        // without a colon throws ArrayIndexOutOfBoundsException.
        String[] timeStr=str.split(":");
        return timeStr[0]+":"+timeStr[1];
    }
    private void initViewMessage() {
        updateRemindTime();
        updateLevel();
        updateSBProgress();
    }

    private void updateSBProgress() {
        // Maps each level to the top of its band: 1 gives 33, 2 gives 66 and 3 gives 100. That
        // value also becomes the new reference for the 10-step threshold.
        lastSeekBarProgress = locLevel * 100 / SEEK_BAR_LEVEL;
        sbProgress.setProgress(lastSeekBarProgress);
    }

    @Override
    public void getPlan(RemindReqEntity o) {
        if (o!=null){
            this.entity=o;
            // num must be an integer string; anything else throws NumberFormatException here.
            locLevel=Integer.parseInt(o.getNum());
            time=o.getTime();
        }
        initViewMessage();

    }

    @Override
    protected void onResume() {
        super.onResume();
        showAudioFloating(false);
    }
}
