/*
 * Shows short-lived toasts with custom layouts: a text toast raised above the bottom edge and an
 * icon-plus-text toast centred on screen. Each factory builds a ToastUtil whose constructor
 * inflates the layout, cancels any toast held in the shared static field, stores a new toast there
 * and shows it at once. A new call therefore cuts off the previous one. Factories without a
 * Context use the application instance from BaseApplication.
 */
package com.bralarix.framework.library.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.R;

public class ToastUtil {

    /**
     * Last toast shown by any instance, shared so that each new toast can cancel the one before
     * it.
     */
    private static Toast toast;
    private View mView;

    public static ToastUtil makeShortText(String content) {
        return new ToastUtil(BaseApplication.getInstance(), content, false);
    }

    public static ToastUtil makeText(Context context, final String content, final boolean isLong) {
        return new ToastUtil(context, content, isLong);
    }

    public static ToastUtil makeIconText(String content, int resId) {
        return new ToastUtil(BaseApplication.getInstance(), content, resId);
    }

    private ToastUtil(Context context, String content, boolean isLong) {
        mView = LayoutInflater.from(context).inflate(R.layout.toast_center_view, null);
        TextView txt = mView.findViewById(R.id.toast_txt);
        txt.setText(content);
        try {
            // Cancelling first hides the earlier toast at once, instead of letting the new one
            // wait behind it.
            if (toast != null) {
                toast.cancel();
                toast = Toast.makeText(context, content, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(context, content, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            }
            toast.setView(mView);
            // Raises the toast 80 dp above the bottom edge, converted to pixels for the screen's
            // density.
            toast.setGravity(Gravity.BOTTOM, 0, DP2PX.dip2px(context, 80.0F));
            toast.show();

        } catch (Exception e) {
            // Reached when the toast cannot be built or shown, for example from a thread with no
            // Looper. A plain short toast is then shown from the main thread, and the calling
            // thread returns at once.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, content, Toast.LENGTH_SHORT).show());
        }

    }

    private ToastUtil(Context context, String content, int resId) {
        mView = LayoutInflater.from(context).inflate(R.layout.toast_center_icon_view, null);
        ImageView icon = mView.findViewById(R.id.iv_status);
        TextView note = mView.findViewById(R.id.tv_note);
        // Empty or null content leaves the text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            note.setText(content);
        }
        // A resId of 0 leaves the layout's default image.
        if (resId != 0) {
            icon.setImageResource(resId);
        }
        try {
            if (toast != null) {
                toast.cancel();
                toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            }
            toast.setView(mView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        } catch (Exception e) {
            // Same fallback as the text constructor; the plain toast shown here has neither the
            // icon nor the centred position.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, content, Toast.LENGTH_SHORT).show());
        }

    }
}
