/*
 * Declares one void update of a team's information, identified by team id.
 */
package com.meltarel.naochanle_android.interactor;

import com.meltarel.naochanle_android.bean.TeamInfoReqEntity;

public interface IUpdateTeamInfoInteractor {

    public void updateTeamInfo(TeamInfoReqEntity tientity, String teamId);
}
