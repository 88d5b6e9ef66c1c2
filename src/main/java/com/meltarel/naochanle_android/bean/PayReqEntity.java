/*
 * Gathers the user, gateway and pay type, several price strings, goods descriptors, order and
 * address references, media identifiers and a list of GoodsBean lines. Callers fill it field by
 * field through setters; only type has a preset value, and page_from has no setter taking an
 * argument, so it stays null until setPage_from() is called. The class and GoodsBean are
 * Serializable, so an instance can be passed where Serializable is accepted, provided the list set
 * as goods is itself serializable.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 支付请求参数
 */
public class PayReqEntity implements Serializable {
    /**
     * Fixed at 1L, so streams written before fields were added still read back; new fields come
     * back as null or 0, and field initializers such as the one on type do not run during
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    private String user_id;
    // "2" asks for a delivery address; goods whose builder sets no type need none
    private String type = "1";
    private String gateway;
    private String pay_type;
    /**
     * All four prices are strings, and none is derived from another here; for example, setting
     * pay_price leaves discountPrice and originalPayPrice as they were.
     */
    private String pay_price;
    private String original_price;
    /**
     * originalPayPrice and discountPrice use camelCase while their neighbours use underscores;
     * each getter follows its field's own spelling.
     */
    private String originalPayPrice;
    private String discountPrice;
    private String goods_type;
    /**
     * An int defaulting to 0, held apart from the String goods_type.
     */
    private int product_type;
    private String goods_name;
    private String goods_des;
    private String desc;
    private String cover;
    private String order_source;
    /**
     * Has a getter but only the no-argument setter at the end of the class, which always writes
     * the same value; nothing here resets it.
     */
    private String page_from;
    private String course_order_sn;
    private String addr_id;
    private String has_p_book;
    /**
     * activation_id and addr_id are plain string references; the bean does not check that either
     * exists.
     */
    private String activation_id;
    /**
     * An int, unlike the string prices, so it holds whole numbers only and is not linked to
     * pay_price.
     */
    private int totalAmount;
    private String voice_id;
    private String media_id;
    /**
     * An int here, while DailyCourseBean keeps is_buyed as a boolean; converting between them is
     * left to the caller.
     */
    private int is_buyed;
    private int jump_type;
    private String free_url;
    private String file_url;
    /**
     * Stored by reference; Java serialization of this entity writes the list object, so the list
     * set here must itself be serializable or writeObject throws NotSerializableException.
     */
    private List<GoodsBean> goods;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getOriginalPayPrice() {
        return originalPayPrice;
    }

    public void setOriginalPayPrice(String originalPayPrice) {
        this.originalPayPrice = originalPayPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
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

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_des() {
        return goods_des;
    }

    public void setGoods_des(String goods_des) {
        this.goods_des = goods_des;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public String getPage_from() {
        return page_from;
    }

    public String getCourse_order_sn() {
        return course_order_sn;
    }

    public void setCourse_order_sn(String course_order_sn) {
        this.course_order_sn = course_order_sn;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getHas_p_book() {
        return has_p_book;
    }

    public void setHas_p_book(String has_p_book) {
        this.has_p_book = has_p_book;
    }

    public String getActivation_id() {
        return activation_id;
    }

    public void setActivation_id(String activation_id) {
        this.activation_id = activation_id;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public int getIs_buyed() {
        return is_buyed;
    }

    public void setIs_buyed(int is_buyed) {
        this.is_buyed = is_buyed;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getFree_url() {
        return free_url;
    }

    public void setFree_url(String free_url) {
        this.free_url = free_url;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * 标记该支付请求由应用内的下单/支付页面发起
     */
    public void setPage_from() {
        this.page_from = "1";
    }

    /**
     * goods_num is an int defaulting to 0 and goods_price a string; nothing here multiplies or
     * sums them, and a caller doing so must parse the price first.
     */
    public static class GoodsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String goods_id;
        private String goods_type;
        private int goods_num;
        private String goods_price;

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

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }
}
