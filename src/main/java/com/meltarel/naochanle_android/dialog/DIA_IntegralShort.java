/*
 * Centered notice dialog with one button that closes it. The constructor inflates the layout into
 * a separate styled Dialog. getDialog sets the animation, outside-touch cancelling, a size of 80%
 * of screen width by 30% of height, and a 0.7 dim before returning the dialog.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.util.ScreenUtil;

/**
 * 积分不足提示
 */
public class DIA_IntegralShort extends Dialog implements View.OnClickListener {
    private Activity mContext;

    private TextView tv_btn;

    //外部引用
    private Dialog mDialog;   //dialog

    private View mContentView;

    public DIA_IntegralShort(Activity context) {
        super(context);
        mContext = context;
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        mContentView = LayoutInflater.from(context).inflate(R.layout.dia_intergral_short, null);
        tv_btn = mContentView.findViewById(R.id.tv_dia_btn);
        tv_btn.setOnClickListener(this);
        mDialog.setContentView(mContentView);
    }

    //提供给外界调用的方法
    public Dialog getDialog() {
        mDialog.getWindow().setWindowAnimations(R.style.style_center_scan_anim); //动画效果
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setGravity(Gravity.CENTER); //位置
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // dimAmount ranges from 0, no dimming, to 1, fully dark, and takes effect only together
        // with FLAG_DIM_BEHIND, which is set below.
        lp.dimAmount =  0.7f;
        // Truncated after scaling: a 1080×1920 screen gives 864×576.
        lp.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.8); //宽度
        lp.height = (int) (ScreenUtil.getScreenHeight(mContext) * 0.3);

        //阴影
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Makes the window apply the attribute object edited above, including the size and dim.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        // The button is the only view wired to this handler; tracking runs after the switch for
        // every click.
        switch (v.getId()) {
            case R.id.tv_dia_btn:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
