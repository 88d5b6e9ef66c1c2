/*
 * Holds one banner: its image, the target a tap leads to (given by jump type, id, URL or media id)
 * and a show position. Every field is a nullable object that the getters return unchanged, so
 * unset values, including both Integers, come back null, and unboxing them to int throws.
 */
package com.meltarel.naochanle_android.bean.home;

public class RecommendBannerBean {
    private String jump_id;
    private String media_id;
    private Integer jump_type;
    private String jump_url;
    private String banner_img;
    private Integer show_position;

    public String getJump_id() {
        return jump_id;
    }

    public void setJump_id(String jump_id) {
        this.jump_id = jump_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public Integer getJump_type() {
        return jump_type;
    }

    public void setJump_type(Integer jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public Integer getShow_position() {
        return show_position;
    }

    public void setShow_position(Integer show_position) {
        this.show_position = show_position;
    }
}
