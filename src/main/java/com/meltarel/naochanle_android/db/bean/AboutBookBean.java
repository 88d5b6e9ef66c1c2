/*
 * Holds one related-book record as Strings plus a list of VoiceBean, filled either field by field
 * through setters or all at once through the full constructor. No value is checked or converted:
 * prices, counts, flags and the index stay as text exactly as given, and every getter returns the
 * stored value unchanged.
 */
package com.meltarel.naochanle_android.db.bean;

import java.util.List;

/**
 * 相关书籍
 */
public class AboutBookBean {

    /**
     * Every field except vlist is a String, including numeric-looking ones such as prices,
     * duration and count, so any comparison or sum needs parsing by the caller.
     */
    private String book_id;
    private String teachername;
    private String teacher_id;
    private String name;
    private String book_img;
    private String introduce;
    private String present_price;
    private String selling_price;
    private String sort;
    private String duration;
    private String count;
    /**
     * The is_ fields are text, not booleans, and no accepted values are checked here.
     */
    private String is_online;
    private String index;
    private String type;
    private String is_buyed;
    private String is_free;
    /**
     * Null until set, so getVlist returns null, not an empty list, for a bean built with the
     * no-argument constructor.
     */
    private List<VoiceBean> vlist;

    /**
     * Leaves every field null, for code that fills the bean through setters.
     */
    public AboutBookBean() {
    }

    /**
     * The argument order must match the field order; since all but the last parameter are Strings,
     * swapping two compiles without error and stores values in the wrong fields.
     */
    public AboutBookBean(String book_id, String teachername, String teacher_id, String name, String book_img, String introduce, String present_price, String selling_price, String sort, String duration, String count, String is_online, String index, String type, String is_buyed, String is_free, List<VoiceBean> vlist) {
        this.book_id = book_id;
        this.teachername = teachername;
        this.teacher_id = teacher_id;
        this.name = name;
        this.book_img = book_img;
        this.introduce = introduce;
        this.present_price = present_price;
        this.selling_price = selling_price;
        this.sort = sort;
        this.duration = duration;
        this.count = count;
        this.is_online = is_online;
        this.index = index;
        this.type = type;
        this.is_buyed = is_buyed;
        this.is_free = is_free;
        this.vlist = vlist;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBook_img() {
        return book_img;
    }

    public void setBook_img(String book_img) {
        this.book_img = book_img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(String is_buyed) {
        this.is_buyed = is_buyed;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<VoiceBean> getVlist() {
        return vlist;
    }

    /**
     * Replaces the reference; passing null clears the list.
     */
    public void setVlist(List<VoiceBean> vlist) {
        this.vlist = vlist;
    }
}
