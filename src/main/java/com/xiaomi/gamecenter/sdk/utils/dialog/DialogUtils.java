/*
 * Static entry points that show the SDK's dialogs on an Activity: two coupon dialog fragments, an
 * activity window fragment gated by persisted show counters, and a bottom-anchored text prompt
 * cached in one static field. Every entry first rejects a null, finishing or destroyed Activity
 * context. The window dialog's counters live in SdkPreferenceUtils keys that each accepted show
 * updates before the fragment is shown. The cached text dialog is shared with the MiLogin click
 * listeners, which dismiss it and reset the field to null so the next call builds a fresh one.
 */
package com.xiaomi.gamecenter.sdk.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.sdk.bean.ActivityCouponInfo;
import com.xiaomi.gamecenter.sdk.bean.ActivityWindowInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.report.ReportData;
import com.xiaomi.gamecenter.sdk.utils.DateUtils;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtil;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;
import com.xiaomi.gamecenter.sdk.utils.SdkPreferenceUtils;

public class DialogUtils {

    /**
     * Single shared text dialog. While it is non-null and its Activity is alive, showTextDialog only
     * re-shows it and ignores a new clickType. The MiLogin click listeners reset it to null after
     * dismissing.
     */
    static AlertDialog textDialog;

    /**
     * Builds a new-user coupon fragment, initializes it and adds it under tag user_coupon; an
     * unusable context returns silently.
     */
    public static void showCouponNewUserDialog(Activity context) {
        if (!isContextValid(context))
            return;
        CouponNewUserDialogFragment dialogFragment = new CouponNewUserDialogFragment();
        dialogFragment.init();
        dialogFragment.show(context.getFragmentManager(), "user_coupon");
    }

    /**
     * Coupon info is set before init() and show, and the fragment is added under tag
     * receive_coupon.
     */
    public static void showCouponReceiveDialog(Activity context, ActivityCouponInfo activityCouponInfo) {
        if (!isContextValid(context))
            return;
        CouponReceiveDialogFragment dialogFragment = new CouponReceiveDialogFragment();
        dialogFragment.setCouponInfo(activityCouponInfo);
        dialogFragment.init();
        dialogFragment.show(context.getFragmentManager(), "receive_coupon");
    }

    public static void showActivityWindowDialog(Activity context, ActivityWindowInfo windowInfo) {
        if (!isContextValid(context))
            return;
        if(windowInfo == null){
            return;
        }
        int day_show_time = SdkPreferenceUtils.getInt(context, "activity_window_day_show_time");
        int total_show_time = SdkPreferenceUtils.getInt(context, "activity_window_total_show_time");
        long lastDate = SdkPreferenceUtils.getLong(context, "activity_window_last_show_date");
        // A stored date of 0 is replaced by now, so a first show takes the same-day branch: with
        // day_show_time 0 and a daily limit of 3, the count becomes 1.
        lastDate = lastDate == 0 ? System.currentTimeMillis() : lastDate;
        Logger.debug("totalShowTime >= windowInfo.getAllSendTimes()"+(total_show_time >= windowInfo.getAllSendTimes()));
        // The lifetime cap is checked first: total 5 against getAllSendTimes() 5 returns without
        // showing or writing any counter.
        if(total_show_time >= windowInfo.getAllSendTimes()){
            return;
        }
        // 同一天内受每日展示次数限制，跨天则重新计数
        if(DateUtils.isSameDay(System.currentTimeMillis(), lastDate)){
            Logger.debug("dayShowTime >= windowInfo.getDaySendTimes()"+day_show_time+","+windowInfo.getDaySendTimes());
            Logger.debug("dayShowTime >= windowInfo.getDaySendTimes()"+(day_show_time >= windowInfo.getDaySendTimes()));
            // Example: daily limit 2 with 2 shows today returns; with 1 show today the count
            // becomes 2 and the dialog appears.
            if(day_show_time >= windowInfo.getDaySendTimes()){
                return;
            }
            SdkPreferenceUtils.put(context, "activity_window_day_show_time", day_show_time + 1);
        }else {
            // On a new day the daily count restarts at 1, which counts this show.
            SdkPreferenceUtils.put(context, "activity_window_day_show_time", 1);
        }
        // The counters and date are written before the fragment is shown, so a show that later
        // fails is still counted.
        SdkPreferenceUtils.put(context, "activity_window_total_show_time", total_show_time + 1);
        SdkPreferenceUtils.put(context, "activity_window_last_show_date", System.currentTimeMillis());
        // Unlike the coupon fragments, no init() is called; only the window info is set before
        // showing.
        ActivityWindowInfoDialogFragment dialogFragment = new ActivityWindowInfoDialogFragment();
        dialogFragment.setWindowInfo(windowInfo);
        dialogFragment.show(context.getFragmentManager(), "activity_window");
    }

