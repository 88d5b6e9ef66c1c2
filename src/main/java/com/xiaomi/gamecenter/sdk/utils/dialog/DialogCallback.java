package com.xiaomi.gamecenter.sdk.utils.dialog;

/**
 * Answer of a text dialog: confirmed, cancelled, or it could not be shown at all.
 */
public interface DialogCallback {

    void onConfirm();

    void onCancel();

    void onShowFailed();
}
