/*
 * Carries the values sent when adding goods to the cart: a string goods id, an int type and an int
 * quantity.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 加入购物车请求参数
 */
public class AddCartRequestEntity {

    private String goods_id;
    private int goods_type;
    /**
     * Defaults to 0 if never set; nothing here enforces a positive count.
     */
    private int goods_num;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }
}
