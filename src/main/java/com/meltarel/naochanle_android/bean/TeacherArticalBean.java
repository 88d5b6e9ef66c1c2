/*
 * Describes one article as Serializable mutable state with sixteen fields; each getter returns its
 * field, and each setter overwrites it without checks. Several values come in pairs kept as
 * separate fields, such as title and article_title or desc and description, and the class never
 * fills one from the other.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;

/**
 * 老师文章
 */
public class TeacherArticalBean implements Serializable {
    /**
     * Java serialization compares this value, so changing it makes objects serialized earlier fail
     * to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * article_id and source_id are both Strings kept apart; setting one does not set the other.
     */
    private String article_id;
    private String source_id;
    private String title;
    private String article_title;
    private String desc;
    private String description;
    /**
     * cover_img holds text only; nothing here loads or checks it.
     */
    private String cover_img;
    /**
     * create_time is a String, so its format is whatever the setter received.
     */
    private String create_time;
    /**
     * article_content is a plain String, and no size limit is applied to it here because every
     * field is written whole through its setter.
     */
    private String article_content;
    private String origin;
    private String auth_people;
    /**
     * category_id is a String while cat_id just below is an int, the same pairing that appears in
     * RecommendBean.
     */
    private String category_id;
    private int cat_id;
    private int is_new;
    private int jump_type;
    /**
     * permission is an int defaulting to 0, as are is_new and jump_type above, so an unset value
     * cannot be told apart from 0.
     */
    private int permission;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getArticle_content() {
        return article_content;
    }

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getAuth_people() {
        return auth_people;
    }

    public void setAuth_people(String auth_people) {
        this.auth_people = auth_people;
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

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }
}
