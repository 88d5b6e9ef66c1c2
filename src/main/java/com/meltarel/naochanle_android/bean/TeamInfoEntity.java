/*
 * Holds a team's name, description and announcement as three independent strings with plain
 * accessors and no validation, so an unset field reads back as null.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 团队信息
 */
public class TeamInfoEntity {

    private String tname;
    private String description;
    private String announcement;

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
}
