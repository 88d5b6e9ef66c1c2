/*
 * Holds one latest activity entry with the same eight fields, constructor parameters and accessors
 * as HotData, kept as a separate type. Behavior differs only in the id default. No
 * serialVersionUID is declared here either, so Java's computed identifier changes with the field
 * layout.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 最新活动实体
 */
public class NewData implements java.io.Serializable {
    /**
     * The initializer runs before either constructor body, so the empty constructor yields "0".
     * The full constructor overwrites it with its argument, null included, and setId(null)
     * likewise clears it.
     */
    private String id = "0";
    private String title; //标题
    private String banner_img; //封面图
    private Integer jump_type; //跳转类型
    private String cover_img; //封面图
    private String ext; //跳转参数
    /**
     * Boxed so a missing flag stays null; testing it with an int comparison unboxes it and throws
     * NullPointerException when null.
     */
    private Integer is_new; //是否最新
    private Integer is_top; //是否置顶

    public NewData() {
    }

    /**
     * Takes is_top before is_new, opposite to the field order. Both are Integer, so a swapped call
     * compiles and exchanges the two flags.
     */
    public NewData(String id, String title, String banner_img, Integer jump_type, String cover_img, String ext, Integer is_top, Integer is_new) {
        this.id = id;
        this.title = title;
        this.banner_img = banner_img;
        this.jump_type = jump_type;
        this.cover_img = cover_img;
        this.ext = ext;
        this.is_top = is_top;
        this.is_new = is_new;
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
