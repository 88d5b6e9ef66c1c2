/*
 * Holds one string id, set by the one-argument constructor or the setter, and null after the
 * no-argument constructor.
 */
package com.meltarel.naochanle_android.bean.home;

/**
 * 首页推荐：最近更新
 */
public class InnerRecommendBean {

    private String id;

    public InnerRecommendBean() {
    }

    public InnerRecommendBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
