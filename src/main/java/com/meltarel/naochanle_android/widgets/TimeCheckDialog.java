/*
 * Abstract dialog that shows hour and minute wheels preset to the current time and hands the
 * chosen pair to a subclass. Views are bound in onCreate after setContentView, so the wheels exist
 * only once the dialog has been created. Save passes the wheel positions to onClickSave and then
 * closes; cancel only closes.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.adapter.wheelview.adapter.NumericWheelAdapter;
import com.bralarix.framework.library.adapter.wheelview.view.WheelView;

import java.util.Date;

/**
 * Function:时间选择框
 */
public abstract class TimeCheckDialog extends AlertDialog {

    /**
     * Null until ButterKnife.bind in onCreate; init relies on both being bound.
     */
    @BindView(R.id.hour)
    WheelView hour;
    @BindView(R.id.minute)
    WheelView minute;

    protected TimeCheckDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_check);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        Date date = new Date();
        // Because both ranges start at 0, a wheel index equals its value: at 14:05 the wheels are
        // set to index 14 and index 5.
        hour.setAdapter(new NumericWheelAdapter(0, 23));
        hour.setCurrentItem(date.getHours());
        minute.setAdapter(new NumericWheelAdapter(0, 59));
        minute.setCurrentItem(date.getMinutes());
    }

    @OnClick({R.id.save, R.id.cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:

                // cancel rather than dismiss closes the dialog, so any OnCancelListener also fires
                // after a save.
                onClickSave(hour.getCurrentItem(), minute.getCurrentItem());
                cancel();
                break;
            case R.id.cancel:
                cancel();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the wheel indices, hour 0-23 and minute 0-59.
     */
    public abstract void onClickSave(int hour, int minute);
}
