// Stand-in for the NetEase IM SDK's Team (com.netease.nimlib.sdk.team.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/** A team as the signed-in account sees it. */
public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getIntroduce();

    String getAnnouncement();

    String getCreator();

    long getCreateTime();

    int getMemberCount();

    /** true while the signed-in account is a member */
    boolean isMyTeam();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
