/*
 * Holds two banner strings, top_banner and new_top_banner, set and read independently. Either may
 * be null if never set, so code choosing between them must handle that.
 */
package com.meltarel.naochanle_android.bean.teachercourse;

/**
 * 顶部信息
 */
public class TopInfoBean {

    private String top_banner;
    private String new_top_banner;

    public String getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(String top_banner) {
        this.top_banner = top_banner;
    }

    public String getNew_top_banner() {
        return new_top_banner;
    }

    public void setNew_top_banner(String new_top_banner) {
        this.new_top_banner = new_top_banner;
    }
}
