/*
 * Carries one package item as a serializable bean with an id, title, description, cover and shop
 * images, a count, goods and product types and a present price. Only product_type is numeric;
 * count, present_price and the other fields are kept as strings, so any arithmetic needs parsing
 * by the caller.
 */
package com.meltarel.naochanle_android.bean.zhuzi;

import java.io.Serializable;

/**
 * 朱子礼包
 */
public class ZhuZiPackageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String desc;
    private String cover_img;
    /**
     * Held as text; a caller doing arithmetic must parse it and handle a null or non-numeric
     * value.
     */
    private String count;
    private String goods_type;
    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    private int product_type;
    private String shop_img;
    private String present_price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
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

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }
}