    /**
     * 弹出购买确认或绑定小米账号的文字提示框
     */
    public static void showTextDialog(final Context context, final DialogCallback callback,
                                      final MiAppEntry miAppEntry, final int clickType) {
        // An unusable context is reported through onShowFailed instead of showing anything.
        if (!isContextValid(context)) {
            callback.onShowFailed();
            return;
        }
        // A cached dialog whose Activity, found by unwrapping its context, is finishing or
        // destroyed is dropped so a new one is built on the current context.
        if (textDialog != null && !isContextValid(unwrapContext(textDialog.getContext()))) {
            textDialog = null;
        }
        if (textDialog == null) {
            // The show event is reported only when a dialog is built, not when a cached one is
            // re-shown.
            ReportData.report("view_show_mi_login", String.valueOf(clickType), miAppEntry);
            Logger.info("DialogUtils", "showTextDialog");
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "mio_text_alert_dialog"), null);
            TextView message = view.findViewById(ResourceUtil.getId(context, "mio_tv_title"));
            TextView positive = view.findViewById(ResourceUtil.getId(context, "mio_tv_positive"));
            positive.setText("确定");
            TextView negative = view.findViewById(ResourceUtil.getId(context, "mio_tv_negative"));
            negative.setText("取消");
            // Type 0 asks whether to continue the purchase, 1 asks the user to bind a Xiaomi
            // account, and 2 reports a failed bind with the cancel button hidden. Any other value
            // leaves the title as inflated and the cancel button's visibility unchanged.
            switch (clickType) {
                case 0:
                    message.setText("是否继续购买该商品?");
                    negative.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    message.setText("为保障支付安全，请绑定小米账号");
                    negative.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    message.setText("绑定失败，请切换账号重新绑定");
                    negative.setVisibility(View.GONE);
                    break;
            }
            textDialog = builder.create();
            textDialog.show();
            Window dialogWindow = textDialog.getWindow();
            // Setting the content after show() replaces the builder's default AlertDialog content
            // with the inflated layout.
            dialogWindow.setContentView(view);
            // Pinned to the bottom at full width with a transparent window background, so only the
            // layout's own drawing is visible.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back press and outside touches cannot close it, so closing goes through the button
            // listeners, which also clear textDialog.
            textDialog.setCancelable(false);
            textDialog.setCanceledOnTouchOutside(false);

            positive.setOnClickListener(new MiLoginConfirmClickListener(clickType, miAppEntry, callback));
            negative.setOnClickListener(new MiLoginCancelClickListener(clickType, miAppEntry, callback));
        } else {
            // A cached dialog keeps its original listeners, so the callback and entry passed to
            // this call are not used either.
            if (!textDialog.isShowing())
                textDialog.show();
        }
    }

    /**
     * Walks down ContextWrapper base contexts until it reaches an Activity, a non-wrapper, or a
     * wrapper with no base, so a dialog built on a wrapped context is traced back to its Activity.
     */
    private static Context unwrapContext(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Non-null non-Activity contexts always pass; an Activity fails when finishing or, from API 17
     * where isDestroyed exists, when destroyed.
     */
    private static boolean isContextValid(Context context) {
        Logger.debug("DialogUtils", "checkContext " + context);
        if (context == null)
            return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Logger.debug("DialogUtils", "isFinishing " + activity.isFinishing());
            if (activity.isFinishing())
                return false;
            if (Build.VERSION.SDK_INT >= 17) {
                Logger.debug("DialogUtils", "isDestroyed " + activity.isDestroyed());
                if (activity.isDestroyed())
                    return false;
            }
        }
        return true;
    }


}
