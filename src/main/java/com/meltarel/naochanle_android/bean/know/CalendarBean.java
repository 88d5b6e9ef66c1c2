/*
 * Mutable data holder for one calendar card: date strings and week labels, a title, a like count,
 * media references, intro text, two type codes and voice background settings. No constructor or
 * logic is declared, so every String starts null and every int starts 0 until its setter runs.
 * Each getter returns its field as stored. Fields and accessors share the same snake_case names,
 * so renaming a field here also renames its getter and setter for every caller.
 */
package com.meltarel.naochanle_android.bean.know;

/**
 * 日历卡片
 */
public class CalendarBean {

    private String id;
    /**
     * date and now_date are both kept as unparsed strings; nothing here checks their format or how
     * they relate.
     */
    private String date;
    private String now_date;
    /**
     * week and weeks are separate strings; nothing in this class derives one from the other.
     */
    private String week;
    private String weeks;
    private String title;
    /**
     * times is a String, not a number, unlike like_num, so any counting needs parsing by the
     * caller.
     */
    private String times;
    private int like_num;
    /**
     * An int rather than a boolean; it reads 0 if never set, and no value is rejected.
     */
    private int is_exist;
    private String gold_img;
    private String media_id;
    private String media_url;
    private String media_icon;
    private String media_title;
    private String media_desc;
    private String introduce;
    /**
     * coursetype and sourcetype are ints here, while MediaDataBean keeps sourcetype as a String,
     * so copying between the two needs a conversion.
     */
    private int coursetype;
    private int sourcetype;
    private String voice_background_pic;
    /**
     * Held as a raw string; no colour parsing or validation happens in this class.
     */
    private String voice_background_color;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNow_date() {
        return now_date;
    }

    public void setNow_date(String now_date) {
        this.now_date = now_date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    public String getGold_img() {
        return gold_img;
    }

    public void setGold_img(String gold_img) {
        this.gold_img = gold_img;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getMedia_icon() {
        return media_icon;
    }

    public void setMedia_icon(String media_icon) {
        this.media_icon = media_icon;
    }

    public String getMedia_title() {
        return media_title;
    }

    public void setMedia_title(String media_title) {
        this.media_title = media_title;
    }

    public String getMedia_desc() {
        return media_desc;
    }

    public void setMedia_desc(String media_desc) {
        this.media_desc = media_desc;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getCoursetype() {
        return coursetype;
    }

    public void setCoursetype(int coursetype) {
        this.coursetype = coursetype;
    }

    public int getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(int sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getVoice_background_pic() {
        return voice_background_pic;
    }

    public void setVoice_background_pic(String voice_background_pic) {
        this.voice_background_pic = voice_background_pic;
    }

    public String getVoice_background_color() {
        return voice_background_color;
    }

    public void setVoice_background_color(String voice_background_color) {
        this.voice_background_color = voice_background_color;
    }
}
