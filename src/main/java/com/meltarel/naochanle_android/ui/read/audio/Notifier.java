/*
 * Shows the audio player's notification for AudioService and keeps it in step with play and pause.
 * init stores the service and a NotificationManager in static fields, and showPlay and showPause
 * return early until it has run. showPlay makes the service foreground with the notification,
 * showPause reposts under the same id, and cancelAll leaves the foreground state and clears the
 * notifications. Every build creates the channel on API 26+, fills a custom RemoteViews whose
 * buttons broadcast to StatusBarReceiver, and probes the system notification's text colour by
 * inflating its default layout.
 */
package com.meltarel.naochanle_android.ui.read.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.ui.read.audio.receiver.NotifierReceiver;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class Notifier {
    /**
     * Set by init; showPlay and showPause do nothing while it is null, and the text-colour probe
     * uses it as the context for inflation.
     */
    public static AudioService playService = null;
    private static final String TAG = "Notifier";
    /**
     * Assigned by init and used by showPause, cancelAll and channel creation in buildNotification.
     */
    public static NotificationManager notificationManager = null;
    /**
     * Shared by startForeground and notify, so the play and pause states occupy a single
     * notification slot.
     */
    private static final int NOTIFICATION_ID = 273;
    private static Notification notification = null;
    private static AppSharedPreferences sharePre = null;
    private static Bitmap bitmap = null;

    /**
     * Must run before showPlay or showPause has any effect; a later call replaces both the service
     * and the manager.
     */
    public static void init(AudioService service) {
        playService = service;
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Promotes the service to the foreground with NOTIFICATION_ID, the id showPause uses too, so
     * that showPause replaces this notification rather than adding a second one.
     */
    public static void showPlay(VoiceBean music) {
        AudioService audioService = playService;
        if (audioService == null) {
            return;
        }
        Notification notify = buildNotification(audioService, music, true, null);
        // startForeground posts the notification and also keeps the service running in the
        // foreground.
        audioService.startForeground(NOTIFICATION_ID, notify);
    }

    public static void showPause(VoiceBean music) {
        AudioService audioService = playService;
        if (audioService == null) {
            return;
        }
        Notification notify = buildNotification(audioService, music, false, bitmap);
        // notify with the same id swaps the notification's contents without changing the service's
        // foreground state.
        notificationManager.notify(NOTIFICATION_ID, notify);
    }

    public static void cancelAll() {
        // Takes the service from AppCache rather than from playService.
        AudioService audioService = AppCache.getPlayService();
        // Passing true removes the foreground notification as the service leaves the foreground;
        // cancelAll then clears every notification posted through this manager.
        audioService.stopForeground(true);
        notificationManager.cancelAll();
    }

    private static Notification buildNotification(Context service, VoiceBean music, boolean isPlaying, Bitmap response) {
        // Notification channels exist from API 26, and creating a channel whose id already exists
        // does not add a second one, so repeating this on every build keeps a single channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String id = "com.primedu.cn";
            String name = "Channel One";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Tapping the notification body sends a broadcast to NotifierReceiver.
        Intent intent = new Intent(service, NotifierReceiver.class);
        // Newer Android versions require PendingIntent.FLAG_IMMUTABLE for PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Uses the same channel id as the one created above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service).setContentIntent(pendingIntent).setSmallIcon(R.mipmap.ic_app_logo_news).setChannelId("com.primedu.cn");
        RemoteViews remoteViews = getRemoteViews(service, music, isPlaying, response);
        return builder.setCustomContentView(remoteViews).build();
    }

    /**
     * Fills the custom layout and gives four buttons their own broadcast to StatusBarReceiver,
     * told apart by the "extra" string: play_pause, next, clear_notifier and upper.
     */
    private static RemoteViews getRemoteViews(Context context, VoiceBean music, boolean isPlaying, Bitmap response) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.audio_notice);
        // The title row shows the course name and the subtitle row shows the item title.
        remoteViews.setTextViewText(R.id.tv_title, music.getCourse_name());
        remoteViews.setTextViewText(R.id.tv_subtitle, music.getTitle());
        Log.e(TAG, "标题：" + music.getCategory_name() + "副标题：" + music.getTitle());
        // Computed once per build and passed to the icon helpers.
        boolean isLightNotificationTheme = isLightNotificationTheme(playService);
        Intent intent = new Intent("me.wcy.music.STATUS_BAR_ACTIONS");
        intent.putExtra("extra", "play_pause");
        intent.setComponent(new ComponentName(context.getPackageName(), "com.meltarel.naochanle_android.ui.read.audio.receiver.StatusBarReceiver"));
        // Request codes 0, 1, 2 and 3 keep the four PendingIntents apart. The intents differ only
        // in extras, which PendingIntent matching ignores, so equal request codes would make all
        // four buttons share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setImageViewResource(R.id.iv_play_pause, getPlayIconRes(isLightNotificationTheme, isPlaying));
        remoteViews.setOnClickPendingIntent(R.id.iv_play_pause, pendingIntent);
        Intent intent2 = new Intent("me.wcy.music.STATUS_BAR_ACTIONS");
        intent2.putExtra("extra", "next");
        intent2.setComponent(new ComponentName(context.getPackageName(), "com.meltarel.naochanle_android.ui.read.audio.receiver.StatusBarReceiver"));
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, 1, intent2, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setImageViewResource(R.id.iv_next, getNextIconRes(isLightNotificationTheme));
        remoteViews.setOnClickPendingIntent(R.id.iv_next, pendingIntent2);
        Intent intent3 = new Intent("me.wcy.music.STATUS_BAR_ACTIONS");
        intent3.putExtra("extra", "clear_notifier");
        intent3.setComponent(new ComponentName(context.getPackageName(), "com.meltarel.naochanle_android.ui.read.audio.receiver.StatusBarReceiver"));
        PendingIntent pendingIntent3 = PendingIntent.getBroadcast(context, 2, intent3, PendingIntent.FLAG_IMMUTABLE);
        // No image is set for the clear button, so it shows whatever the layout defines.
        remoteViews.setOnClickPendingIntent(R.id.iv_clear, pendingIntent3);
        Intent intent4 = new Intent("me.wcy.music.STATUS_BAR_ACTIONS");
        intent4.putExtra("extra", "upper");
        intent4.setComponent(new ComponentName(context.getPackageName(), "com.meltarel.naochanle_android.ui.read.audio.receiver.StatusBarReceiver"));
        PendingIntent pendingIntent4 = PendingIntent.getBroadcast(context, 3, intent4, PendingIntent.FLAG_IMMUTABLE);
        // The previous-item icon is a fixed resource rather than one chosen by a helper.
        remoteViews.setImageViewResource(R.id.iv_upper, R.mipmap.ic_black_previous_song);
        remoteViews.setOnClickPendingIntent(R.id.iv_upper, pendingIntent4);
        return remoteViews;
    }

    /**
     * Compares the system notification's text colour with opaque black (Color.BLACK is 0xFF000000).
     * Dark text means the notification background is light.
     */
    private static boolean isLightNotificationTheme(Context context) {
        int normalTextColor = Color.BLACK;
        int notificationTextColor = getNotificationTextColor(context);
        return isSimilarColor(normalTextColor, notificationTextColor);
    }

    private static int getNotificationTextColor(Context context) {
        // Builds an empty notification only to read its default content layout. If the builder
        // leaves contentView null, black is returned, which makes isLightNotificationTheme true.
        RemoteViews contentView = new NotificationCompat.Builder(context).build().contentView;
        if (contentView == null) {
            return Color.BLACK;
        }
        int layoutId = contentView.getLayoutId();
        // Inflates that layout with no parent only to inspect its text views; it is never shown.
        ViewGroup notificationLayout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        TextView title = (TextView) notificationLayout.findViewById(android.R.id.title);
        if (title != null) {
            return title.getCurrentTextColor();
        }
        return findTextColor(notificationLayout);
    }

    /**
     * Any non-negative text size passes the check, so target ends up as the last TextView in
     * depth-first order; with no TextView at all the result is black.
     */
    private static int findTextColor(ViewGroup notificationLayout) {
        List<TextView> textViews = new ArrayList<>();
        findTextView(notificationLayout, textViews);
        TextView target = null;
        for (TextView textView : textViews) {
            if (textView.getTextSize() > -1.0f) {
                target = textView;
            }
        }
        if (target != null) {
            return target.getCurrentTextColor();
        }
        return Color.BLACK;
    }

    /**
     * Depth-first walk over children in index order: ViewGroups are searched, TextViews are
     * collected, and any other view is skipped.
     */
    private static void findTextView(View view, List<TextView> textViewList) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                findTextView(viewGroup.getChildAt(i), textViewList);
            }
        } else if (view instanceof TextView) {
            textViewList.add((TextView) view);
        }
    }

    /**
     * OR-ing with Color.BLACK forces alpha to 0xFF, so only RGB counts, and the Euclidean RGB
     * distance is then compared with 180. Measured against black, grey 100,100,100 gives
     * sqrt(30000) ≈ 173.2 and counts as similar; grey 128 gives about 221.7 and white about 441.7,
     * and neither counts.
     */
    private static boolean isSimilarColor(int baseColor, int color) {
        int simpleBaseColor = baseColor | Color.BLACK;
        int simpleColor = color | Color.BLACK;
        int baseRed = Color.red(simpleBaseColor);
        int baseGreen = Color.green(simpleBaseColor);
        int baseBlue = Color.blue(simpleBaseColor);
        int red = Color.red(simpleColor);
        int green = Color.green(simpleColor);
        int blue = Color.blue(simpleColor);
        double distance = Math.sqrt(((baseRed - red) * (baseRed - red)) + ((baseGreen - green) * (baseGreen - green)) + ((baseBlue - blue) * (baseBlue - blue)));
        return distance < 180.0d;
    }

    private static int getNoticeColumnBg() {
        return R.drawable.shape_white_bg;
    }

    /**
     * The theme flag does not affect the result; isPlaying alone picks between the two icons.
     */
    private static int getPlayIconRes(boolean isLightNotificationTheme, boolean isPlaying) {
        if (isPlaying) {
            return R.mipmap.ic_black_play;
        }
        return R.mipmap.ic_black_suspend;
    }

    /**
     * Each of these icon helpers returns one fixed resource whatever its argument.
     */
    private static int getClearIconRes(boolean isLightNotificationTheme) {
        return R.mipmap.ic_black_close;
    }

    private static int getNextIconRes(boolean isLightNotificationTheme) {
        return R.mipmap.ic_black_next_song;
    }
}
