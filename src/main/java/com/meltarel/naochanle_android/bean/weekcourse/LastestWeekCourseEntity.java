/*
 * Holds the latest week course record: its banner list, id, title, images, teacher, start time,
 * live status and chat room fields, with paired getters and setters and no other logic. Live
 * status appears twice, as the int live_status and the text live_status_str. They are set
 * separately, and nothing keeps them matching. The class is not Serializable, although its
 * BannersBean elements are.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

import java.util.List;

/**
 * 最新周课
 */
public class LastestWeekCourseEntity {

    /**
     * The setter stores the caller's list reference, so changes to that list are visible through
     * getBanners without calling the setter again.
     */
    private List<BannersBean> banners;
    private String id;
    private String title;
    private String cover_img;
    private String default_img;
    private String teacher_id;
    private String teacher_name;
    /**
     * start_time is text. Nothing here parses or validates it, so any ordering by time needs
     * explicit parsing.
     */
    private String start_time;
    private String live_status_str;
    /**
     * live_status, status and is_new are ints that read 0 until set. This class gives no meaning
     * to particular values.
     */
    private int live_status;
    private int status;
    private int is_new;
    /**
     * chat_room_id and chat_room_title are set independently, and either can be null while the
     * other is filled.
     */
    private String chat_room_id;
    private String chat_room_title;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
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

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getDefault_img() {
        return default_img;
    }

    public void setDefault_img(String default_img) {
        this.default_img = default_img;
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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getLive_status_str() {
        return live_status_str;
    }

    public void setLive_status_str(String live_status_str) {
        this.live_status_str = live_status_str;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public String getChat_room_title() {
        return chat_room_title;
    }

    public void setChat_room_title(String chat_room_title) {
        this.chat_room_title = chat_room_title;
    }
}
