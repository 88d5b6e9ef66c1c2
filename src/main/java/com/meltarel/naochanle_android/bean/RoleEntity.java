/*
 * Plain holder for a role string and a user nickname, each null until its setter runs, with
 * getters that return them unchanged.
 */
package com.meltarel.naochanle_android.bean;

public class RoleEntity {

    private String role;
    private String user_nick;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

}
