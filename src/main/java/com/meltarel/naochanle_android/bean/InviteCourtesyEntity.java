/*
 * Plain holder of six strings: an image, a nickname, a description, an id, a QR code URL and rules
 * text, each returned exactly as last set and null until then.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 邀请有礼
 */
public class InviteCourtesyEntity {

    private String share_img;
    private String nickname;
    private String desc;
    private String id;
    /**
     * Kept only as a URL string; the bean does not build or load any image from it.
     */
    private String qr_code_url;
    /**
     * The rules text is stored whole; nothing here splits or formats it.
     */
    private String rules;

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }
}
