/*
 * Holds one ordered item's display, pricing, type, book and shipping fields, and maps an order
 * status code to a Chinese label in getOrderNoteByOrderType. That method reads only its argument,
 * never the order_type field, so callers pass the code they want. Codes 1 through 5 give the five
 * labels; any other value gives an empty string.
 */
package com.meltarel.naochanle_android.bean.order;

/**
 * 订单商品
 */
public class OrderBean {

    private String title;
    private String desc;
    /**
     * price and num are strings, so totals need parsing by the caller, while goods_number is an
     * int.
     */
    private String price;
    private String cover_img;
    private String num;
    private int type;
    /**
     * order_type holds a status code that getOrderNoteByOrderType can turn into text, but that
     * method does not read this field.
     */
    private int order_type;
    private int product_type;
    private int media_type;
    private int goods_number;
    /**
     * knowledge_index and easy_index are ints with no range check.
     */
    private int knowledge_index;
    private int easy_index;
    private String press;
    private String publication_time;
    private String logistics_name;
    private String logistics_sn;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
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

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_sn() {
        return logistics_sn;
    }

    public void setLogistics_sn(String logistics_sn) {
        this.logistics_sn = logistics_sn;
    }

    /**
     * Takes the code as a parameter rather than reading this.order_type; for example, 3 maps to
     * 待收货, while 6 or 0 match no case and return the empty string.
     */
    public String getOrderNoteByOrderType(int order_type) {
        // Starting from the empty string means unknown codes return "" rather than null, so
        // callers can display the result without a null check.
        String res = "";
        switch (order_type) {
            case 1:
                res = "待付款";
                // Each case ends in break; dropping one would let control fall into the next case
                // and overwrite the label.
                break;
            case 2:
                res = "待发货";
                break;
            case 3:
                res = "待收货";
                break;
            case 4:
                res = "已完成";
                break;
            case 5:
                res = "已取消";
                break;
        }
        return res;
    }
}
