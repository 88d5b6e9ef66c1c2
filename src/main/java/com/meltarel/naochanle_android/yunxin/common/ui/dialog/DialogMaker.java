/*
 * Keeps one shared progress dialog reference and dismisses that dialog on request.
 */
package com.meltarel.naochanle_android.yunxin.common.ui.dialog;

import android.app.Dialog;

/**
 * 云信组件的进度对话框
 */
public class DialogMaker {

    private static Dialog progressDialog;

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a repeated call does nothing.
        progressDialog = null;
    }
}
