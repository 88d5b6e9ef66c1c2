/*
 * Mutable holder for a knowledge item's detail: descriptive text and images, a share id, pricing
 * and purchase or cart flags, course activity fields, three lists of MediaDataBean and a catalog
 * string. It implements Serializable with a fixed serialVersionUID, and its list elements are
 * MediaDataBean, which is Serializable too, so the whole graph serializes when the list
 * implementations do. Getters return the stored list references directly, so a caller that changes
 * a returned list changes this bean's data.
 */
package com.meltarel.naochanle_android.bean.know;

import java.io.Serializable;
import java.util.List;

/**
 * 知识详情
 */
public class KnowDetailBean implements Serializable {
    /**
     * Fixed at 1L; changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String desc;
    private String shop_img;
    private String banner_img;
    private String share_id;
    /**
     * goods_type is a String while product_type is an int; the two are set independently and never
     * compared here.
     */
    private String goods_type;
    private int product_type;
    /**
     * The price is kept as a string, so any arithmetic or comparison needs parsing by the caller.
     */
    private String present_price;
    /**
     * is_buyed, is_add_cart and is_course_activity are int flags defaulting to 0, not booleans.
     */
    private int is_buyed;
    private int is_add_cart;
    /**
     * cart_num is an int with no lower bound or overflow check in its setter.
     */
    private int cart_num;
    private int media_type;
    private int is_course_activity;
    private String course_activity_icon;
    private String course_activity_id;
    /**
     * All three lists start null, not empty, when never set, so callers must null-check before
     * iterating.
     */
    private List<MediaDataBean> tlist;
    private List<MediaDataBean> nlist;
    private List<MediaDataBean> mediaData;
    private String catalog;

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

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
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

    public String getPresent_price() {
        return present_price;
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

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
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

    public List<MediaDataBean> getTlist() {
        return tlist;
    }

    public void setTlist(List<MediaDataBean> tlist) {
        this.tlist = tlist;
    }

    public List<MediaDataBean> getNlist() {
        return nlist;
    }

    public void setNlist(List<MediaDataBean> nlist) {
        this.nlist = nlist;
    }

    public List<MediaDataBean> getMediaData() {
        return mediaData;
    }

    public void setMediaData(List<MediaDataBean> mediaData) {
        this.mediaData = mediaData;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }
}
