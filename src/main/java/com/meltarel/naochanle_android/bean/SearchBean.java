/*
 * Holds one search result as twenty-two independent mutable fields. Ids, text, image, price, time
 * and count values are kept as Strings, while category, index, type and flag values are kept as
 * ints. Every getter returns its field unchanged and every setter overwrites it, so an unset
 * String reads null and an unset int reads 0.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 搜索结果条目
 */
public class SearchBean {

    /**
     * source_id, teacher_id and know_id are Strings, while category_id below is an int. The same
     * name in RecommendBean is a String, so values cannot pass between the two classes without
     * conversion.
     */
    private String source_id;
    private String teacher_id;
    private String know_id;
    private int category_id;
    private String title;
    private String desc;
    private String cover_img;
    private String teacher_name;
    private String category_name;
    /**
     * present_price is text, not a number: any comparison or sum needs parsing first, and its
     * formatting is whatever was stored.
     */
    private String present_price;
    private String online_time;
    /**
     * online_time, video_duration and publication_time are all Strings, so their format is
     * whatever the setter received; nothing here parses or checks them.
     */
    private String video_duration;
    /**
     * number is a String, unlike the int counters further down.
     */
    private String number;
    private String press;
    private String publication_time;
    /**
     * knowledge_index and easy_index are ints defaulting to 0, so a value of 0 cannot be told
     * apart from never set.
     */
    private int knowledge_index;
    private int easy_index;
    private int is_new;
    /**
     * free is a String, not a boolean, while is_new just above is an int.
     */
    private String free;
    /**
     * type, media_type and jump_type are three separate ints; no method here relates one to
     * another.
     */
    private int type;
    private int media_type;
    private int jump_type;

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

    public String getKnow_id() {
        return know_id;
    }

    public void setKnow_id(String know_id) {
        this.know_id = know_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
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

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
