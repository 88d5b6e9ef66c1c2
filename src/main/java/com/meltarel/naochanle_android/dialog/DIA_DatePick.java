/*
 * Wraps a DatePicker in a separate centered Dialog that has a cancel area and a confirm area. The
 * constructor inflates the layout, sends clicks on both areas to this class's onClick and puts the
 * view into mDialog. Callers then set the date range with setMaxDate and setMixDate, choose the
 * visible columns with setModel, register a listener and show the Dialog that getDialog returns.
 * On confirm, the picker's current year, month and day reach the listener before the dialog
 * closes.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.util.ScreenUtil;

public class DIA_DatePick extends Dialog implements View.OnClickListener {
    /**
     * Kept for measuring the screen width in getDialog.
     */
    private Activity mContext;

    private DatePicker mDatePicker;

    //外部引用
    private Dialog mDialog;   //dialog

    /**
     * Receives the picked date on confirm; when it is null, confirm only dismisses.
     */
    private OnclickConfirmListener mListener;

    /**
     * Values for setModel; each one keeps more picker columns visible than the one before.
     */
    public static final int YEAR = 1;
    public static final int YEAR_MONTH = 2;
    public static final int YEAR_MONTH_DAY = 3;

    //构造方法
    public DIA_DatePick(Activity context) {
        super(context);
        mContext = context;
        // The window that appears on screen is this styled Dialog, not the instance being
        // constructed.
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dia_date_pick, null);
        mDatePicker = contentView.findViewById(R.id.date_pick);
        AutoRelativeLayout rl_left = contentView.findViewById(R.id.rl_confirm_left);
        AutoRelativeLayout rl_right = contentView.findViewById(R.id.rl_confirm_right);
        // Both areas share one handler, which tells them apart by view id.
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);

        mDialog.setContentView(contentView);
    }

    //提供给外界调用的方法
    public Dialog getDialog() {
        // These window settings are applied again on every call, so calling getDialog twice only
        // reapplies them.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.style_center_scan_anim); //动画效果

        mDialog.getWindow().setGravity(Gravity.CENTER); //位置
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The integer division runs first: a 1080 px screen gives 1080 / 10 = 108, then 108 * 8 =
        // 864; a 1085 px screen also gives 864 because the remainder is dropped.
        lp.width = ScreenUtil.getScreenWidth(mContext) / 10 * 8;  //宽度

        //阴影
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // lp is the window's own attribute object, and addFlags makes the window apply its
        // attributes, so the width and flags written above take effect here.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    /**
     * Takes epoch milliseconds, as DatePicker expects.
     */
    public void setMaxDate(long maxDate) {
        mDatePicker.setMaxDate(maxDate);
    }
    public void setMixDate(long mixDate) {
        mDatePicker.setMinDate(mixDate);
    }

    /**
     * Hides picker columns by their position in the picker's internal view tree, at child 0 of
     * child 0. YEAR hides the views at index 2 and 1, YEAR_MONTH hides only index 2, and
     * YEAR_MONTH_DAY or any other value leaves every column shown. The casts assume both levels
     * are ViewGroups and that the inner one has at least three children.
     */
    public void setModel(int model) {
        switch (model) {
            case YEAR:
                ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0))
                        .getChildAt(2).setVisibility(View.GONE);
                ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0))
                        .getChildAt(1).setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0))
                        .getChildAt(2).setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY:
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_confirm_left:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            case R.id.rl_confirm_right:
                if (mListener != null) {
                    // DatePicker months are zero-based, so January arrives as 0. The listener runs
                    // before the dismiss.
                    mListener.onConfirmClick(mDatePicker.getYear(), mDatePicker.getMonth(),mDatePicker.getDayOfMonth());
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
        }
        // Runs after the switch for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnclickConfirmListener(OnclickConfirmListener listener) {
        mListener = listener;
    }

    /**
     * Callback used by the confirm area; monthOfYear ranges from 0 to 11.
     */
    public interface OnclickConfirmListener {
        void onConfirmClick(int year, int monthOfYear, int dayOfMonth);
    }
}
