/*
 * Describes a themed list of books for sale: purchase, cart, price, discount, activity and banner
 * data, with the books themselves in lists. The class is a plain holder that computes nothing;
 * most String getters return an empty string for null. Prices are kept as strings while
 * discountPrice is an int, so any arithmetic has to parse them first and deal with the
 * empty-string case. Fields are declared in several places across the class, but none has an
 * initializer, so where they sit changes nothing.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

import java.util.List;

public class ThemeBookDetailEntity {

    /**
     * is_buyed : 0
     * is_add_cart : 0
     * cart_num : 3
     * slogan : 标语文字
     * is_new : 0
     * discount : 0
     * list_name : 专题名字
     * books : 3本
     * desc : 描述
     * content : 详情
     * price : 0
     * present_price : 0
     * lists : [{"book_id":1,"shelf_id":"30","price_show_status":0,"cover_img":"","desc":"参考apifox中书籍详情","list_name":"名字","pre_online":0,"goods_id":"0","num":5,"price":25,"discount_price":120},{"book_id":1,"shelf_id":"30","price_show_status":0,"cover_img":"","desc":"参考apifox中书籍详情","list_name":"名字","pre_online":0,"goods_id":"0","num":5,"price":25,"discount_price":100}]
     */

    private int is_buyed;
    /**
     * is_buyed, is_add_cart, is_vip and the other is_ ints are returned straight from their
     * fields, and each reads 0 when never set.
     */
    private int is_add_cart;
    private int cart_num;
    private String slogan;
    private int is_new;
    private int discount;
    private String list_id;
    private String list_name;
    /**
     * A String here, not the book list; the book entries themselves live in lists.
     */
    private String books;
    private String banner_img;
    private String desc;
    private String content;
    /**
     * present_price and price are kept as text, and both getters map null to an empty string. A
     * numeric parse of either must therefore accept an empty value.
     */
    private String present_price;
    private String price;
    private String shop_img;
    private List<BookDetailEntity> lists;
    private int is_vip;
    /**
     * An int, unlike the string prices, so it reads 0 when never set and cannot tell an absent
     * value from zero.
     */
    private int discountPrice;

    public String getPresent_price() {
        return present_price==null?"":present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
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

    public String getSlogan() {
        return slogan==null?"":slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getBooks() {
        return books==null?"":books;
    }

    public void setBooks(String books) {
        this.books = books;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShop_img() {
        return shop_img==null?"":shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    private int product_type;
    private String goods_type;
    /**
     * Exposed as isRight() and setRight, following the boolean bean naming pattern, so bean-style
     * tools see the property as right.
     */
    private boolean isRight;

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getGoods_type() {
        return goods_type==null?"":goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }



    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * An activity flag plus its icon and id. The icon and id getters return empty strings for
     * null, while the int flag reads 0 when unset.
     */
    private int is_course_activity;
    private String course_activity_icon;
    private String course_activity_id;

    public int getIs_course_activity() {
        return is_course_activity;
    }

    public void setIs_course_activity(int is_course_activity) {
        this.is_course_activity = is_course_activity;
    }

    public String getCourse_activity_icon() {
        return course_activity_icon==null?"":course_activity_icon;
    }

    public void setCourse_activity_icon(String course_activity_icon) {
        this.course_activity_icon = course_activity_icon;
    }

    public String getCourse_activity_id() {
        return course_activity_id==null?"":course_activity_id;
    }

    public void setCourse_activity_id(String course_activity_id) {
        this.course_activity_id = course_activity_id;
    }

    private int is_house;
    public int getIs_house() {
        return is_house;
    }

    public void setIs_house(int is_house) {
        this.is_house = is_house;
    }

    public String getList_id() {
        return list_id == null ? "" : list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getList_name() {
        return list_name == null ? "" : list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private int num;
    private int pre_online;
    private String shelf_id;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
    }

    public String getShelf_id() {
        return shelf_id == null ? "" : shelf_id;
    }

    public void setShelf_id(String shelf_id) {
        this.shelf_id = shelf_id;
    }

    public String getBanner_img() {
        return banner_img == null ? "" : banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getList_img() {
        return list_img == null ? "" : list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    /**
     * Declared after its accessors, which Java allows. With no initializer it stays null until
     * setList_img, and getList_img turns that null into an empty string.
     */
    private String list_img;

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<BookDetailEntity> getLists() {
        // Returns the stored list unchanged, so it can be null when never set. Unlike
        // TeacherBookDetailEntity.getBooks, callers must check before iterating.
        return lists;
    }

    public void setLists(List<BookDetailEntity> lists) {
        this.lists = lists;
    }


}
