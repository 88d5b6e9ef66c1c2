/*
 * Holds one carousel entry's image, link and target identifiers as mutable fields, and can be
 * written through Java serialization. That lets it sit inside the banner lists of serializable
 * beans such as ProductEntity.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

import java.io.Serializable;

/**
 * 轮播
 */
public class BannersBean implements Serializable {
    /**
     * A fixed version number keeps older serialized instances readable after compatible changes.
     * Changing it breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    private String img;
    private String cover_img;
    private String url;
    /**
     * jump_type is an int stored without checks. url and jump_url are separate strings, and
     * nothing in this class decides which one applies for a given jump_type.
     */
    private int jump_type;
    private String jump_url;
    private String course_id;
    private String media_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }
}
