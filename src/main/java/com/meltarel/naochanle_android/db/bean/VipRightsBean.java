/*
 * Holds only a String id, set by constructor or setter. The no-argument form leaves it null.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 会员权益
 */
public class VipRightsBean {

    private String id;

    public VipRightsBean() {
    }

    public VipRightsBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
