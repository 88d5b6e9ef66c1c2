// Stand-in for the NetEase IM SDK's TeamMember (com.netease.nimlib.sdk.team.model): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

/** One account in one team. */
public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    boolean isMute();

    boolean isInTeam();
}
