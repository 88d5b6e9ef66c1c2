package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.utils.ResourceUtil;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;

/**
 * Text dialog with a confirm and a cancel button; each button answers the callback and closes
 * the dialog.
 */
public class AlertTextDialog extends Dialog {

    final DialogCallback callback;

    public AlertTextDialog(Context context, String message, DialogCallback callback) {
        super(context);
        this.callback = callback;
        View view = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "mio_text_alert_dialog"), null);
        ((TextView) view.findViewById(ResourceUtil.getId(context, "mio_tv_title"))).setText(message);
        view.findViewById(ResourceUtil.getId(context, "mio_tv_positive")).setOnClickListener(new AlertTextPositiveClickListener(this));
        view.findViewById(ResourceUtil.getId(context, "mio_tv_negative")).setOnClickListener(new AlertTextNegativeClickListener(this));
        setContentView(view);
        setCancelable(false);
    }

    static void close(AlertTextDialog dialog) {
        dialog.dismiss();
    }
}
