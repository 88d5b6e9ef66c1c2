/*
 * Two-button alert built on DIA_Base, which provides the window through getDialog and takes its
 * layout from getLayoutId. Callers set a title and optional content, then attach positive and
 * negative handlers; each handler receives getDialog() and an AlertDialog button constant. The
 * static showDialog overloads bundle these steps: they dismiss, then forward positive clicks to
 * the caller, then report the button to analytics. The overload that takes a dismiss listener also
 * blocks back and outside-touch cancelling and routes closes to that listener.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.common.utils.StringUtil;

/**
 * 提示对话框
 */
public class DIA_DoubleAlert extends DIA_Base implements DialogInterface.OnKeyListener{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confim)
    TextView tvConfirm;
    @BindView(R.id.tv_cancle)
    TextView tvCancel;
    private DialogInterface.OnClickListener cancel_btnClickListener;
    /**
     * The click lambdas read these fields at click time, so calling a setter again replaces both
     * the label and the handler.
     */
    private DialogInterface.OnClickListener confirm_btnClickListener;
    /**
     * Read by onKey; the last showDialog overload also attaches the caller's listener to the
     * dialog directly.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public DIA_DoubleAlert(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_msg_alert;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Only this setter makes the content view visible, so an alert without content shows it in
     * whatever state the layout declares.
     */
    public void setContent(String content) {
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(content);
    }

    //设置确定按钮
    public void setPositiveButton(String confirm_btnText, final DialogInterface.OnClickListener listener) {
        confirm_btnClickListener = listener;
        tvConfirm.setText(confirm_btnText);
        // The listener stored above is called with the base dialog and BUTTON_POSITIVE, followed
        // by a click event for analytics.
        tvConfirm.setOnClickListener(v -> {
            confirm_btnClickListener.onClick(getDialog(), AlertDialog.BUTTON_POSITIVE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    //设置取消按钮
    public void setNegativeButton(String cancel_btnText,final DialogInterface.OnClickListener listener) {
        cancel_btnClickListener = listener;
        tvCancel.setText(cancel_btnText);
        // Same pattern as the positive button, but with BUTTON_NEGATIVE.
        tvCancel.setOnClickListener(v -> {
            cancel_btnClickListener.onClick(getDialog(), AlertDialog.BUTTON_NEGATIVE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 是否按下返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Shows the built-in confirm label; the caller's listener sees only positive clicks, and
     * cancel simply dismisses.
     */
    public static void showDialog(Context context,String title, DialogInterface.OnClickListener onClickListener){
        DIA_DoubleAlert alert = new DIA_DoubleAlert(context);
        alert.setTitle(StringUtil.getString(title));
        alert.setPositiveButton(context.getString(R.string.confim), (dialog, which) -> {
            // Order is dismiss, then the caller's listener, then analytics; a null caller listener
            // is skipped.
            dialog.dismiss();
            if(onClickListener!=null)onClickListener.onClick(dialog,which);
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
        });
        alert.setNegativeButton(context.getString(R.string.String_cancel), (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
        });
        alert.getDialog().show();
    }

    /**
     * Same as the overload above, but with a caller-supplied positive label.
     */
    public static void showDialog(Context context,String title,String btnMsg, DialogInterface.OnClickListener onClickListener){
        DIA_DoubleAlert alert = new DIA_DoubleAlert(context);
        alert.setTitle(StringUtil.getString(title));
        alert.setPositiveButton(btnMsg,  (dialog, which) -> {
            dialog.dismiss();
            if(onClickListener!=null)onClickListener.onClick(dialog,which);
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
        });
        alert.setNegativeButton(context.getString(R.string.String_cancel), (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
        });
        alert.getDialog().show();
    }

    /**
     * Adds content text, which makes the content view visible.
     */
    public static void showDialog(Context context,String title,String content,String btnMsg, DialogInterface.OnClickListener onClickListener){
        DIA_DoubleAlert alert = new DIA_DoubleAlert(context);
        alert.setTitle(StringUtil.getString(title));
        alert.setContent(StringUtil.getString(content));
        alert.setPositiveButton(btnMsg,  (dialog, which) -> {
            dialog.dismiss();
            if(onClickListener!=null)onClickListener.onClick(dialog,which);
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
        });
        alert.setNegativeButton(context.getString(R.string.String_cancel), (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
        });
        alert.getDialog().show();
    }

    /**
     * The dialog cannot be cancelled, so only a button or an explicit dismiss closes it.
     */
    public static void showDialog(Context context,String title,String content,String btnMsg, DialogInterface.OnClickListener onClickListener,
                                  DialogInterface.OnDismissListener onDismissListener){
        DIA_DoubleAlert alert = new DIA_DoubleAlert(context);
        alert.setTitle(StringUtil.getString(title));
        alert.setContent(StringUtil.getString(content));
        alert.setPositiveButton(btnMsg,  (dialog, which) -> {
            dialog.dismiss();
            if(onClickListener!=null)onClickListener.onClick(dialog,which);
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
        });
        alert.getDialog().setCancelable(false);
        alert.getDialog().setCanceledOnTouchOutside(false);
        alert.setOnDismissListener(onDismissListener);
        // The caller hears closes from both dismiss and cancel through the same onDismiss; a null
        // listener is skipped.
        alert.getDialog().setOnDismissListener(dialog -> {
            if(onDismissListener!=null) onDismissListener.onDismiss(dialog);
        });
        alert.getDialog().setOnCancelListener(dialog -> {
            if(onDismissListener!=null) onDismissListener.onDismiss(dialog);
        });
        alert.setNegativeButton(context.getString(R.string.String_cancel), (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
        });
        alert.getDialog().show();
    }
}
