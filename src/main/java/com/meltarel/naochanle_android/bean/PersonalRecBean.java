/*
 * Holds one recommendation item, built either with the ten-argument constructor or with the empty
 * constructor followed by setters. Only getCategory_id replaces null with an empty string; the
 * other string getters return null as stored.
 */
package com.meltarel.naochanle_android.bean;

/**
 * @fileName: com.meltarel.naochanle_android.bean.PersonalRecBean.java
 * 功能： 猜你喜欢
 */

public class PersonalRecBean {

    private String source_id;
    private String title;
    private String rec_img;
    private String cover_img;
    private int media_type;
    private int jump_type;
    private String desc;
    /**
     * cat_id is an int while category_id is a String; the two are stored independently and nothing
     * here ties one to the other.
     */
    private int cat_id;
    private String category_id;
    private int is_new;
    /**
     * Copies each argument straight into its field in declaration order, with no checks, so null
     * strings stay null. Several neighbouring parameters share a type, such as rec_img and
     * cover_img or media_type and jump_type, so swapped arguments still compile but land in the
     * wrong fields.
     */
    public PersonalRecBean(String source_id, String title, String rec_img,String cover_img, int media_type, int jump_type, String desc, int cat_id,String category_id,int is_new) {
        this.source_id = source_id;
        this.title = title;
        this.rec_img = rec_img;
        this.cover_img = cover_img;
        this.media_type = media_type;
        this.jump_type = jump_type;
        this.desc = desc;
        this.cat_id = cat_id;
        this.category_id = category_id;
        this.is_new = is_new;
    }

    /**
     * Leaves every string null and every int 0, for code that fills the bean through setters.
     */
    public PersonalRecBean() {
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

    public String getCategory_id() {
        return category_id==null?"":category_id;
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

    public String getRec_img() {
        return rec_img;
    }

    public void setRec_img(String rec_img) {
        this.rec_img = rec_img;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
