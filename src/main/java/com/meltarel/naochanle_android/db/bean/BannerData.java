/*
 * Holds one home-page banner entry as six fields that start null. They are filled either all at
 * once by the full constructor or one by one through setters after the empty constructor. Nothing
 * is checked or derived, so each getter returns exactly what was last stored, null included. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding or renaming a
 * field makes earlier serialized copies unreadable.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 首页轮播图实体
 */
public class BannerData implements java.io.Serializable {
    /**
     * Serializable, like BookBean and BookDetailBean, so it can be passed through an Intent or
     * Bundle.
     */
    private String id;
    private String jump_id;
    private String media_id;
    /**
     * Boxed Integer rather than int, so an absent value stays null. Unboxing it, for example in a
     * switch or an int comparison, then throws NullPointerException.
     */
    private Integer jump_type;  // 跳转类型
    private String jump_url;    // 跳转地址
    private String banner_img;

    public BannerData(String id, String jump_id, String media_id, Integer jump_type, String jump_url, String banner_img) {
        this.id = id;
        this.jump_id = jump_id;
        this.media_id = media_id;
        this.jump_type = jump_type;
        this.jump_url = jump_url;
        this.banner_img = banner_img;
    }

    public BannerData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJump_id() {
        return jump_id;
    }

    public void setJump_id(String jump_id) {
        this.jump_id = jump_id;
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

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }
}
