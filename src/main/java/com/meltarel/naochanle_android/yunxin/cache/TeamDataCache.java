/*
 * Reads team and team member data from the chat SDK's TeamService through one shared instance. The
 * lookups return their answers directly. getTeamName falls back to the team ID, and
 * getTeamMemberDisplayName falls back to the user's display name, when a field is missing.
 * fetchTeamById asks the service and reports through a SimpleCallback.
 */
package com.meltarel.naochanle_android.yunxin.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.meltarel.naochanle_android.yunxin.core.NimUIKitImpl;

/**
 * 群与群成员数据：取自云信群服务的本地数据
 */
public class TeamDataCache {

    private static final TeamDataCache instance = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return instance;
    }

    public Team getTeamById(String teamId) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    public TeamMember getTeamMember(String teamId, String account) {
        return NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
    }

    /** 群名称，群不存在或没有名称时为群ID */
    public String getTeamName(String teamId) {
        Team team = getTeamById(teamId);
        // A missing team and an empty name both fall back to the ID; for example, an unknown team
        // t1 shows as t1.
        return team == null || TextUtils.isEmpty(team.getName()) ? teamId : team.getName();
    }

    /** 成员在群里的显示名：群昵称，没有时为用户昵称 */
    public String getTeamMemberDisplayName(String teamId, String account) {
        TeamMember member = getTeamMember(teamId, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        // When there is no team nickname, including when the member is not found, the name comes
        // from the contact provider.
        return NimUIKitImpl.getContactProvider().getUserDisplayName(account);
    }

    public void fetchTeamById(String teamId, final SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                // Only code 200 counts as success. The result is passed on after a failure too, so
                // callers must check success before using it.
                callback.onResult(code == 200, result);
            }
        });
    }
}
