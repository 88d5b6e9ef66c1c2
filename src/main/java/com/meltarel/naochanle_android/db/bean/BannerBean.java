/*
 * Holds a banner's link and image as two Strings, built empty for setters or through the
 * two-argument constructor; it is Serializable with a fixed version id, so it can be passed as one
 * object.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;

/**
 * 横幅广告
 */
public class BannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String link;
    private String banner_image;

    public BannerBean() {
    }

    public BannerBean(String link, String banner_image) {
        this.link = link;
        this.banner_image = banner_image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }
}
