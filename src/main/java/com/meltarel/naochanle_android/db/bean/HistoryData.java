/*
 * Carries one learning-history entry as a Serializable value object with seven fields, two
 * constructors and plain accessors, and performs no checks.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 推荐页“学习历史”条目
 */
public class HistoryData implements java.io.Serializable {

    private String id;
    private String title;
    /**
     * jump_type, is_new and is_top are boxed Integers, so each can be null when unset. Unboxing
     * one into an int without a null check throws NullPointerException.
     */
    private Integer jump_type;
    private String cover_img;
    private String ext;
    private Integer is_new;
    private Integer is_top;

    /**
     * Leaves all seven fields null.
     */
    public HistoryData() {
    }

    /**
     * Assigns arguments in field order, and the three Integer parameters may be passed as null.
     */
    public HistoryData(String id, String title, Integer jump_type, String cover_img, String ext, Integer is_new, Integer is_top) {
        this.id = id;
        this.title = title;
        this.jump_type = jump_type;
        this.cover_img = cover_img;
        this.ext = ext;
        this.is_new = is_new;
        this.is_top = is_top;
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
