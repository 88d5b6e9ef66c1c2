/*
 * Holds one shopping-cart line as mutable fields behind paired getters and setters, and can be
 * written through Java serialization. Every value comes in through a setter and leaves unchanged
 * through its getter. Nothing is computed, checked or kept in step between fields. The check flag
 * is the only boolean, and it starts as false on a new instance.
 */
package com.meltarel.naochanle_android.bean.order;

import java.io.Serializable;

/**
 * 购物车商品
 */
public class ShopCartBean implements Serializable {
    /**
     * A fixed version number lets serialized instances be read back after compatible field
     * changes. Changing it makes earlier serialized data fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String goods_id;
    private String goods_type;
    private int product_type;
    /**
     * goods_number and the stock field below are separate ints. Nothing here keeps the quantity
     * within the stock, so any such limit has to be applied by the code that sets them.
     */
    private int goods_number;
    private int stock;
    /**
     * Price is text, so any total must parse it before doing arithmetic.
     */
    private String price;
    private String title;
    private String desc;
    private String cover_img;
    /**
     * num is a String while goods_number is an int. The two are set independently, and nothing
     * here keeps them equal.
     */
    private String num;
    private int type;
    private int media_type;
    private int status;
    private int first_failure;
    private int knowledge_index;
    private int easy_index;
    private String press;
    private String publication_time;
    /**
     * False on a new instance. It is not transient, so serialization writes and restores it along
     * with the other fields.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFirst_failure() {
        return first_failure;
    }

    public void setFirst_failure(int first_failure) {
        this.first_failure = first_failure;
    }

    public int getKnowledge_index() {
        return knowledge_index;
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
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getPublication_time() {
        return publication_time;
    }

    public void setPublication_time(String publication_time) {
        this.publication_time = publication_time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
