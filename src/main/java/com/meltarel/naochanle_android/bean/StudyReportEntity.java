/*
 * Holds the data for sharing a study report as fourteen String fields covering user identity,
 * descriptive text, study totals and share assets. Each field has a plain getter and setter, and
 * the class never derives one field from another.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 学习报告分享
 */
public class StudyReportEntity {

    /**
     * id is a String, like every other field in this class, so no field defaults to 0; all of them
     * start as null.
     */
    private String id;
    private String nickname;
    private String avatar;
    private String desc;
    /**
     * desc and calender_sentence are separate texts; setting one leaves the other untouched.
     */
    private String calender_sentence;
    /**
     * The four study figures are Strings, so their formatting comes from whatever was set. Adding
     * them requires parsing each: a total_study_hour of "12" and a year_study_hour of "3" must
     * become ints before they sum to 15.
     */
    private String total_study_hour;
    private String total_study_day;
    private String month_study_minute;
    private String year_study_hour;
    /**
     * share_img, share_title, share_desc and share_icon mirror field names in ShareBean but belong
     * to this separate class, and nothing here copies values between the two.
     */
    private String share_img;
    private String share_title;
    private String share_desc;
    private String share_icon;
    /**
     * share_select_icon is kept apart from share_icon: each has its own setter, and neither falls
     * back to the other when null.
     */
    private String share_select_icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCalender_sentence() {
        return calender_sentence;
    }

    public void setCalender_sentence(String calender_sentence) {
        this.calender_sentence = calender_sentence;
    }

    public String getTotal_study_hour() {
        return total_study_hour;
    }

    public void setTotal_study_hour(String total_study_hour) {
        this.total_study_hour = total_study_hour;
    }

    public String getTotal_study_day() {
        return total_study_day;
    }

    public void setTotal_study_day(String total_study_day) {
        this.total_study_day = total_study_day;
    }

    public String getMonth_study_minute() {
        return month_study_minute;
    }

    public void setMonth_study_minute(String month_study_minute) {
        this.month_study_minute = month_study_minute;
    }

    public String getYear_study_hour() {
        return year_study_hour;
    }

    public void setYear_study_hour(String year_study_hour) {
        this.year_study_hour = year_study_hour;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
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

    public String getShare_select_icon() {
        return share_select_icon;
    }

    public void setShare_select_icon(String share_select_icon) {
        this.share_select_icon = share_select_icon;
    }
}
