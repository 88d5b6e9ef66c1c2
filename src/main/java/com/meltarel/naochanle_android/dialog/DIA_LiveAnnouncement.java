/*
 * Centered announcement dialog that shows content in a WebView and has one button to close it. On
 * each call, getDialog loads the given content through WebViewHelper, sizes the window at 80% of
 * screen width and 40% of height with dim behind, and returns the separate Dialog built in the
 * constructor.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.util.WebViewHelper;

/**
 * 直播公告
 */
public class DIA_LiveAnnouncement extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private WebView wv_content;
    //外部引用
    private Dialog mDialog;   //dialog

    public DIA_LiveAnnouncement(Activity context) {
        super(context);
        mContext = context;
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Kept as locals because onClick needs only the button's id and no later code reads the
        // content view.
        View mContentView = LayoutInflater.from(context).inflate(R.layout.dia_live_announcement, null);
        wv_content = mContentView.findViewById(R.id.wv_dia_rule_content);
        TextView tv_btn = mContentView.findViewById(R.id.tv_dia_rule_btn);
        tv_btn.setOnClickListener(this);
        mDialog.setContentView(mContentView);
    }

    //提供给外界调用的方法
    public Dialog getDialog(String ruleContent) {
        // Content is loaded before the window setup, and every call reloads it.
        WebViewHelper.Companion.initWebView(wv_content, ruleContent);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setGravity(Gravity.CENTER); //位置
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.8); //宽度
        // A 1920 px tall screen gives a height of 768 px after truncation.
        lp.height = (int) (ScreenUtil.getScreenHeight(mContext) * 0.4);

        //阴影
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Makes the window apply the attribute object edited above, so the size and dim take
        // effect.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dia_rule_btn:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
        }
        // Tracking runs for every click, after any dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
