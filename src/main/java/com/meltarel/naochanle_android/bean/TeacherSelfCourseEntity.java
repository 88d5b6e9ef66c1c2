/*
 * Holds the data for one teacher's course page: the teacher's profile, product and price details,
 * activity and cart flags, purchase and VIP state, and three lists of VideoSourceBean entries
 * (vlist, tlist, nlist). Every String getter except getTeacher_intro turns a null field into an
 * empty string. Each list getter turns a null field into a new empty ArrayList, so callers can
 * read results without null checks. Int fields start at 0 when never set, which reads as the "no"
 * value of the 1/0 flags noted on them.
 */
package com.meltarel.naochanle_android.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable bean with no validation: setters store what they are given, including null, and
 * defaults are applied only when a getter reads the field.
 */
public class TeacherSelfCourseEntity {
    private String teacher_id;
    private String catalog;
    private String shop_img;
    private String desc;
    private String self_bg_img;
    private String goods_type;
    //产品类型，1-一元大礼包，2-普通产品
    private int product_type;
    /**
     * The price is kept as text, so any sum or comparison needs parsing by the caller; an unset
     * price reads as "" and must be handled before parsing.
     */
    private String present_price;
    //是否开启活动1是0否
    private int is_course_activity;
    private String course_activity_id;
    private String course_activity_icon;
    /**
     * Undocumented int; it reads 0 when the source data leaves it out.
     */
    private int is_add_cart;
    private int cart_num;
    //老师名字
    private String teacher_name;
    //导师的简介
    private String teacher_des;
    //头像背景图
    private String teacher_bg_img;
    //对应身份，1,心理老师， 2心理咨询师
    private String identity;
    /**1:vip 0：不是vip**/
    private int is_vip;
    //是否购买 1是 0否
    private int is_buyed;
    /**
     * Undocumented int flag; it reads 0 when absent, the same as an explicit 0.
     */
    private int is_exist;
    /**
     * The three lists are stored by reference. Once set, a getter hands back the stored list
     * itself, so edits made through it change this entity.
     */
    private List<VideoSourceBean> vlist;
    private List<VideoSourceBean> tlist;
    private List<VideoSourceBean> nlist;

    /**
     * Unlike the other String getters, this returns the field as is, so an unset intro comes back
     * as null, not "".
     */
    public String getTeacher_intro() {
        return teacher_intro;
    }

    public void setTeacher_intro(String teacher_intro) {
        this.teacher_intro = teacher_intro;
    }

    /**
     * Declared after its accessors; the position has no effect on behaviour.
     */
    private String teacher_intro;

    public String getTeacher_id() {
        // Example: if the source data has no teacher_id, the field stays null, and this returns
        // "", so equals or concatenation on the result does not throw.
        return teacher_id == null ? "" : teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getCatalog() {
        return catalog == null ? "" : catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getShop_img() {
        return shop_img == null ? "" : shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSelf_bg_img() {
        return self_bg_img == null ? "" : self_bg_img;
    }

    public void setSelf_bg_img(String self_bg_img) {
        this.self_bg_img = self_bg_img;
    }

    public String getGoods_type() {
        return goods_type == null ? "" : goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getPresent_price() {
        // Returns "" when unset; "" cannot be parsed as a number, so check for it before
        // converting.
        return present_price == null ? "" : present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public int getIs_course_activity() {
        // Reads 0 when the flag is missing, so an entry without activity data is treated as having
        // no activity.
        return is_course_activity;
    }

    public void setIs_course_activity(int is_course_activity) {
        this.is_course_activity = is_course_activity;
    }

    public String getCourse_activity_icon() {
        return course_activity_icon == null ? "" : course_activity_icon;
    }

    public void setCourse_activity_icon(String course_activity_icon) {
        this.course_activity_icon = course_activity_icon;
    }

    public String getCourse_activity_id() {
        return course_activity_id == null ? "" : course_activity_id;
    }

    public void setCourse_activity_id(String course_activity_id) {
        this.course_activity_id = course_activity_id;
    }

    public int getIs_add_cart() {
        return is_add_cart;
    }

    public void setIs_add_cart(int is_add_cart) {
        this.is_add_cart = is_add_cart;
    }

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public String getTeacher_name() {
        return teacher_name == null ? "" : teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_des() {
        return teacher_des == null ? "" : teacher_des;
    }

    public void setTeacher_des(String teacher_des) {
        this.teacher_des = teacher_des;
    }

    public String getTeacher_bg_img() {
        return teacher_bg_img == null ? "" : teacher_bg_img;
    }

    public void setTeacher_bg_img(String teacher_bg_img) {
        this.teacher_bg_img = teacher_bg_img;
    }

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getIs_vip() {
        // An unset value gives 0, the non-VIP case.
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_buyed() {
        // An unset value gives 0, the not-purchased case.
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    public List<VideoSourceBean> getVlist() {
        // When vlist is null, the new empty list is not stored. Items added to it are dropped, and
        // each call returns a different empty list; use setVlist to attach a list.
        return vlist == null ? new ArrayList<>() : vlist;
    }

    public void setVlist(List<VideoSourceBean> vlist) {
        this.vlist = vlist;
    }

    public List<VideoSourceBean> getTlist() {
        // Same null handling as getVlist: the fallback list is not kept on the entity.
        return tlist == null ? new ArrayList<>() : tlist;
    }

    public void setTlist(List<VideoSourceBean> tlist) {
        this.tlist = tlist;
    }

    public List<VideoSourceBean> getNlist() {
        // Same null handling as getVlist: additions to the fallback list are not kept.
        return nlist == null ? new ArrayList<>() : nlist;
    }

    public void setNlist(List<VideoSourceBean> nlist) {
        this.nlist = nlist;
    }
}
