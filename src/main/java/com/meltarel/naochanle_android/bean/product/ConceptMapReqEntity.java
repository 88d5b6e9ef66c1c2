/*
 * Holds a product id, a concept_img string, an int price, a user_integral count, wallet_money text
 * and two int status fields, all as mutable values with getters and setters and no other logic.
 */
package com.meltarel.naochanle_android.bean.product;

/**
 * 概念图（兑换请求及详情中的概念图信息）
 */
public class ConceptMapReqEntity {

    private String product_id;
    private String concept_img;
    private int price;
    private int user_integral;
    /**
     * wallet_money is a String while price and user_integral are ints, so mixing them in
     * arithmetic needs parsing first.
     */
    private String wallet_money;
    /**
     * is_buy is an int rather than a boolean. Nothing here restricts or interprets its value, and
     * it reads 0 until set.
     */
    private int is_buy;
    private int status;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getConcept_img() {
        return concept_img;
    }

    public void setConcept_img(String concept_img) {
        this.concept_img = concept_img;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(int user_integral) {
        this.user_integral = user_integral;
    }

    public String getWallet_money() {
        return wallet_money;
    }

    public void setWallet_money(String wallet_money) {
        this.wallet_money = wallet_money;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
