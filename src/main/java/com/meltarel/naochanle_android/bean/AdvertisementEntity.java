/*
 * Holds one launch-screen advertisement: display text and cover image, a url, a time window kept
 * as strings, and int and string jump and category fields read by whoever handles the ad. The
 * media itself sits in a nested AdvertisingMediaBean from the db.bean package.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.AdvertisingMediaBean;

/**
 * 启动页广告
 */
public class AdvertisementEntity {

    private String id;
    private String title;
    private String cover_img;
    private String url;
    /**
     * Start and end times are stored as raw strings with no parsing or ordering check, so an end
     * before the start is not caught here.
     */
    private String start_time;
    private String end_time;
    private int jump_type;
    /**
     * cat_id (int) and category_id (String) are separate fields; setting one leaves the other at
     * its default of 0 or null.
     */
    private int cat_id;
    private String category_id;
    /**
     * Null until set; the getter returns this same object, so edits made through it change this
     * ad's media.
     */
    private AdvertisingMediaBean resource;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public AdvertisingMediaBean getResource() {
        return resource;
    }

    public void setResource(AdvertisingMediaBean resource) {
        this.resource = resource;
    }
}
