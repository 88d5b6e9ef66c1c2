/*
 * Carries a result code and message, two order numbers, a pay type and price, six payment
 * parameters from appid to sign, an order string and two nested goods records, VipBean and
 * RechargeBean. All values move through plain getters and setters with no checks. The outer class
 * and both nested classes implement Serializable, and every field is a String, a Double, an int or
 * one of those nested types, so an instance can be written with Java serialization.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;

/**
 * 下单/支付返回
 */
public class PayCallbackEntity implements Serializable {
    /**
     * Fixed at 1L; each nested class declares its own, since every serializable class is versioned
     * separately.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so a missing value reads 0 and cannot be told apart from a real 0.
     */
    private int code;
    private String msg;
    /**
     * order_sn and course_order_sn are separate strings; nothing here copies one into the other.
     */
    private String order_sn;
    private String course_order_sn;
    private String pay_type;
    /**
     * A boxed Double, so it can be null; assigning a null result of getPay_price() to a double
     * throws NullPointerException, so check it before arithmetic.
     */
    private Double pay_price;
    /**
     * These six strings are kept exactly as set; the bean neither builds nor verifies the sign
     * value from the others.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * A plain string alongside the structured fields; nothing here parses it.
     */
    private String order;
    /**
     * Either nested record may be null; reading its goods fields without a null check throws
     * NullPointerException.
     */
    private VipBean vip;
    private RechargeBean recharge;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCourse_order_sn() {
        return course_order_sn;
    }

    public void setCourse_order_sn(String course_order_sn) {
        this.course_order_sn = course_order_sn;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public Double getPay_price() {
        return pay_price;
    }

    public void setPay_price(Double pay_price) {
        this.pay_price = pay_price;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public RechargeBean getRecharge() {
        return recharge;
    }

    public void setRecharge(RechargeBean recharge) {
        this.recharge = recharge;
    }

    public static class VipBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String goods_id;
        private String goods_type;
        private String goods_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }

    /**
     * Same three fields as VipBean but a distinct type, so neither can be assigned to a variable
     * of the other; goods_price here is a string, unlike the outer pay_price Double.
     */
    public static class RechargeBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String goods_id;
        private String goods_type;
        private String goods_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }
}
