/*
 * Holds one purchase record: goods id with int type and jump codes, display name, image and
 * description, a nested TeacherBean, quantity and price, timing fields and an int status.
 * Everything is plain storage with getters and setters, and no value is parsed, validated or
 * derived here.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.TeacherBean;

/**
 * 已购记录
 */
public class BuyRecordEntity {

    private String goods_id;
    private int goods_type;
    private int jump_type;
    private String item_name;
    private String image;
    private String description;
    /**
     * Null when the record carries no teacher data; the getter returns this same TeacherBean
     * instance.
     */
    private TeacherBean teacher_info;
    /**
     * Quantity and price are strings, so a total needs parsing first; for example "2" and "9.90"
     * give 19.80 only after conversion to numbers.
     */
    private String num;
    private String order_price;
    /**
     * create_time is a long while start_time is a String; they have different types and are not
     * converted into each other here.
     */
    private long create_time;
    private String start_time;
    private String period_title;
    /**
     * Defaults to 0 when never set, as do goods_type and jump_type.
     */
    private int status;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TeacherBean getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(TeacherBean teacher_info) {
        this.teacher_info = teacher_info;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getPeriod_title() {
        return period_title;
    }

    public void setPeriod_title(String period_title) {
        this.period_title = period_title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
