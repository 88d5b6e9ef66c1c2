/*
 * Holds one wallet product: its id, money and type codes, two titled rule sections plus a general
 * rules string, and a list of WalletBean price options. Every field is a plain property with no
 * logic, so amounts stay strings and an unset list is null.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 钱包充值
 */
public class WalletEntity {

    private String id;
    private String money;
    private String goods_type;
    /**
     * product_type is an int while goods_type is a string, so the two type codes cannot be
     * compared directly without a conversion.
     */
    private int product_type;
    private String wallet_rules;
    /**
     * The one and two pairs are separate fields rather than a list, so a third section would need
     * new fields and accessors.
     */
    private String title_one;
    private String rules_one;
    private String title_two;
    private String rules_two;
    private List<WalletBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getWallet_rules() {
        return wallet_rules;
    }

    public void setWallet_rules(String wallet_rules) {
        this.wallet_rules = wallet_rules;
    }

    public String getTitle_one() {
        return title_one;
    }

    public void setTitle_one(String title_one) {
        this.title_one = title_one;
    }

    public String getRules_one() {
        return rules_one;
    }

    public void setRules_one(String rules_one) {
        this.rules_one = rules_one;
    }

    public String getTitle_two() {
        return title_two;
    }

    public void setTitle_two(String title_two) {
        this.title_two = title_two;
    }

    public String getRules_two() {
        return rules_two;
    }

    public void setRules_two(String rules_two) {
        this.rules_two = rules_two;
    }

    public List<WalletBean> getList() {
        return list;
    }

    public void setList(List<WalletBean> list) {
        this.list = list;
    }

    /**
     * Option row pairing an id with a price string; the price is not converted, so sorting by
     * price needs parsing, since string order puts "100" before "20".
     */
    public static class WalletBean {

        private String id;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
