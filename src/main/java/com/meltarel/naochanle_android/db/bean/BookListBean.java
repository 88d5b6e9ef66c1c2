/*
 * Holds one book list: names, images, prices and discount as Strings; count, sort order, status
 * and flags as ints; and two nested lists, the entries as BookListDetailBean and the audio as
 * VoiceBean. Values go in through the 28-argument constructor or field by field through setters,
 * and come back unchanged through getters; nothing is parsed, checked or derived. Unlike
 * BannerBean and AdvertisingMediaBean, it does not implement Serializable.
 */
package com.meltarel.naochanle_android.db.bean;

import java.util.List;

/**
 * 书单
 */
public class BookListBean {

    private String list_id;
    private String list_name;
    private String list_img;
    private String shop_img;
    /**
     * A type code kept as text, unlike product_type below, which is an int and reads 0 when unset.
     */
    private String goods_type;
    private int product_type;
    private String banner_img;
    private String desc;
    private String slogan;
    /**
     * books is one String, separate from the lists field, and is not split into entries here.
     */
    private String books;
    /**
     * discount, manual_price, price and discountPrice are all Strings, so no rounding or
     * arithmetic happens in this class.
     */
    private String discount;
    private String manual_price;
    private String content;
    private int num;
    private int sort;
    /**
     * An int, so it holds at most 2147483647; a larger number cannot be stored in this field.
     */
    private int create_time;
    private int status;
    private String price;
    private String discountPrice;
    private int isRight;
    /**
     * The int flags read 0 on a bean built with the no-argument constructor, so a 0 can also mean
     * the value was never set.
     */
    private int is_house;
    private int is_new;
    private int pre_online;
    private int is_course_activity;
    private String course_activity_icon;
    private String course_activity_id;
    /**
     * Both lists are null until set, not empty.
     */
    private List<BookListDetailBean> lists;
    private List<VoiceBean> voice;

    /**
     * Leaves the Strings and lists null and the ints 0, for filling through setters.
     */
    public BookListBean() {
    }

    /**
     * Parameters follow the field order exactly; many neighbours share a type (for example num,
     * sort, create_time and status are all ints), so a swapped pair compiles and stores values in
     * the wrong fields.
     */
    public BookListBean(String list_id, String list_name, String list_img, String shop_img, String goods_type, int product_type, String banner_img, String desc, String slogan, String books, String discount, String manual_price, String content, int num, int sort, int create_time, int status, String price, String discountPrice, int isRight, int is_house, int is_new, int pre_online, int is_course_activity, String course_activity_icon, String course_activity_id, List<BookListDetailBean> lists, List<VoiceBean> voice) {
        this.list_id = list_id;
        this.list_name = list_name;
        this.list_img = list_img;
        this.shop_img = shop_img;
        this.goods_type = goods_type;
        this.product_type = product_type;
        this.banner_img = banner_img;
        this.desc = desc;
        this.slogan = slogan;
        this.books = books;
        this.discount = discount;
        this.manual_price = manual_price;
        this.content = content;
        this.num = num;
        this.sort = sort;
        this.create_time = create_time;
        this.status = status;
        this.price = price;
        this.discountPrice = discountPrice;
        this.isRight = isRight;
        this.is_house = is_house;
        this.is_new = is_new;
        this.pre_online = pre_online;
        this.is_course_activity = is_course_activity;
        this.course_activity_icon = course_activity_icon;
        this.course_activity_id = course_activity_id;
        // The lists are stored as given, not copied, so the caller and the bean share them.
        this.lists = lists;
        this.voice = voice;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getList_name() {
        return list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getGoods_type() {
        return goods_type;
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

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getBooks() {
        return books;
    }

    public void setBooks(String books) {
        this.books = books;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getManual_price() {
        return manual_price;
    }

    public void setManual_price(String manual_price) {
        this.manual_price = manual_price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSort() {
        return sort;
    }

    /**
     * sort is an int here, while AboutBookBean keeps its sort as a String.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public int getIs_house() {
        return is_house;
    }

    public void setIs_house(int is_house) {
        this.is_house = is_house;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
    }

    public int getIs_course_activity() {
        return is_course_activity;
    }

    public void setIs_course_activity(int is_course_activity) {
        this.is_course_activity = is_course_activity;
    }

    public String getCourse_activity_icon() {
        return course_activity_icon;
    }

    public void setCourse_activity_icon(String course_activity_icon) {
        this.course_activity_icon = course_activity_icon;
    }

    public String getCourse_activity_id() {
        return course_activity_id;
    }

    public void setCourse_activity_id(String course_activity_id) {
        this.course_activity_id = course_activity_id;
    }

    public List<BookListDetailBean> getLists() {
        return lists;
    }

    /**
     * Replaces the entry list reference; null is stored as is.
     */
    public void setLists(List<BookListDetailBean> lists) {
        this.lists = lists;
    }

    public List<VoiceBean> getVoice() {
        return voice;
    }

    /**
     * Replaces the audio list reference the same way, with null kept as is.
     */
    public void setVoice(List<VoiceBean> voice) {
        this.voice = voice;
    }
}
