/*
 * Declares one team-info update from a request entity and a type string.
 */
package com.meltarel.naochanle_android.presenter;

import com.meltarel.naochanle_android.bean.TeamInfoReqEntity;

public interface IUpdateTeamInfoPresenter {
    void updateTeamInfo(TeamInfoReqEntity requestEntity, String type);
}
