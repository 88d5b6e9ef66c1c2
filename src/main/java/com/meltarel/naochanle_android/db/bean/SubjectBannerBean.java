/*
 * Holds an image string and a slogan for one subject banner, and can pass through Java
 * serialization.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;

/**
 * 专题横幅
 */
public class SubjectBannerBean implements Serializable {
    /**
     * Fixed at 1, so serialized instances count as the same class version across builds as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String img;
    private String slogan;

    public SubjectBannerBean() {
    }

    public SubjectBannerBean(String img, String slogan) {
        this.img = img;
        this.slogan = slogan;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
