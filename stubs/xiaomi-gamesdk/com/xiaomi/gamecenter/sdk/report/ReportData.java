// Stand-in for the Xiaomi game SDK's ReportData (com.xiaomi.gamecenter.sdk.report): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.report;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

/** Usage reports of the SDK's dialogs. No report service is built in here: they go to the log. */
public class ReportData {

    private static final String TAG = "ReportData";

    public static void report(String event, String type, MiAppEntry entry) {
        Log.d(TAG, event + " " + type);
    }

    public static void report(String event, String type, String action, MiAppEntry entry) {
        Log.d(TAG, event + " " + type + " " + action);
    }

    public static void report(String event, String type, String action, int activityId, MiAppEntry entry) {
        Log.d(TAG, event + " " + type + " " + action + " " + activityId);
    }
}
