/*
 * Holds a member's role as a free-form string; no set of allowed values is enforced.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 团队成员身份
 */
public class TeamMemberInfo {

    private String role;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
