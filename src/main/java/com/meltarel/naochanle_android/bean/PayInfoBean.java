/*
 * Groups seven values, a goods id and type, an int product_type, a title, a description, a current
 * price and an image, all set and read directly with no checks.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 支付商品信息
 */
public class PayInfoBean {

    private String goods_id;
    /**
     * goods_type is a String while product_type is an int defaulting to 0; they are separate
     * fields with no mapping between them here.
     */
    private String goods_type;
    private int product_type;
    private String title;
    private String desc;
    /**
     * The price is a string, so comparing or summing prices needs parsing first.
     */
    private String present_price;
    private String shop_img;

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

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }
}
