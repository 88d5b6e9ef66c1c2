// Stand-in for the NetEase IM SDK's TeamMessageNotifyTypeEnum (com.netease.nimlib.sdk.team.constant): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.team.constant;

/** Which team messages notify the signed-in account. */
public enum TeamMessageNotifyTypeEnum {
    All(0),
    Manager(1),
    Mute(2);

    private final int value;

    TeamMessageNotifyTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
