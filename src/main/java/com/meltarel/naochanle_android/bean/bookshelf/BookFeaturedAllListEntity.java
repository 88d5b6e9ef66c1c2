/*
 * Holds one featured list of books with its price, purchase, vip, pre-online and cart fields plus
 * the BookDetailEntity items. It has only the implicit no-argument constructor, so every field is
 * filled through setters. String getters map null to "", int getters give 0 when unset, and
 * getList returns the stored list as is, possibly null. Unlike BookDetailListBean, it does not
 * implement Serializable.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

import java.util.List;

/**
 * Description: book Featured All list
 */
public class BookFeaturedAllListEntity {

    private String list_id;
    private String list_name;
    private String desc;
    private String present_price;
    private int product_type;
    private String goods_type;
    private int is_buyed;
    private String shop_img;
    private int is_vip;
    private int pre_online;
    private int is_add_cart;
    /**
     * Kept apart from is_add_cart; nothing here ties a nonzero count to that flag.
     */
    private int cart_num;
    private List<BookDetailEntity> list;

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

    public String getPresent_price() {
        return present_price == null ? "" : present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getGoods_type() {
        return goods_type == null ? "" : goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public String getShop_img() {
        return shop_img == null ? "" : shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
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

    public List<BookDetailEntity> getList() {
        // No null substitution here: an unset list comes back as null, so callers must check
        // before iterating.
        return list;
    }

    public void setList(List<BookDetailEntity> list) {
        this.list = list;
    }
}
