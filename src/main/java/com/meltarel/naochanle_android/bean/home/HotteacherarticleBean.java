/*
 * Holds a single string id, set through the one-argument constructor or the setter; the
 * no-argument constructor leaves it null.
 */
package com.meltarel.naochanle_android.bean.home;

/**
 * 首页推荐：热门老师文章
 */
public class HotteacherarticleBean {

    private String id;

    public HotteacherarticleBean() {
    }

    public HotteacherarticleBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
