/*
 * Holds the fields of a promotional popup: ids, titles, card text, prices, a time window, images
 * and two int type codes. Every String getter except getCoin returns an empty string instead of
 * null, so callers can use those values without null checks. The int fields read 0 until they are
 * set.
 */
package com.meltarel.naochanle_android.bean;

/**
 * describe: 商品信息
 */

public class AdvertisingPopupEntity {

    private String id;
    private String title;
    /**
     * type and ad_type are two separate codes with no link in this class; each defaults to 0.
     */
    private int type;
    private String course_id;
    private String card_id;
    private String card_title;
    private String card_desc;
    private String card_logo;
    private String selling_price;
    private String present_price;
    private String start_time;
    private String end_time;
    private String ad_img;
    private String button_img;
    private String sc_title;
    private String coin;
    private String app_product_id;
    private int ad_type;

    /**
     * Null becomes an empty string; for example, an unset app_product_id reads as "", never null.
     */
    public String getApp_product_id() {
        return app_product_id == null ? "" : app_product_id;
    }

    public void setApp_product_id(String app_product_id) {
        this.app_product_id = app_product_id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCard_id() {
        return card_id == null ? "" : card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getCard_title() {
        return card_title == null ? "" : card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public String getCard_desc() {
        return card_desc == null ? "" : card_desc;
    }

    public void setCard_desc(String card_desc) {
        this.card_desc = card_desc;
    }

    public String getCard_logo() {
        return card_logo == null ? "" : card_logo;
    }

    public void setCard_logo(String card_logo) {
        this.card_logo = card_logo;
    }

    public String getSelling_price() {
        return selling_price == null ? "" : selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getPresent_price() {
        return present_price == null ? "" : present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCourse_id() {
        return course_id == null ? "" : course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getAd_img() {
        return ad_img == null ? "" : ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public String getButton_img() {
        return button_img == null ? "" : button_img;
    }

    public void setButton_img(String button_img) {
        this.button_img = button_img;
    }

    public String getSc_title() {
        return sc_title == null ? "" : sc_title;
    }

    public void setSc_title(String sc_title) {
        this.sc_title = sc_title;
    }

    /**
     * Unlike the other String getters, this one returns null when coin is unset.
     */
    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }
}
