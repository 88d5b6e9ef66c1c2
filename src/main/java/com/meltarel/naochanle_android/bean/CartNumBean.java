/*
 * Cart count result with an int cart_num, two boolean flags and a current_number string.
 */
package com.meltarel.naochanle_android.bean;

/**
 * describe: 购物车商品数量
 */

public class CartNumBean {

    private int cart_num;



    /**
     * The accessor for this flag is isIs_add_cart.
     */
    private boolean is_add_cart;  //是否已存在购物车
    private String current_number;
    //商品充足状态
    private boolean is_sufficient;


    public boolean isSufficient() {
        return is_sufficient;
    }

    public void setIs_sufficient(boolean is_sufficient) {
        this.is_sufficient = is_sufficient;
    }

    /**
     * An unset current_number reads as an empty string, never null.
     */
    public String getCurrent_number() {
        return current_number == null ? "" : current_number;
    }

    public void setCurrent_number(String current_number) {
        this.current_number = current_number;
    }

    public boolean isIs_add_cart() {
        return is_add_cart;
    }

    public void setIs_add_cart(boolean is_add_cart) {
        this.is_add_cart = is_add_cart;
    }

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }
}
