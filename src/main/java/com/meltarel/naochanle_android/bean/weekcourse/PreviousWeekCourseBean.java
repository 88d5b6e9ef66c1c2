/*
 * Holds one earlier weekly course phase: its season, titles, images, prices, purchase, membership
 * and new flags, plus two lists of PeriodsBean. There is only field access, no logic. The getters
 * for present_price and title turn null into "", but every other String getter returns the field
 * as stored, so those may hand callers null.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

import java.util.List;

public class PreviousWeekCourseBean {

    private String phase_id;
    private String season_id;
    private String season_title;
    private String phase_cat_title;

    /**
     * present_price is kept apart from price; nothing here compares them or derives one from the
     * other.
     */
    public String getPresent_price() {
        return present_price == null ? "" : present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    private String present_price;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    /**
     * An int flag; 0 when never set, and no range is enforced.
     */
    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    private int is_new;

    private String phase_title;
    private String phase_desc;
    private String phase_shop_img;
    private String price;
    private int phase_product_type;
    private String phase_goods_type;
    private int is_buyed;
    private int is_vip;
    /**
     * periods and courses share the element type but are separate fields; setting one leaves the
     * other as it was, and either can be null when never set.
     */
    private List<PeriodsBean> periods;
    private List<PeriodsBean> courses;

    /**
     * Returns null when phase_id was never set, unlike getTitle, so calling a method on the result
     * needs a null check.
     */
    public String getPhase_id() {
        return phase_id;
    }

    public void setPhase_id(String phase_id) {
        this.phase_id = phase_id;
    }

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getSeason_title() {
        return season_title;
    }

    public void setSeason_title(String season_title) {
        this.season_title = season_title;
    }

    public String getPhase_cat_title() {
        return phase_cat_title;
    }

    public void setPhase_cat_title(String phase_cat_title) {
        this.phase_cat_title = phase_cat_title;
    }

    public String getPhase_title() {
        return phase_title;
    }

    public void setPhase_title(String phase_title) {
        this.phase_title = phase_title;
    }

    public String getPhase_desc() {
        return phase_desc;
    }

    public void setPhase_desc(String phase_desc) {
        this.phase_desc = phase_desc;
    }

    public String getPhase_shop_img() {
        return phase_shop_img;
    }

    public void setPhase_shop_img(String phase_shop_img) {
        this.phase_shop_img = phase_shop_img;
    }

    /**
     * price can be null here, so parse or display it only after a null check; "" is never
     * substituted.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPhase_product_type() {
        return phase_product_type;
    }

    public void setPhase_product_type(int phase_product_type) {
        this.phase_product_type = phase_product_type;
    }

    public String getPhase_goods_type() {
        return phase_goods_type;
    }

    public void setPhase_goods_type(String phase_goods_type) {
        this.phase_goods_type = phase_goods_type;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean's
     * periods.
     */
    public List<PeriodsBean> getPeriods() {
        return periods;
    }

    public void setPeriods(List<PeriodsBean> periods) {
        this.periods = periods;
    }

    public List<PeriodsBean> getCourses() {
        return courses;
    }

    public void setCourses(List<PeriodsBean> courses) {
        this.courses = courses;
    }


}
