/*
 * Holds one article entry: source and teacher ids, display text and cover image, and int codes for
 * newness and jump handling. Values are stored and returned unchanged, and nothing validates them.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 文章条目
 */
public class ArticleBeanY {

    /**
     * source_id and teacher_id are strings, so compare ids with equals rather than ==.
     */
    private String source_id;
    private String teacher_id;
    private String title;
    private String desc;
    private String cover_img;
    /**
     * Defaults to 0 when absent, as do jump_type and cat_id.
     */
    private int is_new;
    private int jump_type;
    /**
     * category_id (String) and cat_id (int) are two independent fields; filling one never fills
     * the other.
     */
    private String category_id;
    private int cat_id;

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }
}
