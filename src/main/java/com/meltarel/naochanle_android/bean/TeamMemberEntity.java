/*
 * Pairs a member's avatar string with a nickname; both are plain nullable properties with no
 * logic.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 团队成员
 */
public class TeamMemberEntity {

    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
