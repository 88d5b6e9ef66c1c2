/*
 * Declares one lookup of a user's role in a team by both ids.
 */
package com.meltarel.naochanle_android.presenter;

public interface IRolePresenter {
    void getRoleInTeam(String teamId, String user_id);
}
