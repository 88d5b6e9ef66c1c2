/*
 * Declares void calls to create a team from a request entity and to search teams by name.
 */
package com.meltarel.naochanle_android.interactor;

import com.meltarel.naochanle_android.bean.CreateTeamReqEntity;

public interface ITeamInteractor {
    public void createTeam(CreateTeamReqEntity entity);

    public void searchTeam(String name);
}
