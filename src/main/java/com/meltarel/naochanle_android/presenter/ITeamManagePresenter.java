/*
 * Declares one team-join application built from a TeamManageReqEntity.
 */
package com.meltarel.naochanle_android.presenter;

import com.meltarel.naochanle_android.bean.TeamManageReqEntity;

public interface ITeamManagePresenter {
    void applyJoinTeam(TeamManageReqEntity requestEntity);
}
