/*
 * Holds one week course period: id, title strings, teacher name, image, start time, price and free
 * as strings, plus is_new and jump_type ints. All are mutable through plain getters and setters
 * that neither check nor convert.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

/**
 * 周课期数
 */
public class PeriodsBean {

    private String id;
    private String title;
    private String period_title;
    private String seasons_phase_name;
    private String teacher_name;
    private String shop_img;
    /**
     * start_time is text, so comparing periods by time requires parsing it first.
     */
    private String start_time;
    /**
     * price and free are both Strings. Nothing here relates them, so a period can carry a price
     * and a free value that disagree.
     */
    private String price;
    private String free;
    /**
     * is_new and jump_type read 0 until set, and any int is accepted.
     */
    private int is_new;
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

    public String getPeriod_title() {
        return period_title;
    }

    public void setPeriod_title(String period_title) {
        this.period_title = period_title;
    }

    public String getSeasons_phase_name() {
        return seasons_phase_name;
    }

    public void setSeasons_phase_name(String seasons_phase_name) {
        this.seasons_phase_name = seasons_phase_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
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
}
