/*
 * Carries one banner image string, which stays null until setBanner_img is called, since no
 * constructor sets it.
 */
package com.meltarel.naochanle_android.bean.home;

/**
 * 世界轮播
 */
public class WorldBannerBean {

    private String banner_img;

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }
}
