// Stand-in for the Xiaomi game SDK's ActivityWindowInfo (com.xiaomi.gamecenter.sdk.bean): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.bean;

/** An activity pop-up: its id and how often it may be shown per day and in all. */
public class ActivityWindowInfo {

    private int activityId;
    private int daySendTimes;
    private int allSendTimes;

    public int getActivityId() {
        return activityId;
    }

    public int getDaySendTimes() {
        return daySendTimes;
    }

    public int getAllSendTimes() {
        return allSendTimes;
    }
}
