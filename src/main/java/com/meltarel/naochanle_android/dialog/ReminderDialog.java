/*
 * Shows a full-screen reminder that offers two ways onward: buying the item for the given price or
 * opening the VIP card screen. The constructor sets the layout, stretches the window to the
 * display size, labels the buy button with the price, and wires three buttons, each of which
 * dismisses the dialog first. tv_Vip then opens ACT_VipCardNew, tv_buy calls callBack.success(),
 * and tvLookOther does nothing more.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CourseWorldBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.ui.vipcard.ACT_VipCardNew;
import com.meltarel.naochanle_android.util.IntentUtils;

public class ReminderDialog extends Dialog {
    Context context;
    CallBack callBack;
    private BaseMvpListener<CourseWorldBean> data;
    private String id = "";

    public ReminderDialog(final Context context, String price, CallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.callBack = callBack;
        setContentView(R.layout.dialog_reminder_layout);
        // The display size in pixels sets the window size below; a factor of 1.0 keeps it whole,
        // so a display 1080 px wide gives a window 1080 px wide.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (point.x * 1.0); // 宽度
        lp.height = (int) (point.y * 1.0); //高度
        // setAttributes is what applies the edited width and height to the window.
        dialogWindow.setAttributes(lp);
        // Called after setContentView, since the button lookups need the inflated layout.
        init();
        TextView tv_Vip = findViewById(R.id.tv_Vip);
        TextView tv_buy = findViewById(R.id.tv_buy);
        // For example, price 30 gives the label 购买 30币.
        tv_buy.setText("购买 " + price+"币");
        tv_Vip.setOnClickListener(v -> {
            dismiss();
            IntentUtils.intentTo(context, ACT_VipCardNew.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_buy).setOnClickListener(v -> {
            dismiss();
            // callBack must be non-null by the time tv_buy is clicked; the dialog is dismissed
            // before the callback runs.
            callBack.success();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void init() {
        findViewById(R.id.tvLookOther).setOnClickListener((v) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
