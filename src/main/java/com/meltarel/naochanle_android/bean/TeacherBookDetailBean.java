/*
 * Holds a book's detail fields and shapes several of them for display in the getters rather than
 * the setters. The present price is formatted by StringUtil.getFormattedMoney, the knowledge index
 * is capped at 5, press and publication time get a Chinese label, and HTML content is turned into
 * plain text through TextHelper.fromHtml. Most other String getters turn null into an empty
 * string, so the stored values and what the getters return can differ.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.util.TextHelper;
import com.bralarix.framework.library.common.utils.StringUtil;

public class TeacherBookDetailBean {

    private String id;
    private String title;
    private String cover_img;
    private int type;
    private int state;
    private int knowledge_index;//知识指数
    private int easy_index;//易读指数
    private String press;//出版社
    private String publication_time;//出版时间
    private int stock;
    private String desc;
    private String content;
    /**
     * selling_price is returned raw apart from null-to-empty, while present_price is
     * money-formatted, so the two prices can come back in different formats.
     */
    private String selling_price;
    private int is_buyed;
    private String present_price;
    private int is_add_cart;
    private int cart_num;
    private String bgcolor;
    private int goods_number;

    private int product_type;
    private String goods_type;// 商品种类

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getBgcolor() {
        return bgcolor == null ? "" : bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getPresent_price() {
        // Formats on every read and leaves the stored value as it was set; what a null input
        // yields depends on StringUtil.getFormattedMoney.
        return StringUtil.getFormattedMoney(present_price);
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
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

    public String getCover_img() {
        return cover_img == null ? "" : cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getKnowledge_index() {
        // Caps only on read: 7 reads as 5 and 3 reads as 3, negative values pass through
        // unchanged, and easy_index has no such cap.
        return knowledge_index >= 5 ? 5 : knowledge_index;
    }

    public void setKnowledge_index(int knowledge_index) {
        this.knowledge_index = knowledge_index;
    }

    public int getEasy_index() {
        return easy_index;
    }

    public void setEasy_index(int easy_index) {
        this.easy_index = easy_index;
    }

    public String getPress() {
        // Adds the label only when press is set: null reads as "" with no label, while an empty
        // string still gets the label.
        return press == null ? "" : "出版社：" + press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getPublication_time() {
        // Same pattern as getPress: null gives "", and any other value gets the publication-time
        // label in front.
        return publication_time == null ? "" : "出版时间：" + publication_time;
    }

    public void setPublication_time(String publication_time) {
        this.publication_time = publication_time;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        // Parses content as HTML on each call and returns the plain text; a null value returns ""
        // before TextHelper is reached.
        return content == null ? "" : TextHelper.fromHtml(content).toString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSelling_price() {
        return selling_price == null ? "" : selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getGoods_type() {
        // Unlike the other String getters here, returns null when the field is unset.
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }
}
