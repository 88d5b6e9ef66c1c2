/*
 * Describes one written work with id, title, cover, two int indexes, press, publication time, a
 * type code and an is_new flag, all as plain properties with no logic.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 著作
 */
public class WritingsBean {

    private String id;
    private String title;
    private String cover_img;
    /**
     * Both indexes are raw ints with no range check, so any value, negative included, is stored as
     * given, and an unset index reads as 0.
     */
    private int knowledge_index;
    private int easy_index;
    private String press;
    /**
     * publication_time stays a string and is never parsed into a date here.
     */
    private String publication_time;
    /**
     * type is a raw int code that this class does not interpret.
     */
    private int type;
    private int is_new;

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

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getKnowledge_index() {
        return knowledge_index;
    }

    public void setKnowledge_index(int knowledge_index) {
        this.knowledge_index = knowledge_index;
    }

    public int getEasy_index() {
        return easy_index;
    }

    public void setEasy_index(int easy_index) {
        this.easy_index = easy_index;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getPublication_time() {
        return publication_time;
    }

    public void setPublication_time(String publication_time) {
        this.publication_time = publication_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
