/*
 * Carries six String values for sharing: a URL, title, description, icon, image and QR code URL,
 * each behind a getter and setter that only read or assign.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 分享信息
 */
public class ShareBean {

    /**
     * share_url and qr_code_url are separate fields; setting one never fills the other.
     */
    private String share_url;
    private String share_title;
    private String share_desc;
    private String share_icon;
    /**
     * share_icon and share_img are likewise independent, and all six fields stay null until set,
     * so callers must cope with any of them being missing.
     */
    private String share_img;
    private String qr_code_url;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }
}
