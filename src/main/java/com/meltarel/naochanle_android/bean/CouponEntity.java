/*
 * Holds one coupon: activation id, int type, discount code, end time, category name and a string
 * of associated products. It can be built empty and filled through setters, or built through a
 * four-argument constructor that sets four of those fields.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 优惠券
 */
public class CouponEntity {

    private String activation_id;
    private int type;
    private String discount_code;
    private String end_time;
    private String category_name;
    private String associated_products_str;

    /**
     * Declaring the four-argument constructor removes Java's implicit no-argument one, so this
     * explicit constructor keeps new CouponEntity() available.
     */
    public CouponEntity() {
    }

    /**
     * Leaves type at 0 and associated_products_str at null; call their setters afterward if they
     * are needed.
     */
    public CouponEntity(String activation_id, String discount_code, String end_time, String category_name) {
        this.activation_id = activation_id;
        this.discount_code = discount_code;
        this.end_time = end_time;
        this.category_name = category_name;
    }

    public String getActivation_id() {
        return activation_id;
    }

    public void setActivation_id(String activation_id) {
        this.activation_id = activation_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDiscount_code() {
        return discount_code;
    }

    public void setDiscount_code(String discount_code) {
        this.discount_code = discount_code;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getAssociated_products_str() {
        return associated_products_str;
    }

    public void setAssociated_products_str(String associated_products_str) {
        this.associated_products_str = associated_products_str;
    }
}
