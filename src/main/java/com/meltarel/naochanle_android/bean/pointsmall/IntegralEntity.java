/*
 * Holds two strings, integral_num and rules, as mutable fields. integral_num is text, so numeric
 * use needs parsing and handling of bad input.
 */
package com.meltarel.naochanle_android.bean.pointsmall;

/**
 * 积分
 */
public class IntegralEntity {

    private String integral_num;
    private String rules;

    public String getIntegral_num() {
        return integral_num;
    }

    public void setIntegral_num(String integral_num) {
        this.integral_num = integral_num;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }
}
