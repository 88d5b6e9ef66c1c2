/*
 * Single-button alert built on DIA_Base, which inflates dia_alert and creates the Dialog before
 * this constructor looks up the three text views. Each showDialog call creates, fills and shows a
 * new instance, so callers never keep the object.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

/**
 * 单按钮提示对话框：标题、可选的内容和一个按钮；点按钮先关闭对话框再回调
 */
public class DIA_Alert extends DIA_Base {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;

    public DIA_Alert(Context context) {
        super(context);
        // mContentView has already been inflated by the DIA_Base constructor, which runs first.
        tvTitle = mContentView.findViewById(R.id.tv_title);
        tvContent = mContentView.findViewById(R.id.tv_content);
        tvConfirm = mContentView.findViewById(R.id.tv_confim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_alert;
    }

    /**
     * cancelable为true时可用返回键和点击外部关闭
     */
    public static void showDialog(Context context, String title, String btnMsg,
                                  DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        // Passes null content, so the content view keeps the visibility the layout gives it.
        showDialog(context, title, null, btnMsg, onClickListener, cancelable);
    }

    public static void showDialog(Context context, String title, String content, String btnMsg,
                                  DialogInterface.OnClickListener onClickListener, boolean cancelable) {
        DIA_Alert alert = new DIA_Alert(context);
        alert.tvTitle.setText(title);
        // Only non-empty content makes tv_content visible; for null or empty content the view is
        // left as the layout sets it.
        if (!TextUtils.isEmpty(content)) {
            alert.tvContent.setVisibility(View.VISIBLE);
            alert.tvContent.setText(content);
        }
        alert.tvConfirm.setText(btnMsg);
        alert.tvConfirm.setOnClickListener(v -> {
            alert.mDialog.dismiss();
            if (onClickListener != null) {
                // Passes AlertDialog.BUTTON_POSITIVE, so listeners written for standard alert
                // dialogs receive the usual button code.
                onClickListener.onClick(alert.mDialog, AlertDialog.BUTTON_POSITIVE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The one flag controls both the back key and taps outside.
        alert.mDialog.setCancelable(cancelable);
        alert.mDialog.setCanceledOnTouchOutside(cancelable);
        alert.getDialog().show();
    }
}
