/*
 * Holds a balance and its rules text, both as strings; money is never parsed or checked as a
 * number here.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 钱包余额
 */
public class WalletBalanceEntity {

    private String money;
    private String rules;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }
}
