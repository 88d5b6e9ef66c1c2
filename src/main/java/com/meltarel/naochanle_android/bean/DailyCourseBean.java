/*
 * Plain holder for one course record: each getter returns its private field as stored and each
 * setter overwrites it with no checks, so unset strings and lists read as null and is_buyed reads
 * as false.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.VoiceBean;
import java.util.List;

/**
 * 每日课程
 */
public class DailyCourseBean {

    private String daily_id;
    private String title;
    private String price;
    /**
     * A primitive boolean defaulting to false; its getter is named getIs_buyed rather than
     * isIs_buyed, and PayReqEntity keeps a field of the same name as an int.
     */
    private boolean is_buyed;
    private String head_img;
    private String description;
    private String period;
    private String details;
    /**
     * Both list setters store the caller's list itself and both getters hand back that same
     * reference, so changes made through either side show up in the bean.
     */
    private List<RecommendBean> recommends;
    private List<VoiceBean> vlist;

    public String getDaily_id() {
        return daily_id;
    }

    public void setDaily_id(String daily_id) {
        this.daily_id = daily_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(boolean is_buyed) {
        this.is_buyed = is_buyed;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<RecommendBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendBean> recommends) {
        this.recommends = recommends;
    }

    public List<VoiceBean> getVlist() {
        return vlist;
    }

    public void setVlist(List<VoiceBean> vlist) {
        this.vlist = vlist;
    }
}
