/*
 * Carries one order record as mutable fields with paired getters and setters. No method validates,
 * converts or derives anything, so each getter returns what its setter last stored, or null or 0
 * if nothing was set.
 */
package com.meltarel.naochanle_android.bean.order;

import java.util.List;

/**
 * 订单
 */
public class OrderEntity {

    private String order_sn;
    private int order_type;
    private String create_time;
    private int goods_count;
    /**
     * The price is kept as text, so any sum or comparison must parse it first and handle a value
     * that does not parse.
     */
    private String pay_price;
    private List<OrderBean> goods;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public List<OrderBean> getGoods() {
        return goods;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getGoods.
     */
    public void setGoods(List<OrderBean> goods) {
        this.goods = goods;
    }
}
