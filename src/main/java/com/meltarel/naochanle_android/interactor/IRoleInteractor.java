/*
 * Declares one void lookup of a user's role within a team.
 */
package com.meltarel.naochanle_android.interactor;

public interface IRoleInteractor {

    public void getRoleInTeam(String user_id, String team_id);
}
