// Stand-in for the NetEase IM SDK's TeamService (com.netease.nimlib.sdk.team): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Teams the signed-in account belongs to, and their members. */
public interface TeamService {
    Team queryTeamBlock(String teamId);

    InvocationFuture<Team> queryTeam(String teamId);

    InvocationFuture<List<Team>> queryTeamList();

    TeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);

    InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute);

    InvocationFuture<Void> updateMemberNick(String teamId, String account, String nick);
}
