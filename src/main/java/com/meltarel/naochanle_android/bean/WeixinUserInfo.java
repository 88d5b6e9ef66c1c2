/*
 * Holds three user profile strings, unionid, nickname and the headimgurl image address, with no
 * logic; each reads back as null until set.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 微信用户信息
 */
public class WeixinUserInfo {

    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
