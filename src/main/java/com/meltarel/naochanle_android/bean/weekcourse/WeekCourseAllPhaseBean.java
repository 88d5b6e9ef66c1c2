/*
 * Holds one phase of a week course, with its own id, title, desc, image, price and type fields,
 * plus the list of PeriodsBean entries belonging to it. Data flows in through setters and out
 * through getters unchanged.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

import java.util.List;

/**
 * 周课全部期
 */
public class WeekCourseAllPhaseBean {

    private String phase_id;
    private String phase_title;
    private String desc;
    private String shop_img;
    /**
     * The phase price is text, separate from each PeriodsBean price. Nothing here sums or checks
     * the period prices against it.
     */
    private String price;
    /**
     * phase_goods_type is a String while phase_product_type is an int. They are stored separately
     * and never compared here.
     */
    private String phase_goods_type;
    private int phase_product_type;
    /**
     * is_buyed is an int that reads 0 until set. This class does not interpret it.
     */
    private int is_buyed;
    private List<PeriodsBean> periods;

    public String getPhase_id() {
        return phase_id;
    }

    public void setPhase_id(String phase_id) {
        this.phase_id = phase_id;
    }

    public String getPhase_title() {
        return phase_title;
    }

    public void setPhase_title(String phase_title) {
        this.phase_title = phase_title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPhase_goods_type() {
        return phase_goods_type;
    }

    public void setPhase_goods_type(String phase_goods_type) {
        this.phase_goods_type = phase_goods_type;
    }

    public int getPhase_product_type() {
        return phase_product_type;
    }

    public void setPhase_product_type(int phase_product_type) {
        this.phase_product_type = phase_product_type;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public List<PeriodsBean> getPeriods() {
        return periods;
    }

    /**
     * Keeps the caller's list reference, so the caller and the bean share one list of periods.
     */
    public void setPeriods(List<PeriodsBean> periods) {
        this.periods = periods;
    }
}
