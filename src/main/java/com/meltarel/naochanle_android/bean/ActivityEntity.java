package com.meltarel.naochanle_android.bean;

/**
 * 活动入口信息（充值活动、会员卡活动、折扣弹窗）
 */
public class ActivityEntity {

    private int is_exist;
    private String cover_img;
    private String img;
    private String subtitle;
    private int is_bounced;
    private int is_enable;
    private int is_popup;

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getIs_bounced() {
        return is_bounced;
    }

    public void setIs_bounced(int is_bounced) {
        this.is_bounced = is_bounced;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public int getIs_popup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }
}
