/*
 * Declares one void request to join a team described by a request entity.
 */
package com.meltarel.naochanle_android.interactor;

import com.meltarel.naochanle_android.bean.TeamManageReqEntity;

public interface ITeamManageInteractor {
    public void applyJoinTeam(TeamManageReqEntity entity);
}
