/*
 * Holds one payment option as plain mutable state: text fields for the payment, its display name
 * and its number, an int icon, an int status and a check flag. Every getter returns its field as
 * stored, and every setter overwrites it without validation.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 支付方式
 */
public class PayTypeEntity {

    private String payment;
    private String payTypeName;
    /**
     * Stored as an int, not a String, so an unset icon reads 0.
     */
    private int payTypeIcon;
    private String payNum;
    private int status;
    /**
     * Starts false and stays false until setCheck is called.
     */
    private boolean check;

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getPayTypeIcon() {
        return payTypeIcon;
    }

    public void setPayTypeIcon(int payTypeIcon) {
        this.payTypeIcon = payTypeIcon;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
