/*
 * Request holder with four string fields and plain accessors; any field that is never set is
 * returned as null.
 */
package com.meltarel.naochanle_android.bean;

public class BrowseRequest {

    private String course_id;
    private String jump_type;
    private String media_id;
    /**
     * duration is a String, so the caller must format the number before setting it.
     */
    private String duration;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }
}
