/*
 * Mutable holder for one knowledge list item: id, title, description, two list image strings,
 * category and type names, several int codes, and a vote id and url. It declares no constructor,
 * so strings start null and ints start 0. No method holds logic; each getter returns its field as
 * stored and each setter accepts any value.
 */
package com.meltarel.naochanle_android.bean.know;

/**
 * 知识条目
 */
public class KnowBean {

    private String id;
    private String title;
    private String desc;
    /**
     * list_img and new_list_img are independent fields; nothing here picks one over the other or
     * falls back when one is null.
     */
    private String list_img;
    private String new_list_img;
    private String cat_name;
    private String type_name;
    /**
     * type is a numeric code while type_name is a separate string; the class does not keep the two
     * consistent.
     */
    private int type;
    private int num;
    private int media_type;
    /**
     * vote_status, is_new and jump_type are plain ints with no range check, so any value passed in
     * is stored as is.
     */
    private int vote_status;
    private int is_new;
    /**
     * vote_id and vote_url are strings set independently of vote_status; either may be null while
     * the status is nonzero.
     */
    private String vote_id;
    private String vote_url;
    private int jump_type;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public String getNew_list_img() {
        return new_list_img;
    }

    public void setNew_list_img(String new_list_img) {
        this.new_list_img = new_list_img;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getVote_id() {
        return vote_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public String getVote_url() {
        return vote_url;
    }

    public void setVote_url(String vote_url) {
        this.vote_url = vote_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }
}
