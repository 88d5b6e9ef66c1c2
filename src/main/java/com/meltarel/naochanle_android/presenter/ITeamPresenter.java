/*
 * Declares a team search by keyword and a team creation from a CreateTeamReqEntity.
 */
package com.meltarel.naochanle_android.presenter;

import com.meltarel.naochanle_android.bean.CreateTeamReqEntity;

public interface ITeamPresenter {
    void searchTeam(String keyword);

    void createTeam(CreateTeamReqEntity requestEntity);
}
