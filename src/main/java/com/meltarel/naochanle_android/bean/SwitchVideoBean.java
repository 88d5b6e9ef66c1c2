/*
 * Pairs a name and a URL with a float spend, using plain accessors only.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 视频清晰度
 */
public class SwitchVideoBean {

    private String name;
    private String url;
    /**
     * A float that reads 0.0f until setSpend is called.
     */
    private float spend;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getSpend() {
        return spend;
    }

    public void setSpend(float spend) {
        this.spend = spend;
    }
}
