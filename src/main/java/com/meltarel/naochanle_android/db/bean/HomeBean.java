/*
 * Wraps a single String id with two constructors and accessors, and nothing else.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 首页数据
 */
public class HomeBean {

    private String id;

    public HomeBean() {
    }

    public HomeBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
