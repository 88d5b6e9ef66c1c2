/*
 * Holds one hot activity entry: a title, two images, a jump type, a text parameter for the jump,
 * and newness and pinned flags. Values pass in through the constructor or setters and come back
 * unchanged. No serialVersionUID is declared, so Java derives one from the class shape and any
 * field change makes earlier serialized copies unreadable.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 热门活动实体
 */
public class HotData implements java.io.Serializable {
    /**
     * Serializable, like the other home-page entities here.
     */
    private String id;
    private String title; //标题
    /**
     * banner_img and cover_img are independent fields; neither falls back to the other when null.
     */
    private String banner_img; //封面图
    private Integer jump_type; //跳转类型
    private String cover_img; //封面图
    private String ext; //跳转参数
    private Integer is_new; //是否最新
    /**
     * Boxed like is_new and jump_type, so null marks an absent value and unboxing it then throws
     * NullPointerException.
     */
    private Integer is_top; //是否置顶

    /**
     * is_top comes before is_new among the parameters, the reverse of the field order. Both are
     * Integer, so swapping them at a call site compiles and silently exchanges the two flags.
     */
    public HotData(String id, String title, String banner_img, Integer jump_type, String cover_img, String ext, Integer is_top, Integer is_new) {
        this.id = id;
        this.title = title;
        this.banner_img = banner_img;
        this.jump_type = jump_type;
        this.cover_img = cover_img;
        this.ext = ext;
        this.is_top = is_top;
        this.is_new = is_new;
    }

    public HotData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public Integer getJump_type() {
        return jump_type;
    }

    public void setJump_type(Integer jump_type) {
        this.jump_type = jump_type;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Integer getIs_new() {
        return is_new;
    }

    public void setIs_new(Integer is_new) {
        this.is_new = is_new;
    }

    public Integer getIs_top() {
        return is_top;
    }

    public void setIs_top(Integer is_top) {
        this.is_top = is_top;
    }
}
