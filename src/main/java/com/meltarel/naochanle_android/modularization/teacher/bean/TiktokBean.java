/*
 * Carries the data for one short video: ids and titles for the video, its course and its teacher,
 * media and share links, and per-user like and collection values. Each private field has a plain
 * getter and setter that store and return the value unchanged, with no validation, defaults or
 * derived values. An instance that was never filled holds null strings and zero ints.
 */
package com.meltarel.naochanle_android.modularization.teacher.bean;

/**
 * 老师短视频
 */
public class TiktokBean {

    /**
     * Kept as a String like the other ids in this class; no numeric form is offered.
     */
    private String id;
    private String title;
    private String video_url;
    private String cover_img;
    private String course_id;
    private String course_title;
    private String teacher_id;
    private String teacher_name;
    private String teacher_avatar;
    private String category_name;
    /**
     * Stored as a raw int; this class gives its values no meaning, so readers must match whatever
     * codes they were given.
     */
    private int jump_type;
    private int is_exist;
    /**
     * The like and collection flags are ints rather than booleans, and nothing here ties them to
     * the matching counts below, so a caller that toggles one must update the other itself.
     */
    private int user_is_like;
    private int user_is_collection;
    /**
     * The counts are plain ints, and nothing here stops a decrement from going below zero.
     */
    private int user_like_num;
    private int user_collection_num;
    /**
     * The share fields are independent strings; any of them is null if it was never set.
     */
    private String share_url;
    private String share_title;
    private String share_desc;
    private String share_icon;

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

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Returns 0 when never set, the int default.
     */
    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    public int getUser_is_like() {
        return user_is_like;
    }

    public void setUser_is_like(int user_is_like) {
        this.user_is_like = user_is_like;
    }

    public int getUser_is_collection() {
        return user_is_collection;
    }

    public void setUser_is_collection(int user_is_collection) {
        this.user_is_collection = user_is_collection;
    }

    public int getUser_like_num() {
        return user_like_num;
    }

    public void setUser_like_num(int user_like_num) {
        this.user_like_num = user_like_num;
    }

    public int getUser_collection_num() {
        return user_collection_num;
    }

    public void setUser_collection_num(int user_collection_num) {
        this.user_collection_num = user_collection_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }
}
