package com.bralarix.framework.library.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bralarix.framework.library.R;

/**
 * 二次确认对话框：确定时关闭对话框并回调，取消只关闭
 */
public class DIA_DoubleConfirm {

    public static void showDialog(Context context, String message, DialogInterface.OnClickListener onConfirmListener) {
        showDialog(context, true, message, context.getString(R.string.confim), onConfirmListener, null);
    }

    /**
     * confirmText为确定按钮的文字
     */
    public static void showDialog(Context context, String message, String confirmText,
                                  DialogInterface.OnClickListener onConfirmListener) {
        showDialog(context, true, message, confirmText, onConfirmListener, null);
    }

    /**
     * cancelable为false时点击外部和返回键不关闭；对话框关闭(确定、取消)后回调onDismissListener
     */
    public static void showDialog(Context context, boolean cancelable, String message,
                                  DialogInterface.OnClickListener onConfirmListener,
                                  DialogInterface.OnDismissListener onDismissListener) {
        showDialog(context, cancelable, message, context.getString(R.string.confim), onConfirmListener, onDismissListener);
    }

    private static void showDialog(Context context, boolean cancelable, String message, String confirmText,
                                   final DialogInterface.OnClickListener onConfirmListener,
                                   DialogInterface.OnDismissListener onDismissListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (onConfirmListener != null) {
                            onConfirmListener.onClick(dialog, which);
                        }
                    }
                })
                .setNegativeButton(context.getString(R.string.String_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(onDismissListener)
                .show();
    }
}
