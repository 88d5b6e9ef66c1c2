/*
 * Holds one concept map record: cover image, title, description, concept image and an int deleted
 * flag.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 概念图记录
 */
public class ConceptMapListEntity {

    private String cover_img;
    private String title;
    private String desc;
    /**
     * concept_img is a separate image from cover_img; both are null until set.
     */
    private String concept_img;
    /**
     * An int flag, not a boolean; a missing value reads as 0.
     */
    private int is_deleted;

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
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

    public String getConcept_img() {
        return concept_img;
    }

    public void setConcept_img(String concept_img) {
        this.concept_img = concept_img;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }
}
