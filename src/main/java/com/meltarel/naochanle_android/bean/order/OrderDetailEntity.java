/*
 * Holds one order's details, including times, order number, price text, counts, type codes, an
 * AddressBean and a list of OrderBean goods, and maps an order_type code to a drawable icon or a
 * status label. Most String getters and getGoods replace null with an empty value, while address
 * and the int fields are returned as stored. The two mapping methods read only their argument, not
 * the order_type field, so a caller passes the value itself, for example getOrder_type().
 */
package com.meltarel.naochanle_android.bean.order;

import com.meltarel.naochanle_android.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailEntity {

    /**
     * expire_time is an int while trade_time and create_time are Strings; no conversion between
     * them happens here.
     */
    private int expire_time;
    private String trade_time;
    private String order_sn;
    private String pay_price;
    private int goods_count;
    private int order_type;
    private int product_type;
    private String create_time;
    private String addr_id;
    private int has_p_book;
    private String goods_type;
    private AddressBean address;
    private List<OrderBean> goods;


    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public String getTrade_time() {
        return trade_time == null ? "" : trade_time;
    }

    public void setTrade_time(String trade_time) {
        this.trade_time = trade_time;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_price() {
        return pay_price == null ? "" : pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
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

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAddr_id() {
        return addr_id == null ? "" : addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public int getHas_p_book() {
        return has_p_book;
    }

    public void setHas_p_book(int has_p_book) {
        this.has_p_book = has_p_book;
    }

    public String getGoods_type() {
        return goods_type == null ? "" : goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public AddressBean getAddress() {
        // May return null; unlike the String getters, no default AddressBean is substituted.
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<OrderBean> getGoods() {
        // A null list gives a fresh empty ArrayList on each call that isn't stored in goods, so
        // changes to it are lost unless passed to setGoods.
        return goods == null ? new ArrayList<>() : goods;
    }

    public void setGoods(List<OrderBean> goods) {
        this.goods = goods;
    }


    // 5: cancelled, 4: completed, anything else: still pending
    public int getOrderIconByOrdertype(int order_type) {
        // The 0 is never returned: the default branch assigns the waiting icon, so every code
        // other than 4 and 5, such as 0 or 1, gets ic_order_wait.
        int res = 0;
        switch (order_type) {
            case 5:
                res = R.drawable.ic_order_close;
                break;
            case 4:
                res = R.drawable.ic_order_success;
                break;
            default:
                res = R.drawable.ic_order_wait;
                break;
        }
        return res;
    }

    public String getOrderNoteByOrdertype(int order_type) {
        // Codes 1 to 5 map to the labels below, so 2 returns "待发货"; any other value, such as 0 or
        // 6, matches no case, the switch has no default, and this empty string is returned.
        String res = "";
        switch (order_type) {
            case 1:
                res = "待付款";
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
